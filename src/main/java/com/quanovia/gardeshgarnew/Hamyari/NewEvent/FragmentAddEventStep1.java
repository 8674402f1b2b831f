/*
 * Builds the first step of an event form, with place name, address and phone fields, country,
 * province and city spinners, and a group picker whose result is kept in public fields. Choosing a
 * province position swaps the city spinner's entries for the matching string-array resource. The
 * group button opens a dialog in which a category spinner rebuilds two columns of checkboxes, and
 * each box edits a working copy of the selection plus a running summary text. Pressing the
 * dialog's register button copies that working list and summary back into selectedGroupsList and
 * txtgroupnames. Every dismissal then clears the working list, so closing the dialog any other way
 * leaves the saved selection as it was.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.StringWithTag;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its view references and both selection lists in public fields; all of them stay null until
 * onCreateView has run Initialize, because they are only assigned there.
 */
public class FragmentAddEventStep1 extends Fragment {
    private Context mContext;
    /**
     * Bound to the btn_map view in the layout; its click handler opens the group-selection dialog
     * built by customDialogFilter.
     */
    public Button btnselectgroups;

    /**
     * Shows the saved selection as the same sequence of "label| " pieces the dialog builds, or a
     * fixed placeholder message when the saved summary is empty; customDialogFilter compares
     * against that exact placeholder string to decide whether to preload the dialog.
     */
    public TextView txtgroupnames;
    /**
     * Bound to the edt_eventname view; like the address and phone inputs, this class binds it but
     * never reads its text.
     */
    public EditText edtplacename;
    public EditText edteventaddress, edteventephone;
    /**
     * Only spinnerostan has a listener here, and it drives spinnercity through setCity; choosing
     * in spinnercountry does not change the other two.
     */
    public Spinner spinnercountry, spinnerostan, spinnercity;
    /**
     * The committed selection: it starts empty in Initialize and is replaced as a whole from
     * tempSelectedGroupsList only when the dialog's register button is pressed.
     */
    public ArrayList<StringWithTag> selectedGroupsList;
    /**
     * Working copy while the dialog is open: filled from selectedGroupsList in onShow, edited by
     * each checkbox listener, and cleared in onDismiss, so it is empty whenever no dialog is
     * showing.
     */
    public ArrayList<StringWithTag> tempSelectedGroupsList;
    /**
     * Holds the checkboxes of the category currently shown; it is reallocated on each category
     * change, and its length must equal that category's child count because every child takes
     * exactly one slot.
     */
    public CheckBox[] checkBoxesArray;


    /**
     * Next free slot in checkBoxesArray while a category's boxes are built; reset to 0 before each
     * build and equal to the array length once the loop finishes.
     */
    public int counter;
    /**
     * The framework re-creates fragments through this constructor, and in that case mContext stays
     * unset; setCity takes the context from the attached fragment instead.
     */
    public FragmentAddEventStep1() {
    }

    /**
     * Keeps the given context; setCity uses the fragment's own context, which it always has.
     */
    public FragmentAddEventStep1(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Inflates the layout without attaching it, since the framework adds the returned view to
     * container itself, then binds fields and listeners before handing the view back.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_event_step1, container, false);
        // Runs before the view is returned, so anything reading the public fields after
        // onCreateView finds bound views and non-null lists.
        Initialize(view);
        return view;
    }

    /**
     * Looks up every view by id, creates both selection lists empty, and only then wires the
     * listeners; Listeners dereferences btnselectgroups and spinnerostan, so it must come after
     * the lookups.
     */
    private void Initialize(View view) {

        edteventaddress = view.findViewById(R.id.edt_eventaddress);
        edteventephone = view.findViewById(R.id.edt_eventphone);
        spinnercity = view.findViewById(R.id.spinner_city);
        spinnerostan = view.findViewById(R.id.spinner_ostan);
        spinnercountry = view.findViewById(R.id.spinner_country);
        txtgroupnames = view.findViewById(R.id.txt_groupnames);
        btnselectgroups = view.findViewById(R.id.btn_map);
        edtplacename = view.findViewById(R.id.edt_eventname);


        // New lists on each view creation, so a re-created view starts with no saved groups even
        // when the same fragment object is reused.
        selectedGroupsList = new ArrayList<>();
        tempSelectedGroupsList = new ArrayList<>();

        Listeners();


    }

    /**
     * Registers two listeners: the group button opens the dialog, and the province spinner reloads
     * the city spinner's entries.
     */
    private void Listeners() {
        btnselectgroups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialogFilter();
            }
        });
        spinnerostan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps to a city array purely by order: position 0 loads
                // array_ostan_tehran, position 10 loads array_ostan_khorasan_razavi and position
                // 30 loads array_ostan_yazd. The cases must stay in the same order as the province
                // spinner's entries; a position above 30 matches no case and leaves the city list
                // unchanged.
                switch (position) {
                    case 0:
                        setCity(R.array.array_ostan_tehran);
                        break;
                    case 1:
                        setCity(R.array.array_ostan_azarbayejan_sharghi);
                        break;
                    case 2:
                        setCity(R.array.array_ostan_azarbayejan_gharbi);
                        break;
                    case 3:
                        setCity(R.array.array_ostan_ardabil);
                        break;
                    case 4:
                        setCity(R.array.array_ostan_esfahan);
                        break;
                    case 5:
                        setCity(R.array.array_ostan_alborz);
                        break;
                    case 6:
                        setCity(R.array.array_ostan_elam);
                        break;
                    case 7:
                        setCity(R.array.array_ostan_booshehr);
                        break;
                    case 8:
                        setCity(R.array.array_ostan_chaharmahal);
                        break;
                    case 9:
                        setCity(R.array.array_ostan_khorasane_jonoobi);
                        break;
                    case 10:
                        setCity(R.array.array_ostan_khorasan_razavi);
                        break;
                    case 11:
                        setCity(R.array.array_ostan_khorasan_shomali);
                        break;
                    case 12:
                        setCity(R.array.array_ostan_khoozestan);
                        break;
                    case 13:
                        setCity(R.array.array_ostan_zanjan);
                        break;
                    case 14:
                        setCity(R.array.array_ostan_semnan);
                        break;
                    case 15:
                        setCity(R.array.array_ostan_sistan);
                        break;
                    case 16:
                        setCity(R.array.array_ostan_fars);
                        break;
                    case 17:
                        setCity(R.array.array_ostan_ghazvin);
                        break;
                    case 18:
                        setCity(R.array.array_ostan_ghom);
                        break;
                    case 19:
                        setCity(R.array.array_ostan_kordestan);
                        break;
                    case 20:
                        setCity(R.array.array_ostan_kerman);
                        break;
                    case 21:
                        setCity(R.array.array_ostan_kermanshah);
                        break;
                    case 22:
                        setCity(R.array.array_ostan_kohgilooyeh);
                        break;
                    case 23:
                        setCity(R.array.array_ostan_golestan);
                        break;
                    case 24:
                        setCity(R.array.array_ostan_gilan);
                        break;
                    case 25:
                        setCity(R.array.array_ostan_lorestan);
                        break;
                    case 26:
                        setCity(R.array.array_ostan_mazandaran);
                        break;
                    case 27:
                        setCity(R.array.array_ostan_markazi);
                        break;
                    case 28:
                        setCity(R.array.array_ostan_hormozgan);
                        break;
                    case 29:
                        setCity(R.array.array_ostan_hamedan);
                        break;
                    // Last mapped position; adding a province needs both a new spinner entry and a
                    // new case with the next position number.
                    case 30:
                        setCity(R.array.array_ostan_yazd);
                        break;
                }
            }

            // Empty, so when the province selection disappears the city spinner keeps whatever
            // list it last received.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }


        });


    }


    /**
     * Replaces the city spinner's adapter with a new one built from the string-array resource
     * whose id is passed in, so the previous city list and choice are dropped.
     */
    private void setCity(int arrayName) {
        // Uses the fragment's own context rather than mContext, and the support-library dropdown
        // item layout for every row; the raw ArrayAdapter takes the string array directly.
        spinnercity.setAdapter(new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, this.getResources().getStringArray(arrayName)));
    }

    /**
     * Builds and shows a new dialog on each click; apart from the two selection lists and the
     * summary in txtgroupnames, nothing carries over from an earlier opening. Listeners are wired
     * before show(), and the window is sized after it.
     */
    private void customDialogFilter() {
        // Inflated with a null parent because the dialog provides its own container once setView
        // is applied to the builder.
        View cusView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_newplace_select_group, null);
        Button btnregister = cusView.findViewById(R.id.btnregister);
        // Dialog-local summary text; checkbox listeners add and remove "label| " pieces here, and
        // the register button copies it to txtgroupnames.
        final TextView txtGroupChilds = cusView.findViewById(R.id.txt_groupchilds);
        ConstraintLayout place_group_childs
                = cusView.findViewById(R.id.place_group_childs);
        // Left and right checkbox columns inside this dialog's view; each opening starts with both
        // empty until the category spinner reports a selection.
        final LinearLayout checkboxslinearleft = cusView.findViewById(R.id.checkboxs_linearleft);
        final LinearLayout checkboxslinearright = cusView.findViewById(R.id.checkboxs_linearright);
        final Spinner spinnergroups = cusView.findViewById(R.id.spinner_groups);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(cusView);



        // Cancelable, so the back key or an outside touch closes the dialog without the register
        // step; onDismiss still clears the working list, which discards any checkbox changes made
        // during that opening.
        builder.setCancelable(true);
        // Created here but shown only at the end, so the show and dismiss listeners below are in
        // place before the dialog appears.
        final AlertDialog alertDialog = builder.create();

        // Top-level categories; the tag ids 1 to 7 are what the category switch keys on, so a new
        // category needs an entry here and a matching case there.
        final List<StringWithTag> list = new ArrayList<>();
        list.add(new StringWithTag("گردش و سفر", 1));
        list.add(new StringWithTag("ورزش و بازی", 2));
        list.add(new StringWithTag("فرهنگ و هنر", 3));
        list.add(new StringWithTag("خرید و مد", 4));
        list.add(new StringWithTag("رستوران و کافه", 5));
        list.add(new StringWithTag(" خدمات شهری", 6));
        list.add(new StringWithTag("سلامت و زیبایی", 7));
        // Raw ArrayAdapter over StringWithTag items; each row shows what the item's toString
        // returns, and getItemAtPosition later hands back the StringWithTag object itself.
        final ArrayAdapter adap = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, list);
        // All per-opening setup happens when the dialog is shown: restore the summary, copy the
        // saved selection into the working list, then attach the spinner and button listeners.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Setting the adapter here means the category spinner is filled only once the
                // dialog is on screen, and the selection listener set below receives its position.
                spinnergroups.setAdapter(adap);

                // restore the previously selected groups into the dialog
                if (!txtgroupnames.getText().toString().equals("هنوز هیچ گروهی انتخاب نشده است !")) {
                    // Only a real summary is copied; the placeholder message is skipped so new
                    // "label| " pieces are never appended after it.
                    txtGroupChilds.setText(txtgroupnames.getText());

                }

                // Clearing and then copying gives the working list the saved entries without
                // sharing the saved list itself, so checkbox changes cannot reach
                // selectedGroupsList before register.
                tempSelectedGroupsList.clear();
                tempSelectedGroupsList.addAll(selectedGroupsList);

                // Each category change rebuilds both columns from scratch, while the working list
                // and summary text persist, so picks made in one category are still checked after
                // switching away and back.
                spinnergroups.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // The cast holds because the adapter contains only StringWithTag items;
                        // adding another item type to that list would make it throw
                        // ClassCastException.
                        StringWithTag str = (StringWithTag) adapterView.getItemAtPosition(i);


                        // Keyed on the tag id rather than the spinner position, so reordering the
                        // category list still opens the right children; an id outside 1 to 7
                        // matches no case and leaves the previous boxes on screen.
                        switch (str.id) {
                            case 1:

                                // Removing the old boxes first stops the previous category's
                                // checkboxes from staying in the columns beside the new ones.
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Child tag ids are the parent id followed by a running number: 11
                                // to 19 for the first nine children, then 110, 111 and 112 for the
                                // tenth to twelfth.
                                final ArrayList<StringWithTag> childList = new ArrayList<>();
                                childList.add(new StringWithTag("جاذبه طبیعت", 11));
                                childList.add(new StringWithTag("میراث فرهنگی", 12));
                                childList.add(new StringWithTag("جاذبه های مذهبی", 13));
                                childList.add(new StringWithTag("آژانس های مسافرتی", 14));
                                childList.add(new StringWithTag("اقامتگاه روستایی", 15));
                                childList.add(new StringWithTag("اقامتگاه بوم گردی", 16));
                                childList.add(new StringWithTag("جاذبه تفریحی", 17));
                                childList.add(new StringWithTag("مراکز خدماتی", 18));
                                childList.add(new StringWithTag("هتل و مراکز اقامتی", 19));
                                childList.add(new StringWithTag("اماکن دیدنی", 110));
                                childList.add(new StringWithTag("مسافر خانه  و ویلا", 111));
                                childList.add(new StringWithTag("روستا و دهکده", 112));


                                checkBoxesArray = null;
                                // Twelve children need twelve slots: counter runs from 0 to 11 and
                                // ends at 12, and adding a thirteenth child without raising this
                                // length would throw ArrayIndexOutOfBoundsException.
                                checkBoxesArray = new CheckBox[12];
                                counter = 0;


                                // Each child is a final loop variable captured by its own
                                // listener, so every box adds and removes exactly its own tag.
                                for (final StringWithTag tag : childList) {
                                    // Parity of the tag id picks the column: even ids go right,
                                    // odd ids go left. Here 11, 13, 15, 17, 19 and 111 land left
                                    // while 12, 14, 16, 18, 110 and 112 land right, six boxes per
                                    // column.
                                    if (tag.id % 2 == 0) {
                                        // zoj
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        // The view id becomes the tag id, for example 110 for the
                                        // tenth child of this category.
                                        checkBoxesArray[counter].setId(tag.id);
                                        // Pre-checks boxes whose tag is already in the working
                                        // list; contains relies on StringWithTag's equality, since
                                        // the children are new objects on every rebuild. This runs
                                        // before the listener is attached, so restoring a checked
                                        // state neither appends to the summary nor adds the tag
                                        // again.
                                        if (tempSelectedGroupsList.contains(tag))
                                            checkBoxesArray[counter].setChecked(true);
                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        // The post-increment attaches the listener to the box just
                                        // built and then advances to the slot for the next child.
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                // b is the new checked state: checking appends
                                                // "label| " to the dialog summary and adds the tag,
                                                // unchecking deletes that piece and removes the tag.
                                                if (b) {
                                                    // Pieces are appended in click order; checking a box
                                                    // labelled A and then one labelled B gives the
                                                    // summary "A| B| ".
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);

                                                } else {
                                                    // String.replace removes every occurrence of the
                                                    // "label| " piece, so unchecking A in "A| B| "
                                                    // leaves "B| ".
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    // Only the working list changes here;
                                                    // selectedGroupsList is untouched until the register
                                                    // button copies this list over.
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    } else {
                                        // fard
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);
                                        if (tempSelectedGroupsList.contains(tag))
                                            checkBoxesArray[counter].setChecked(true);
                                        // Odd ids land in the left column; apart from the target
                                        // layout this branch matches the even one.
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    }
                                }
                                break;
                            // Sports category: the same rebuild pattern as case 1, with child ids
                            // 21 to 29 and then 210 to 217.
                            case 2:

                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                final ArrayList<StringWithTag> childList2 = new ArrayList<>();


                                childList2.add(new StringWithTag("ورزش توپی", 21));
                                childList2.add(new StringWithTag("رزمی و بدنسازی", 22));
                                childList2.add(new StringWithTag("یوگا و مدیتیشن", 23));
                                childList2.add(new StringWithTag("سوار کاری", 24));
                                childList2.add(new StringWithTag("بازی", 25));
                                childList2.add(new StringWithTag("فوتبال", 26));
                                childList2.add(new StringWithTag("بسکتبال", 27));
                                childList2.add(new StringWithTag("مجموعه ورزشی و ورزشگاه", 28));
                                childList2.add(new StringWithTag("ورزش های موتوری", 29));
                                childList2.add(new StringWithTag("ورزش های آبی", 210));
                                childList2.add(new StringWithTag("ورزش های راکتی", 211));
                                childList2.add(new StringWithTag("کوهنوردی و اسکی", 212));
                                childList2.add(new StringWithTag("تیراندازی", 213));
                                childList2.add(new StringWithTag("ورزش های هوایی", 214));
                                childList2.add(new StringWithTag("والیبال", 215));
                                childList2.add(new StringWithTag("ورزش های همگانی", 216));
                                childList2.add(new StringWithTag("سایر", 217));

                                checkBoxesArray = null;
                                // Seventeen children need seventeen slots. Odd ids 21, 23, 25, 27,
                                // 29, 211, 213, 215 and 217 give nine left boxes; the even ids
                                // give eight right boxes.
                                checkBoxesArray = new CheckBox[17];
                                counter = 0;

                                // temp is captured per iteration, the same way tag is captured in
                                // case 1, so each listener keeps its own child.
                                for (final StringWithTag temp : childList2) {

                                    if (temp.id % 2 == 0) {
                                        // zoj
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        // Restores a previous pick before the listener exists, so
                                        // no summary text or list entry is added twice.
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });
                                    } else {
                                        // fard
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });

                                    }
                                }

                                break;
                            // Culture category: child ids 31 to 38, built with the same clear,
                            // allocate and loop steps.
                            case 3:

                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                final ArrayList<StringWithTag> childList3 = new ArrayList<>();


                                childList3.add(new StringWithTag("سینما و فیلم", 31));
                                childList3.add(new StringWithTag("مراکز فرهنگی", 32));
                                childList3.add(new StringWithTag("کتاب و نشر", 33));
                                childList3.add(new StringWithTag("خیریه", 34));
                                childList3.add(new StringWithTag("تئاتر و هنرهای نمایشی", 35));
                                childList3.add(new StringWithTag("موسیقی", 36));
                                childList3.add(new StringWithTag("هنرهای تجسمی", 37));
                                childList3.add(new StringWithTag("آموزش و آموزشگاه", 38));


                                checkBoxesArray = null;
                                // Eight slots for the eight children; odd ids 31, 33, 35 and 37 go
                                // left and the four even ids go right.
                                checkBoxesArray = new CheckBox[8];
                                counter = 0;

                                for (final StringWithTag temp : childList3) {

                                    if (temp.id % 2 == 0) {
                                        // zoj
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });
                                    } else {
                                        // fard
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });

                                    }
                                }
                                break;
                            // Shopping category: child ids 41 to 48, again split four and four
                            // between the columns by parity.
                            case 4:

                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                final ArrayList<StringWithTag> childList4 = new ArrayList<>();


                                childList4.add(new StringWithTag("بازار و مراکز خرید", 41));
                                childList4.add(new StringWithTag("ورزشی", 42));
                                childList4.add(new StringWithTag("برند و مارک", 43));
                                childList4.add(new StringWithTag("عطر و آرایشی", 44));
                                childList4.add(new StringWithTag("فروشگاه بزرگ و هایپرمارکت", 45));
                                childList4.add(new StringWithTag("سایر فروشگاه ها", 46));
                                childList4.add(new StringWithTag("کودک", 47));
                                childList4.add(new StringWithTag("گل و هدیه", 48));

                                checkBoxesArray = null;
                                // Eight slots; counter ends at 8 when the loop finishes.
                                checkBoxesArray = new CheckBox[8];
                                counter = 0;

                                for (final StringWithTag temp : childList4) {
                                    if (temp.id % 2 == 0) {
                                        // zoj
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });
                                    } else {
                                        // fard
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });

                                    }
                                }
                                break;
                            // Food and café category: child ids 51 to 59 and then 510 to 516.
                            case 5:

                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                final ArrayList<StringWithTag> childList5 = new ArrayList<>();


                                childList5.add(new StringWithTag("رستوران ملل", 51));
                                childList5.add(new StringWithTag("فست فود", 52));
                                childList5.add(new StringWithTag("قهوه خانه", 53));
                                childList5.add(new StringWithTag("بستنی و آبمیوه", 54));
                                childList5.add(new StringWithTag("تهیه غذا و کیترینگ", 55));
                                childList5.add(new StringWithTag("رستوران ایرانی", 56));
                                childList5.add(new StringWithTag("حلیم و آش", 57));
                                childList5.add(new StringWithTag("رستوران گیاهی", 58));
                                childList5.add(new StringWithTag("رستوران سنتی", 59));
                                childList5.add(new StringWithTag("کبابی و جگرکی", 510));
                                childList5.add(new StringWithTag("کافه و کافی شاپ", 511));
                                childList5.add(new StringWithTag("طباخی", 512));
                                childList5.add(new StringWithTag("شیرینی و آجیل", 513));
                                childList5.add(new StringWithTag("فودکورت", 514));
                                childList5.add(new StringWithTag("رستوران زنجیره ای", 515));
                                childList5.add(new StringWithTag("رستوران", 516));

                                checkBoxesArray = null;
                                // Sixteen children. Odd ids 51, 53, 55, 57, 59, 511, 513 and 515
                                // fill the left column with eight boxes, and the even ids fill the
                                // right column with the other eight.
                                checkBoxesArray = new CheckBox[16];
                                counter = 0;

                                for (final StringWithTag temp : childList5) {
                                    if (temp.id % 2 == 0) {
                                        // zoj
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });
                                    } else {
                                        // fard
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });

                                    }
                                }
                                break;
                            // City services category: child ids 61 to 69 and then 610 to 619, the
                            // largest group.
                            case 6:

                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                final ArrayList<StringWithTag> childList6 = new ArrayList<>();
                                childList6.add(new StringWithTag("پارکینگ", 61));
                                childList6.add(new StringWithTag("خدمات پولی مالی", 62));
                                childList6.add(new StringWithTag("خدمات امنیتی", 63));
                                childList6.add(new StringWithTag("مسجد و حسینیه", 64));
                                childList6.add(new StringWithTag("خدمات درمانی", 65));
                                childList6.add(new StringWithTag("آتلیه عکس و فیلم", 66));
                                childList6.add(new StringWithTag("خدمات تشریفات", 67));
                                childList6.add(new StringWithTag("خدمات خودرو", 68));
                                childList6.add(new StringWithTag("پت و حیوان", 69));
                                childList6.add(new StringWithTag("صنعت و معدن", 610));
                                childList6.add(new StringWithTag("جایگاه سوخت", 611));
                                childList6.add(new StringWithTag("خدمات الکترونیکی", 612));
                                childList6.add(new StringWithTag("سفارتخانه و کنسولگری", 613));
                                childList6.add(new StringWithTag("پایانه و حمل و نقل", 614));
                                childList6.add(new StringWithTag("دارو و داروخانه", 615));
                                childList6.add(new StringWithTag("معابر شهری", 616));
                                childList6.add(new StringWithTag("سایر خدمات", 617));
                                childList6.add(new StringWithTag("خرید روزانه", 618));
                                childList6.add(new StringWithTag("ساختمان و اداره", 619));

                                checkBoxesArray = null;
                                // Nineteen children. Odd ids 61, 63, 65, 67, 69, 611, 613, 615,
                                // 617 and 619 give ten left boxes; even ids 62 to 68 and 610 to
                                // 618 give nine right boxes.
                                checkBoxesArray = new CheckBox[19];
                                counter = 0;

                                for (final StringWithTag temp : childList6) {
                                    if (temp.id % 2 == 0) {
                                        // zoj
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });
                                    } else {
                                        // fard
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });

                                    }
                                }
                                break;
                            // Health and beauty category: child ids 71 to 79 plus 710.
                            case 7:

                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                final ArrayList<StringWithTag> childList7 = new ArrayList<>();

                                childList7.add(new StringWithTag("آرایشگاه و سالن زیبایی", 71));
                                childList7.add(new StringWithTag("پوست و مو", 72));
                                childList7.add(new StringWithTag("مشاور تغذیه", 73));
                                childList7.add(new StringWithTag("دندان پزشکی", 74));
                                childList7.add(new StringWithTag("خدمات زیبایی", 75));
                                childList7.add(new StringWithTag("کلینیک و مطب زیبایی", 76));
                                childList7.add(new StringWithTag("مراکز ماساژ", 77));
                                childList7.add(new StringWithTag("جراحی پلاستیک و زیبایی", 78));
                                childList7.add(new StringWithTag("پزشک متخصص", 79));
                                childList7.add(new StringWithTag("زیبایی و لاغری", 710));

                                checkBoxesArray = null;
                                // Ten children: five odd ids on the left and five even ids, 72,
                                // 74, 76, 78 and 710, on the right.
                                checkBoxesArray = new CheckBox[10];
                                counter = 0;

                                for (final StringWithTag temp : childList7) {
                                    if (temp.id % 2 == 0) {
                                        // zoj
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });
                                    } else {
                                        // fard
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(temp.string);
                                        checkBoxesArray[counter].setId(temp.id);
                                        if (tempSelectedGroupsList.contains(temp))
                                            checkBoxesArray[counter].setChecked(true);

                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                if (b) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(temp);

                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(temp);

                                                }
                                            }
                                        });

                                    }
                                }
                                break;
                        }
                    }

                    // Empty, so the boxes of the last category stay in the columns.
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Wired inside onShow, after the working list has been filled, so a press sees the
                // copy made for this opening.
                btnregister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The summary is copied as it stands, trailing separator included, for
                        // example "A| B| ".
                        txtgroupnames.setText(txtGroupChilds.getText());

                        selectedGroupsList.clear();
                        // The saved list is filled from the working list before dismiss() so it
                        // keeps its own entries, because onDismiss later empties the working list.
                        selectedGroupsList.addAll(tempSelectedGroupsList);
                        // An empty summary means every box ended unchecked; the form then shows
                        // the placeholder, which onShow recognises on the next opening and does
                        // not copy into the dialog.
                        if (txtGroupChilds.getText().toString().equals(""))
                            txtgroupnames.setText("هنوز هیچ گروهی انتخاب نشده است !");
                        // Closing here also triggers the dismiss listener set further down.
                        alertDialog.dismiss();
                    }
                });
            }

        });

        //region dialog onDismiss for clear tempgroupList
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            // Runs on every close, through register or a cancel, so the working list never carries
            // choices from one opening into the next.
            @Override
            public void onDismiss(DialogInterface dialog) {
                tempSelectedGroupsList.clear();
            }
        });
        //endregion

        // background for the dialog view
        alertDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.customdialog_background));

        // Showing triggers the onShow listener above, which does all the per-opening setup.
        alertDialog.show();
        // Sized after show() so the window wraps the custom view; the background drawable was
        // applied to the same window just before.
        alertDialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }


}
