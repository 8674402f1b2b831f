/*
 * Collects the first page of a new-service form: name, address and phone inputs, a country,
 * province and city spinner trio, and a chosen set of sub-groups. onCreateView inflates the
 * layout, and Initialize binds the views into public fields and creates the two selection lists
 * before Listeners wires the province spinner and the group button. Choosing a province swaps the
 * city spinner's adapter for that province's string array. The group button opens a dialog where a
 * category spinner rebuilds two columns of checkboxes, and each tick edits a working list and a
 * running text summary. Only the dialog's register button copies these into selectedGroupsList and
 * txtgroupnames, while any dismissal clears the working list.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewService;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.StringWithTag;

import java.util.ArrayList;
import java.util.List;

public class FragmentAddServiceStep1 extends Fragment {

    /**
     * Country, province and city pickers. Only the province spinner gets a listener here, and its
     * position alone decides which string array the city spinner shows; the country spinner is
     * bound but never read or wired in this class.
     */
    public Spinner spinnercity, spinnerostan, spinnercountry;
    /**
     * Text inputs bound in Initialize that this class never reads. Like all the public view fields
     * they stay null until onCreateView has run, so any holder of the fragment must wait for the
     * view before touching them.
     */
    public EditText edtservicename, edtserviceaddress, edtplacephone;
    /**
     * Opens the group selection dialog on each click; it is bound to the view with id btn_map,
     * whatever that view looks like in the layout.
     */
    public Button btnselectgroups;
    /**
     * Shows the committed group summary: each ticked label followed by "| ", or a fixed
     * placeholder literal when nothing is committed. The dialog compares its text against that
     * same literal to decide whether to pre-fill its own summary, so both literals must stay
     * identical.
     */
    public TextView txtgroupnames;
    /**
     * Holds the checkboxes of whichever category the dialog built last. Each category change
     * replaces it with a new array sized to that category's entry count, after the previous boxes
     * have been removed from both columns.
     */
    public CheckBox checkBoxesArray[];
    /**
     * Next free slot in checkBoxesArray while a category is being built. It is reset to 0 per
     * category and advanced by the post-increment when each box's listener is attached, so after a
     * build it equals the category's entry count.
     */
    public int counter;
    /**
     * selectedGroupsList is the committed selection and tempSelectedGroupsList the working copy
     * the dialog edits. The working copy is filled from the committed list each time the dialog
     * shows, copied back only by register, and cleared on every dismissal, whether register or
     * cancel caused it.
     */
    public ArrayList<StringWithTag> selectedGroupsList, tempSelectedGroupsList;
    /**
     * Only the Context constructor sets this. setCity builds the city adapter from the
     * fragment's own context, which either constructor gives.
     */
    private Context mContext;


    /**
     * Android recreates fragments through a public no-argument constructor; on this path mContext
     * stays null, which is why nothing below reads it.
     */
    public FragmentAddServiceStep1() {

    }

    /**
     * Keeps the given Context.
     */
    public FragmentAddServiceStep1(Context context) {
        this.mContext = context;

    }


    /**
     * Inflates without attaching to container, since the fragment machinery adds the returned view
     * itself, then binds fields and listeners before returning, so the public fields are usable as
     * soon as this returns.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_add_service_step1, container, false);
        Initialize(view);
        return view;
    }

    /**
     * Binds each view field from the inflated layout and then installs listeners. Listeners must
     * run after the lookups because it dereferences btnselectgroups and spinnerostan, which would
     * still be null otherwise.
     */
    private void Initialize(View view) {
        edtservicename = view.findViewById(R.id.edt_serviceName);
        edtserviceaddress = view.findViewById(R.id.edt_serviceaddress);
        edtplacephone = view.findViewById(R.id.edt_servicephone);
        spinnercity = view.findViewById(R.id.spinner_city);
        spinnerostan = view.findViewById(R.id.spinner_ostan);
        spinnercountry = view.findViewById(R.id.spinner_country);
        txtgroupnames = view.findViewById(R.id.txt_groupnames);
        btnselectgroups = view.findViewById(R.id.btn_map);
        // Both lists are created anew each time the view is built, so a rebuilt view starts with
        // no committed groups even when the fragment instance itself survived.
        selectedGroupsList = new ArrayList<>();
        tempSelectedGroupsList = new ArrayList<>();
        Listeners();
    }

    /**
     * Installs the two interactive behaviours of this page: the group button opening the picker
     * dialog, and the province spinner choosing which city data to show.
     */
    private void Listeners() {
        btnselectgroups.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh dialog, with fresh views, adapters and listeners, is built on every
                // click; only the two list fields and txtgroupnames carry state from one showing
                // to the next.
                customDialogFilter();
            }
        });
        // A spinner listener also receives the initial selection once the spinner is laid out with
        // items, so the city spinner gets position 0's array without any user action.
        spinnerostan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The mapping is by position only, covering positions 0 to 30; reordering the
                // province entries changes which city array each one gets, and a position above 30
                // matches no case and leaves the city adapter as it was.
                switch (i) {
                    case 0:
                        // Example: position 0 loads array_ostan_tehran into the city spinner,
                        // position 4 loads array_ostan_esfahan, and position 30 loads
                        // array_ostan_yazd.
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

            // With nothing selected there is nothing to change, so the city adapter keeps the last
            // array it was given.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Replaces the city spinner's adapter with a fresh one over the given string-array resource,
     * so the previous city list and its selection are discarded on each province change and the
     * city spinner starts again at its first entry.
     */
    private void setCity(int arrayRes) {
        // The single layout resource serves both the closed spinner and its dropdown rows, because
        // ArrayAdapter reuses it for the dropdown unless a separate dropdown resource is set.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.support_simple_spinner_dropdown_item,
                getResources().getStringArray(arrayRes));
        spinnercity.setAdapter(adapter);
    }

    /**
     * Builds and shows the group picker dialog. Everything that depends on the current selection
     * is set up inside onShow, so each showing starts from the committed list; ticks only change
     * tempSelectedGroupsList and the dialog's own summary until register commits them.
     */
    private void customDialogFilter() {

        // Inflated with a null parent, because the dialog window becomes the parent once setView
        // is applied.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_newplace_select_group, null);
        Button btnregister = view.findViewById(R.id.btnregister);
        TextView txtGroupChilds = view.findViewById(R.id.txt_groupchilds);
        final ConstraintLayout layout = view.findViewById(R.id.place_group_childs);
        LinearLayout checkboxslinearleft = view.findViewById(R.id.checkboxs_linearleft);
        LinearLayout checkboxslinearright = view.findViewById(R.id.checkboxs_linearright);
        // Category picker; its listener tears down and rebuilds the two checkbox columns each time
        // a category is chosen.
        Spinner spinnergroups = view.findViewById(R.id.spinner_groups);
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(view);
        // Cancelable, so a back press or touch outside also dismisses the dialog; that path runs
        // the dismiss listener and drops any unregistered ticks.
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // The seven top-level categories carry tags 1 to 7. The tag, not the spinner position,
        // chooses the branch in the category listener, and each category's child tags begin with
        // its own tag, for example 11 to 112 under tag 1.
        List<StringWithTag> groups = new ArrayList<>();
        groups.add(new StringWithTag("گردش و سفر", 1));
        groups.add(new StringWithTag("ورزش و بازی", 2));
        groups.add(new StringWithTag("فرهنگ و هنر", 3));
        groups.add(new StringWithTag("خرید و مد", 4));
        groups.add(new StringWithTag("رستوران و کافه", 5));
        groups.add(new StringWithTag(" خدمات شهری", 6));
        groups.add(new StringWithTag("سلامت و زیبایی", 7));

        // Built once per dialog and attached to the category spinner inside onShow.
        ArrayAdapter<StringWithTag> adap = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, groups);

        // Setup is deferred to onShow so it reads the state current at display time, after the
        // previous dismissal has already cleared the working list.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                spinnergroups.setAdapter(adap);
                // The main summary is copied into the dialog only when it holds real labels. The
                // placeholder compared here is the literal register writes for an empty selection,
                // so it never leaks into the dialog summary, which then keeps its layout text.
                if (!txtgroupnames.getText().toString().equals("هنوز هیچ گروهی انتخاب نشده است !")) {
                    txtGroupChilds.setText(txtgroupnames.getText());
                }
                // Clear then addAll makes the working list a copy of the committed list, so
                // checkboxes built afterwards show committed choices as ticked.
                tempSelectedGroupsList.clear();
                tempSelectedGroupsList.addAll(selectedGroupsList);
                // Fires for the first category as soon as the spinner lays out, then again on each
                // change; every call rebuilds both columns for the chosen category from scratch.
                spinnergroups.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                        // Cast back to StringWithTag because the adapter holds those objects; its
                        // id picks the case, and an id outside 1 to 7 matches no case and leaves
                        // the columns untouched.
                        StringWithTag curentGroup = (StringWithTag) adapterView.getItemAtPosition(i);
                        switch (curentGroup.id) {
                            case 1:
                                // Remove previous childs
                                checkboxslinearleft.removeAllViews();
                                // Neither the working list nor the dialog summary is cleared on a
                                // category change, so ticks made under one category survive
                                // switching to another and all of them are committed together.
                                checkboxslinearright.removeAllViews();
                                // add group childs
                                ArrayList<StringWithTag> groups = new ArrayList<>();
                                // Twelve sub-groups whose ids run 11 to 19 and then 110 to 112.
                                groups.add(new StringWithTag("جاذبه طبیعت", 11));
                                groups.add(new StringWithTag("میراث فرهنگی", 12));
                                groups.add(new StringWithTag("جاذبه های مذهبی", 13));
                                groups.add(new StringWithTag("آژانس های مسافرتی", 14));
                                groups.add(new StringWithTag("اقامتگاه روستایی", 15));
                                groups.add(new StringWithTag("اقامتگاه بوم گردی", 16));
                                groups.add(new StringWithTag("جاذبه تفریحی", 17));
                                groups.add(new StringWithTag("مراکز خدماتی", 18));
                                groups.add(new StringWithTag("هتل و مراکز اقامتی", 19));
                                groups.add(new StringWithTag("اماکن دیدنی", 110));
                                groups.add(new StringWithTag("مسافر خانه  و ویلا", 111));
                                groups.add(new StringWithTag("روستا و دهکده", 112));
                                // declate checboxs array
                                checkBoxesArray = null;
                                // Sized to exactly the twelve entries above, with counter reset so
                                // slots 0 to 11 are filled in list order; adding an entry without
                                // growing this array would run past its end.
                                checkBoxesArray = new CheckBox[12];
                                counter = 0;
                                for (final StringWithTag tag : groups) {

                                    // The column is chosen by id parity, not list position: even
                                    // ids go right and odd ids left. Here 11, 13, 15, 17, 19 and
                                    // 111 go left and 12, 14, 16, 18, 110 and 112 go right, six
                                    // per column.
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        // The checkbox's view id is set to the tag id, for example
                                        // 110 for the tenth box in this category.
                                        checkBoxesArray[counter].setId(tag.id);
                                        // The tick is restored before any listener is attached, so
                                        // restoring it neither appends the label to the summary
                                        // again nor adds the tag to the working list a second
                                        // time.
                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }
                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        // counter++ moves to the next slot only after this box is
                                        // added and wired; the captured final tag lets each
                                        // listener add or remove its own entry.
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
                                                    // Ticking appends the label plus "| ". With labels A
                                                    // then B ticked, the dialog summary reads "A| B| ".
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    // Unticking strips every occurrence of the label
                                                    // plus "| " from the summary, so "A| B| " becomes
                                                    // "B| ", and ArrayList.remove drops the first
                                                    // matching tag from the working list.
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    tempSelectedGroupsList.remove(tag);
                                                }

                                            }
                                        });
                                    } else {
                                        // Odd ids go through the same steps as even ones but land
                                        // in the left column.
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);
                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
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
                            case 2:
                                // Remove previous childs
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Seventeen sub-groups whose ids run 21 to 29 and then 210 to 217.
                                ArrayList<StringWithTag> groups2 = new ArrayList<>();
                                groups2.add(new StringWithTag("ورزش توپی", 21));
                                groups2.add(new StringWithTag("رزمی و بدنسازی", 22));
                                groups2.add(new StringWithTag("یوگا و مدیتیشن", 23));
                                groups2.add(new StringWithTag("سوار کاری", 24));
                                groups2.add(new StringWithTag("بازی", 25));
                                groups2.add(new StringWithTag("فوتبال", 26));
                                groups2.add(new StringWithTag("بسکتبال", 27));
                                groups2.add(new StringWithTag("مجموعه ورزشی و ورزشگاه", 28));
                                groups2.add(new StringWithTag("ورزش های موتوری", 29));
                                groups2.add(new StringWithTag("ورزش های آبی", 210));
                                groups2.add(new StringWithTag("ورزش های راکتی", 211));
                                groups2.add(new StringWithTag("کوهنوردی و اسکی", 212));
                                groups2.add(new StringWithTag("تیراندازی", 213));
                                groups2.add(new StringWithTag("ورزش های هوایی", 214));
                                groups2.add(new StringWithTag("والیبال", 215));
                                groups2.add(new StringWithTag("ورزش های همگانی", 216));
                                groups2.add(new StringWithTag("سایر", 217));
                                // declate checboxs array
                                checkBoxesArray = null;
                                // Sized to the seventeen entries above, filling slots 0 to 16 in
                                // list order.
                                checkBoxesArray = new CheckBox[17];
                                counter = 0;
                                for (final StringWithTag tag : groups2) {

                                    // By parity, 21, 23, 25, 27, 29, 211, 213, 215 and 217 go left
                                    // and 22, 24, 26, 28, 210, 212, 214 and 216 go right, so the
                                    // left column holds nine boxes against eight.
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);
                                        // A tag in the working list, whether committed earlier or
                                        // ticked under another category in this showing, appears
                                        // here already ticked.
                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }
                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
                                                    // The summary text and the working list are changed
                                                    // together on every tick, keeping the text that
                                                    // register commits in step with the list it commits.
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
                                                    // remove(tag) uses the tag captured for this box,
                                                    // not the label text, so the list update does not
                                                    // depend on what the summary currently holds.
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
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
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
                            case 3:
                                // Remove previous childs
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();

                                // Eight sub-groups with ids 31 to 38.
                                ArrayList<StringWithTag> groups3 = new ArrayList<>();
                                groups3.add(new StringWithTag("سینما و فیلم", 31));
                                groups3.add(new StringWithTag("مراکز فرهنگی", 32));
                                groups3.add(new StringWithTag("کتاب و نشر", 33));
                                groups3.add(new StringWithTag("خیریه", 34));
                                groups3.add(new StringWithTag("تئاتر و هنرهای نمایشی", 35));
                                groups3.add(new StringWithTag("موسیقی", 36));
                                groups3.add(new StringWithTag("هنرهای تجسمی", 37));
                                groups3.add(new StringWithTag("آموزش و آموزشگاه", 38));
                                // declate checboxs array
                                checkBoxesArray = null;
                                // Sized to the eight entries above, filling slots 0 to 7.
                                checkBoxesArray = new CheckBox[8];
                                counter = 0;
                                for (final StringWithTag tag : groups3) {

                                    // Even ids 32, 34, 36 and 38 go right and odd ids 31, 33, 35
                                    // and 37 go left, four per column.
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);
                                        // Restored before the listener is set, for the same reason
                                        // as in the other categories.
                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }
                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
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
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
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
                            case 4:
                                // Remove previous childs
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();
                                // Eight sub-groups with ids 41 to 48.
                                ArrayList<StringWithTag> groups4 = new ArrayList<>();
                                groups4.add(new StringWithTag("بازار و مراکز خرید", 41));
                                groups4.add(new StringWithTag("ورزشی", 42));
                                groups4.add(new StringWithTag("برند و مارک", 43));
                                groups4.add(new StringWithTag("عطر و آرایشی", 44));
                                groups4.add(new StringWithTag("فروشگاه بزرگ و هایپرمارکت", 45));
                                groups4.add(new StringWithTag("سایر فروشگاه ها", 46));
                                groups4.add(new StringWithTag("کودک", 47));
                                groups4.add(new StringWithTag("گل و هدیه", 48));
                                // declate checboxs array
                                checkBoxesArray = null;
                                // Sized to the eight entries above, filling slots 0 to 7.
                                checkBoxesArray = new CheckBox[8];
                                counter = 0;
                                for (final StringWithTag tag : groups4) {

                                    // Even ids 42, 44, 46 and 48 go right and odd ids 41, 43, 45
                                    // and 47 go left, four per column.
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);
                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }
                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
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
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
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
                            case 5:
                                // Remove previous childs
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();
                                // Sixteen sub-groups whose ids run 51 to 59 and then 510 to 516.
                                ArrayList<StringWithTag> groups5 = new ArrayList<>();
                                groups5.add(new StringWithTag("رستوران ملل", 51));
                                groups5.add(new StringWithTag("فست فود", 52));
                                groups5.add(new StringWithTag("قهوه خانه", 53));
                                groups5.add(new StringWithTag("بستنی و آبمیوه", 54));
                                groups5.add(new StringWithTag("تهیه غذا و کیترینگ", 55));
                                groups5.add(new StringWithTag("رستوران ایرانی", 56));
                                groups5.add(new StringWithTag("حلیم و آش", 57));
                                groups5.add(new StringWithTag("رستوران گیاهی", 58));
                                groups5.add(new StringWithTag("رستوران سنتی", 59));
                                groups5.add(new StringWithTag("کبابی و جگرکی", 510));
                                groups5.add(new StringWithTag("کافه و کافی شاپ", 511));
                                groups5.add(new StringWithTag("طباخی", 512));
                                groups5.add(new StringWithTag("شیرینی و آجیل", 513));
                                groups5.add(new StringWithTag("فودکورت", 514));
                                groups5.add(new StringWithTag("رستوران زنجیره ای", 515));
                                groups5.add(new StringWithTag("رستوران", 516));
                                // declate checboxs array
                                checkBoxesArray = null;
                                // Sized to the sixteen entries above, filling slots 0 to 15.
                                checkBoxesArray = new CheckBox[16];
                                counter = 0;
                                for (final StringWithTag tag : groups5) {

                                    // Left gets 51, 53, 55, 57, 59, 511, 513 and 515, right gets
                                    // 52, 54, 56, 58, 510, 512, 514 and 516, eight per column.
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);
                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }
                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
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
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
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
                            case 6:
                                // Remove previous childs
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();
                                // Nineteen sub-groups whose ids run 61 to 69 and then 610 to 619.
                                ArrayList<StringWithTag> groups6 = new ArrayList<>();
                                groups6.add(new StringWithTag("پارکینگ", 61));
                                groups6.add(new StringWithTag("خدمات پولی مالی", 62));
                                groups6.add(new StringWithTag("خدمات امنیتی", 63));
                                groups6.add(new StringWithTag("مسجد و حسینیه", 64));
                                groups6.add(new StringWithTag("خدمات درمانی", 65));
                                groups6.add(new StringWithTag("آتلیه عکس و فیلم", 66));
                                groups6.add(new StringWithTag("خدمات تشریفات", 67));
                                groups6.add(new StringWithTag("خدمات خودرو", 68));
                                groups6.add(new StringWithTag("پت و حیوان", 69));
                                groups6.add(new StringWithTag("صنعت و معدن", 610));
                                groups6.add(new StringWithTag("جایگاه سوخت", 611));
                                groups6.add(new StringWithTag("خدمات الکترونیک", 612));
                                groups6.add(new StringWithTag("سفارتخانه و کنسولگری", 613));
                                groups6.add(new StringWithTag("پایانه و حمل و نقل", 614));
                                groups6.add(new StringWithTag("دارو و داروخانه", 615));
                                groups6.add(new StringWithTag("معابر شهری", 616));
                                groups6.add(new StringWithTag("سایر خدمات", 617));
                                groups6.add(new StringWithTag("خرید روزانه", 618));
                                groups6.add(new StringWithTag("ساختمان و اداره", 619));
                                // declate checboxs array
                                checkBoxesArray = null;
                                // Sized to the nineteen entries above, filling slots 0 to 18.
                                checkBoxesArray = new CheckBox[19];
                                counter = 0;
                                for (final StringWithTag tag : groups6) {

                                    // Left gets the ten odd ids 61 to 69 and 611 to 619, right
                                    // gets the nine even ids 62 to 68 and 610 to 618, so the left
                                    // column is one box longer.
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);
                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }
                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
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
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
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
                            case 7:
                                // Remove previous childs
                                checkboxslinearleft.removeAllViews();
                                checkboxslinearright.removeAllViews();
                                // Ten sub-groups with ids 71 to 79 and then 710.
                                ArrayList<StringWithTag> groups7 = new ArrayList<>();
                                groups7.add(new StringWithTag("آرایشگاه و سالن زیبایی", 71));
                                groups7.add(new StringWithTag("پوست و مو", 72));
                                groups7.add(new StringWithTag("مشاور تغذیه", 73));
                                groups7.add(new StringWithTag("دندان پزشکی", 74));
                                groups7.add(new StringWithTag("خدمات زیبایی", 75));
                                groups7.add(new StringWithTag("کلینیک و مطب زیبایی", 76));
                                groups7.add(new StringWithTag("مراکز ماساژ", 77));
                                groups7.add(new StringWithTag("جراحی پلاستیک و زیبایی", 78));
                                groups7.add(new StringWithTag("پزشک متخصص", 79));
                                groups7.add(new StringWithTag("زیبایی و لاغری", 710));
                                // declate checboxs array
                                checkBoxesArray = null;
                                // Sized to the ten entries above, filling slots 0 to 9.
                                checkBoxesArray = new CheckBox[10];
                                counter = 0;
                                for (final StringWithTag tag : groups7) {

                                    // Left gets 71, 73, 75, 77 and 79, right gets 72, 74, 76, 78
                                    // and 710, five per column.
                                    if (tag.id % 2 == 0) {
                                        checkBoxesArray[counter] = new CheckBox(getContext());
                                        checkBoxesArray[counter].setText(tag.string);
                                        checkBoxesArray[counter].setId(tag.id);
                                        if (tempSelectedGroupsList.contains(tag)) {
                                            checkBoxesArray[counter].setChecked(true);
                                        }
                                        checkboxslinearright.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
                                                    txtGroupChilds.append(compoundButton.getText() + "| ");
                                                    tempSelectedGroupsList.add(tag);
                                                } else {
                                                    txtGroupChilds.setText(txtGroupChilds.getText().toString().replace(compoundButton.getText() + "| ", ""));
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
                                        checkboxslinearleft.addView(checkBoxesArray[counter]);
                                        checkBoxesArray[counter++].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                                                if (isChecked) {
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
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Register commits the dialog: the dialog summary becomes the main summary, the
                // committed list is replaced by the working copy, and an empty summary falls back
                // to the placeholder literal.
                btnregister.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        txtgroupnames.setText(txtGroupChilds.getText());
                        selectedGroupsList.clear();
                        // This copy must happen before dismiss, because the dismiss listener
                        // clears tempSelectedGroupsList and a later copy would commit an empty
                        // list.
                        selectedGroupsList.addAll(tempSelectedGroupsList);
                        // The empty check is on the summary text, not on the list; when it is
                        // empty the placeholder replaces it, which the next onShow recognises and
                        // skips.
                        if (txtGroupChilds.getText().toString().equals("")) {
                            txtgroupnames.setText("هنوز هیچ گروهی انتخاب نشده است !");
                        }
                        // Dismissing runs the dismiss listener, which clears the working list now
                        // that its contents have been copied.
                        dialog.dismiss();

                    }
                });
            }
        });

        // Runs on every dismissal, register or cancel. For a cancel this is what discards the
        // unregistered ticks, since selectedGroupsList and txtgroupnames were never touched.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                tempSelectedGroupsList.clear();
            }
        });

        // The window exists once create has run, so the custom background can be applied before
        // show.
        dialog.getWindow().setBackgroundDrawable(getResources().getDrawable(R.drawable.customdialog_background));
        dialog.show();
        // Called after show, so the wrap-content width and height are applied to the window as it
        // is displayed.
        dialog.getWindow().setLayout(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);

    }

}
