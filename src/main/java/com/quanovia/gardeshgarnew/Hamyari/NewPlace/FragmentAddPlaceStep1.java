/*
 * Collects the first page of a new place's details: name, address and phone fields, province and
 * city spinners, and a dialog for picking category subgroups. onCreateView inflates the layout,
 * Initialize binds the views and prefills them from values read through shrp_place, and Listeners
 * then wires the group button and the province spinner. Each province choice reloads the city
 * spinner through setCity. The button opens customDialogFilter, which edits tempSelectedGroupsList
 * and a "label| " text, and only its register button copies them into selectedGroupsList and
 * txtgroupnames; closing the dialog any other way discards the working copy through its dismiss
 * listener.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewPlace;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quanovia.gardeshgarnew.Utils.SharedPrf_Place;
import com.quanovia.gardeshgarnew.Utils.StringWithTag;

import java.util.ArrayList;
import java.util.List;

/**
 * The public view and list fields are only bound inside Initialize, so they stay null until
 * onCreateView has run.
 */
public class FragmentAddPlaceStep1 extends Fragment {

    private Context mContext;
    /**
     * Bound in Initialize and prefilled there from shrp_place.
     */
    public EditText edtplacename, edtplaceaddress, edtplacephone;
    /**
     * spinnerostan drives spinnercity through the province listener; spinnercountry is bound but
     * gets no adapter or listener in this class.
     */
    public Spinner spinnercity, spinnerostan, spinnercountry;
    /**
     * Shows either the committed "label| " summary or the placeholder message, and seeds the
     * dialog's text each time the dialog opens.
     */
    public TextView txtgroupnames;
    public Button btnselectgroups;
    /**
     * selectedGroupsList holds the committed subgroups; tempSelectedGroupsList is the dialog's
     * working copy, refilled from selectedGroupsList whenever the dialog shows and cleared
     * whenever it closes. Both lists are created in Initialize, so a newly built view starts with
     * no subgroups selected, while the text fields are refilled from shrp_place.
     */
    public ArrayList<StringWithTag> selectedGroupsList, tempSelectedGroupsList;
    /**
     * Write index into checkBoxesArray while one group's boxes are built. It is reset to 0 per
     * group and ends equal to the group size, because each tag takes exactly one branch and each
     * branch increments it once.
     */
    public int counter;

    /**
     * Holds the boxes of the group currently shown in the dialog. A new array sized to that group
     * replaces it whenever the group spinner changes, so it never mixes boxes from two groups.
     */
    public CheckBox[] checkBoxesArray;

    public FragmentAddPlaceStep1() {
    }

    /**
     * Only this constructor sets mContext; setCity builds its adapter from the fragment's own
     * context, which the no-arg constructor the framework uses also has.
     */
    public FragmentAddPlaceStep1(Context context) {
        mContext = context;
    }

    /**
     * Created in Initialize from the host activity; supplies the prefilled title, address, phone,
     * province position and city position, and is only read in this class.
     */
    SharedPrf_Place shrp_place;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View root = inflater.inflate(R.layout.fragment_add_place_step1, container, false);

        // Runs before the view is returned, so the public fields are bound by the time the host
        // can reach the view.
        Initialize(root);

        return root;
    }

    private void Initialize(View root) {
        // getActivity() is available here because onCreateView only runs while the fragment is
        // attached.
        shrp_place = new SharedPrf_Place(getActivity());

        edtplaceaddress = root.findViewById(R.id.txt_groupchilds);
        edtplacephone = root.findViewById(R.id.edt_placephone);
        spinnercity = root.findViewById(R.id.spinner_city);
        spinnerostan = root.findViewById(R.id.spinner_ostan);
        spinnercountry = root.findViewById(R.id.spinner_country);
        txtgroupnames = root.findViewById(R.id.txt_groupnames);
        btnselectgroups = root.findViewById(R.id.btn_map);
        edtplacename = root.findViewById(R.id.edt_placename);
        selectedGroupsList = new ArrayList<>();
        tempSelectedGroupsList = new ArrayList<>();

        // The stored province and city values are used below as spinner positions, not as ids
        // looked up in a table.
        edtplacename.setText(shrp_place.getPlace_title());
        edtplaceaddress.setText(shrp_place.getPlace_address());
        edtplacephone.setText(shrp_place.getPlace_phone());
        // Called before Listeners attaches the province listener. A Spinner still reports its
        // selection after its first layout, so onItemSelected runs for this position and setCity
        // then loads the matching city list and reapplies the saved city position.
        spinnerostan.setSelection(shrp_place.getPlace_ostan_id());

        // Runs last, once every view is bound, because its callbacks use btnselectgroups,
        // spinnercity and shrp_place.
        Listeners();
    }

    private void Listeners() {
        // Each tap builds a new dialog; no dialog instance is kept between taps.
        btnselectgroups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customDialogFilter();
            }
        });

        // Maps a province position to the string-array resource of its cities. The mapping rests
        // only on position, so this order has to match the order of the province spinner's
        // entries, or the wrong cities load. Positions 0 to 30 are handled, 31 in all; any other
        // position leaves the city spinner with its previous adapter.
        spinnerostan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        // Example: position 0 loads array_ostan_tehran. With a saved city position
                        // of 3 and at least four entries in that array, setCity selects the fourth
                        // city.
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

                    case 30:
                        setCity(R.array.array_ostan_yazd);
                        break;
                }
            }

            // With no province selected, the city list keeps whatever adapter it had.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Rebuilds the city spinner for one province; resId must name a string-array resource.
     */
    private void setCity(int resId) {
        // Builds a new adapter on each call. Setting it on the spinner resets the city selection
        // to the first entry, and the check below falls back on that when the saved position does
        // not fit. getCount equals the length of the string array.
        ArrayAdapter adap_city = new ArrayAdapter(getContext(), R.layout.support_simple_spinner_dropdown_item, getResources().getStringArray(resId));
        spinnercity.setAdapter(adap_city);

        // The saved city id is used as a position. It is reapplied on every province change, not
        // just the first, when the province list now loaded holds that index; a shorter list
        // stays on its first city.
        if (shrp_place.getPlace_city_id() < adap_city.getCount())
            spinnercity.setSelection(shrp_place.getPlace_city_id());
    }

    /**
     * Builds and shows the subgroup picker. The seven top-level groups fill spinnergroups, and
     * choosing one rebuilds two checkbox columns for its subgroups. Checking a box appends its
     * label followed by "| " to txtGroupChilds and adds its tag to tempSelectedGroupsList;
     * unchecking reverses both. Register commits the result, and any other close drops it.
     */
    private void customDialogFilter() {

        // Inflated with a null parent because the dialog supplies its own container through
        // setView.
        final View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_newplace_select_group, null);

        Button btnregister = dialogView.findViewById(R.id.btnregister);
        // Holds the working "label| " text for this opening; it is final so the checkbox listeners
        // can write to it.
        final TextView txtGroupChilds = dialogView.findViewById(R.id.txt_groupchilds);
        final ConstraintLayout layout_placegroups_childs = dialogView.findViewById(R.id.place_group_childs);
        // Two columns; the checkbox builders pick one by the parity of each subgroup tag.
        final LinearLayout checkboxslinearleft = dialogView.findViewById(R.id.checkboxs_linearleft);
        final LinearLayout checkboxslinearright = dialogView.findViewById(R.id.checkboxs_linearright);
        final Spinner spinnergroups = dialogView.findViewById(R.id.spinner_groups);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dialogView);
        // Cancelable, so back or an outside tap closes the dialog without register. The dismiss
        // listener then clears the working copy, and selectedGroupsList keeps its earlier
        // contents.
        builder.setCancelable(true);

        // Built on every call, so listeners and checkbox views never carry over from an earlier
        // opening.
        final AlertDialog alertDialog = builder.create();

        // Top-level groups tagged 1 to 7. The group spinner's listener switches on these tags, not
        // on positions. A group added here without a matching case leaves the previous group's
        // checkboxes on screen.
        List<StringWithTag> list = new ArrayList<>();
        list.add(new StringWithTag("گردش و سفر", 1));
        list.add(new StringWithTag("ورزش و بازی", 2));
        list.add(new StringWithTag("فرهنگ و هنر", 3));
        list.add(new StringWithTag("خرید و مد", 4));
        list.add(new StringWithTag("رستوران و کافه", 5));
        list.add(new StringWithTag(" خدمات شهری", 6));
        list.add(new StringWithTag("سلامت و زیبایی", 7));

        // ArrayAdapter displays each item through its toString().
        final ArrayAdapter adap = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, list);

        // All setup happens in onShow. Because each tap builds a fresh dialog, it runs once per
        // opening.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {

                // The selection listener is set after the adapter. The Spinner still reports
                // position 0 after its first layout, so group 1's checkboxes appear without any
                // user action.
                spinnergroups.setAdapter(adap);
                // The placeholder literal is the same one register writes when nothing is
                // selected. Skipping it keeps that message out of the editable "label| " text, so
                // an empty selection starts from an empty string.
                if (!txtgroupnames.getText().toString().equals("هنوز هیچ گروهی انتخاب نشده است !"))
                    txtGroupChilds.setText(txtgroupnames.getText());

                // Reloads the working copy from the committed list. The checkboxes read their
                // initial state from it, so this has to happen before the first group is rendered,
                // which the delayed first selection event allows.
                tempSelectedGroupsList.clear();
                tempSelectedGroupsList.addAll(selectedGroupsList);


                // Switching groups touches neither txtGroupChilds nor tempSelectedGroupsList, so
                // choices made in one group survive a switch to another; only the checkbox views
                // are replaced.
                spinnergroups.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // The cast relies on every adapter item being a StringWithTag, which holds
                        // for the list built above.
                        switch (((StringWithTag)parent.getItemAtPosition(position)).id) {
                            case 1:
                                // Both columns are emptied first so the previous group's boxes and
                                // their listeners disappear; the choices made with them stay in
                                // tempSelectedGroupsList.
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Twelve subgroups tagged 11 to 19 and then 110 to 112. The even
                                // tags 12, 14, 16, 18, 110 and 112 go to the right column and the
                                // odd ones to the left, six per column.
                                final ArrayList<StringWithTag> list1 = new ArrayList<>();
                                list1.add(new StringWithTag("جاذبه طبیعت", 11));
                                list1.add(new StringWithTag("میراث فرهنگی", 12));
                                list1.add(new StringWithTag("جاذبه های مذهبی", 13));
                                list1.add(new StringWithTag("آژانس های مسافرتی", 14));
                                list1.add(new StringWithTag("اقامتگاه روستایی", 15));
                                list1.add(new StringWithTag("اقامتگاه بوم گردی", 16));
                                list1.add(new StringWithTag("جاذبه تفریحی", 17));
                                list1.add(new StringWithTag("مراکز خدماتی", 18));
                                list1.add(new StringWithTag("هتل و مراکز اقامتی", 19));
                                list1.add(new StringWithTag("اماکن دیدنی", 110));
                                list1.add(new StringWithTag("مسافر خانه  و ویلا", 111));
                                list1.add(new StringWithTag("روستا و دهکده", 112));

                                if (checkBoxesArray != null) {
                                    checkBoxesArray = null;
                                }
                                // Sized to the group (twelve here) and filled in list order,
                                // whichever column each box lands in.
                                checkBoxesArray = new CheckBox[list1.size()];
                                counter = 0;
                                // tag is final so each listener keeps its own subgroup.
                                for (final StringWithTag tag : list1) {
                                    // Tag parity picks the column: even goes right, odd goes left.
                                    // The two branches are otherwise identical.
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        // The view id is set to the tag value.
                                        checkBoxesArray[counter].setId(tag.id);

                                        // contains compares with StringWithTag's equals. The tag
                                        // objects here are new on every rebuild, so whether a
                                        // saved choice shows as checked depends on that equality.
                                        if (tempSelectedGroupsList.contains(tag)) {
                                            // The box is checked before its listener is attached,
                                            // so restoring a saved choice neither appends its
                                            // label again nor adds a second copy to
                                            // tempSelectedGroupsList.
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearright.addView(checkBoxesArray[counter]);

                                        // Post-increment: the listener goes on the box just built
                                        // at counter, and counter then moves to the next slot.
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    // Example: with text "A| ", checking B gives "A| B|
                                                    // ", and B's tag is appended to the working list.
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    // replace deletes every occurrence of the label
                                                    // followed by "| ", so "A| B| " with A unchecked
                                                    // becomes "B| ". remove then drops the first list
                                                    // element equal to tag.
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    } else {
                                        // Odd tags: built the same way as above, but placed in the
                                        // left column.
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    }
                                }

                                break;

                            // Group 2 uses the same rebuild steps as group 1.
                            case 2:
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Seventeen subgroups tagged 21 to 29 and then 210 to 217. The
                                // eight even tags (22, 24, 26, 28, 210, 212, 214, 216) go right
                                // and the nine odd ones go left.
                                final ArrayList<StringWithTag> list2 = new ArrayList<>();
                                list2.add(new StringWithTag("ورزش توپی", 21));
                                list2.add(new StringWithTag("رزمی و بدنسازی", 22));
                                list2.add(new StringWithTag("یوگا و مدیتیشن", 23));
                                list2.add(new StringWithTag("سوار کاری", 24));
                                list2.add(new StringWithTag("بازی", 25));
                                list2.add(new StringWithTag("فوتبال", 26));
                                list2.add(new StringWithTag("بسکتبال", 27));
                                list2.add(new StringWithTag("مجموعه ورزشی و ورزشگاه", 28));
                                list2.add(new StringWithTag("ورزش های موتوری", 29));
                                list2.add(new StringWithTag("ورزش های آبی", 210));
                                list2.add(new StringWithTag("ورزش های راکتی", 211));
                                list2.add(new StringWithTag("کوهنوردی و اسکی", 212));
                                list2.add(new StringWithTag("تیراندازی", 213));
                                list2.add(new StringWithTag("ورزش های هوایی", 214));
                                list2.add(new StringWithTag("والیبال", 215));
                                list2.add(new StringWithTag("ورزش های همگانی", 216));
                                list2.add(new StringWithTag("سایر", 217));

                                if (checkBoxesArray != null) {
                                    checkBoxesArray = null;
                                }
                                // Seventeen slots, one per subgroup; counter ends at 17.
                                checkBoxesArray = new CheckBox[list2.size()];
                                counter = 0;
                                for (final StringWithTag tag : list2) {
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearright.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    } else {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    }
                                }

                                break;

                            // Group 3 uses the same rebuild steps.
                            case 3:
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Eight subgroups tagged 31 to 38: 32, 34, 36 and 38 go right, and
                                // 31, 33, 35 and 37 go left.
                                final ArrayList<StringWithTag> list3 = new ArrayList<>();
                                list3.add(new StringWithTag("سینما و فیلم", 31));
                                list3.add(new StringWithTag("مراکز فرهنگی", 32));
                                list3.add(new StringWithTag("کتاب و نشر", 33));
                                list3.add(new StringWithTag("خیریه", 34));
                                list3.add(new StringWithTag("تئاتر و هنرهای نمایشی", 35));
                                list3.add(new StringWithTag("موسیقی", 36));
                                list3.add(new StringWithTag("هنرهای تجسمی", 37));
                                list3.add(new StringWithTag("آموزش و آموزشگاه", 38));

                                if (checkBoxesArray != null) {
                                    checkBoxesArray = null;
                                }
                                checkBoxesArray = new CheckBox[list3.size()];
                                counter = 0;
                                for (final StringWithTag tag : list3) {
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearright.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    } else {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    }
                                }

                                break;

                            // Group 4 uses the same rebuild steps.
                            case 4:
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Eight subgroups tagged 41 to 48, four even ones on the right and
                                // four odd ones on the left.
                                final ArrayList<StringWithTag> list4 = new ArrayList<>();
                                list4.add(new StringWithTag("بازار و مراکز خرید", 41));
                                list4.add(new StringWithTag("ورزشی", 42));
                                list4.add(new StringWithTag("برند و مارک", 43));
                                list4.add(new StringWithTag("عطر و آرایشی", 44));
                                list4.add(new StringWithTag("فروشگاه بزرگ و هایپرمارکت", 45));
                                list4.add(new StringWithTag("سایر فروشگاه ها", 46));
                                list4.add(new StringWithTag("کودک", 47));
                                list4.add(new StringWithTag("گل و هدیه", 48));

                                if (checkBoxesArray != null) {
                                    checkBoxesArray = null;
                                }
                                checkBoxesArray = new CheckBox[list4.size()];
                                counter = 0;
                                for (final StringWithTag tag : list4) {
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearright.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    } else {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    }
                                }

                                break;

                            // Group 5 uses the same rebuild steps.
                            case 5:
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Sixteen subgroups tagged 51 to 59 and then 510 to 516. 52, 54,
                                // 56, 58, 510, 512, 514 and 516 go right, and the other eight go
                                // left.
                                final ArrayList<StringWithTag> list5 = new ArrayList<>();
                                list5.add(new StringWithTag("رستوران ملل", 51));
                                list5.add(new StringWithTag("فست فود", 52));
                                list5.add(new StringWithTag("قهوه خانه", 53));
                                list5.add(new StringWithTag("بستنی و آبمیوه", 54));
                                list5.add(new StringWithTag("تهیه غذا و کترینگ", 55));
                                list5.add(new StringWithTag("رستوران ایرانی", 56));
                                list5.add(new StringWithTag("حلیم و آش", 57));
                                list5.add(new StringWithTag("رستوران گیاهی", 58));
                                list5.add(new StringWithTag("رستوران سنتی", 59));
                                list5.add(new StringWithTag("کبابی و جگرکی", 510));
                                list5.add(new StringWithTag("کافه و کافی شاپ", 511));
                                list5.add(new StringWithTag("طباخی", 512));
                                list5.add(new StringWithTag("شیرینی و آجیل", 513));
                                list5.add(new StringWithTag("فودکورت", 514));
                                list5.add(new StringWithTag("رستوران زنجیره ای", 515));
                                list5.add(new StringWithTag("رستوران", 516));

                                if (checkBoxesArray != null) {
                                    checkBoxesArray = null;
                                }
                                checkBoxesArray = new CheckBox[list5.size()];
                                counter = 0;
                                for (final StringWithTag tag : list5) {
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearright.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    } else {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    }
                                }

                                break;

                            // Group 6 uses the same rebuild steps.
                            case 6:
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Nineteen subgroups tagged 61 to 69 and then 610 to 619. Nine
                                // even tags, 62 through 618, go right and ten odd tags go left, so
                                // the columns differ by one.
                                final ArrayList<StringWithTag> list6 = new ArrayList<>();
                                list6.add(new StringWithTag("پارکینگ", 61));
                                list6.add(new StringWithTag("خدمات پولی مالی", 62));
                                list6.add(new StringWithTag("خدمات امنیتی", 63));
                                list6.add(new StringWithTag("مسجد و حسینیه", 64));
                                list6.add(new StringWithTag("خدمات درمانی", 65));
                                list6.add(new StringWithTag("آتلیه عکس و فیلم", 66));
                                list6.add(new StringWithTag("خدمات تشریفات", 67));
                                list6.add(new StringWithTag("خدمات خودرو", 68));
                                list6.add(new StringWithTag("پت و حیوان", 69));
                                list6.add(new StringWithTag("صنعت و معدن", 610));
                                list6.add(new StringWithTag("جایگاه سوخت", 611));
                                list6.add(new StringWithTag("خدمات الکترونیک", 612));
                                list6.add(new StringWithTag("سفارتخانه و کنسولگری", 613));
                                list6.add(new StringWithTag("پایانه و حمل و نقل", 614));
                                list6.add(new StringWithTag("دارو و داروخانه", 615));
                                list6.add(new StringWithTag("معابر شهری", 616));
                                list6.add(new StringWithTag("سایر خدمات", 617));
                                list6.add(new StringWithTag("خرید روزانه", 618));
                                list6.add(new StringWithTag("ساختمان و اداره", 619));

                                if (checkBoxesArray != null) {
                                    checkBoxesArray = null;
                                }
                                checkBoxesArray = new CheckBox[list6.size()];
                                counter = 0;
                                for (final StringWithTag tag : list6) {
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearright.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    } else {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    }
                                }

                                break;

                            // Group 7 uses the same rebuild steps.
                            case 7:
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Ten subgroups tagged 71 to 79 plus 710. 72, 74, 76, 78 and 710
                                // go right, and 71, 73, 75, 77 and 79 go left.
                                final ArrayList<StringWithTag> list7 = new ArrayList<>();
                                list7.add(new StringWithTag("آرایشگاه و سالن زیبایی", 71));
                                list7.add(new StringWithTag("پوست و مو", 72));
                                list7.add(new StringWithTag("مشاور تغذیه", 73));
                                list7.add(new StringWithTag("دندان پزشکی", 74));
                                list7.add(new StringWithTag("خدمات زیبایی", 75));
                                list7.add(new StringWithTag("کلینیک و مطب زیبایی", 76));
                                list7.add(new StringWithTag("مراکز ماساژ", 77));
                                list7.add(new StringWithTag("جراحی پلاستیک و زیبایی", 78));
                                list7.add(new StringWithTag("پزشک متخصص", 79));
                                list7.add(new StringWithTag("زیبایی و لاغری", 710));

                                if (checkBoxesArray != null) {
                                    checkBoxesArray = null;
                                }
                                checkBoxesArray = new CheckBox[list7.size()];
                                counter = 0;
                                for (final StringWithTag tag : list7) {
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearright.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    } else {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);

                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }

                                        //add check boxes to linear
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);

                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                if (isChecked) {
                                                    txtGroupChilds.append(buttonView.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(buttonView.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }
                                            }
                                        });
                                    }
                                }

                                break;
                        }
                    }

                    // With no group selected, the current columns stay as they are.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                // onclick
                btnregister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The dialog text becomes the summary on the fragment in the same "label|
                        // " form, so the next opening can prefill from it.
                        txtgroupnames.setText(txtGroupChilds.getText());
                        selectedGroupsList.clear();
                        // Copies the references into the committed list. This has to run before
                        // the dismiss below, because the dismiss listener clears
                        // tempSelectedGroupsList.
                        selectedGroupsList.addAll(tempSelectedGroupsList);

                        // Empty text means no labels remain. The placeholder then replaces the
                        // summary, and the onShow check keeps it out of the next opening's text.
                        if (txtGroupChilds.getText().toString().equals(""))
                            txtgroupnames.setText("هنوز هیچ گروهی انتخاب نشده است !");

                        alertDialog.dismiss();
                    }
                });
            }
        });

        // Runs on every close, whether through register, back or an outside tap.
        alertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // After register, the committed list already holds its own references, so this
                // only empties the working copy. onShow refills it at the next opening anyway.
                tempSelectedGroupsList.clear();
            }
        });

        // The background is set before show, so the dialog first appears with the custom drawable.
        alertDialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.customdialog_background));
        alertDialog.show();
        // Sized after show(), once the window is on screen, so it wraps its content in both
        // directions.
        alertDialog.getWindow().setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

    }
}
