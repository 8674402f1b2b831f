/*
 * Shows the third registration form, fills it from the "Turist" preferences and lets the host copy
 * its values back into a preferences editor. onCreateView inflates the layout, and Initialize
 * finds the views, loads the stored name, family, email and province, then attaches the province
 * listener. Choosing a province replaces the city spinner's list through setCity, which also
 * restores the stored city. putInfo reads the views, so onCreateView must have run first, and
 * committing the editor is left to the caller.
 */
package com.quanovia.gardeshgarnew.Authorization.Register;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.R;

import java.util.Arrays;

/**
 * Third registration step: name, family name, email, and a province spinner that drives the city
 * spinner. The profile's EditInfoActivity shows the same form.
 */
public class FragmentRegisterStep3 extends Fragment {

    /**
     * All five views are set in findViews and stay null until onCreateView runs, so calling
     * putInfo before the view exists throws a NullPointerException.
     */
    private EditText edtname, edtfamily, edtemail;
    private Spinner spinnerCity, spinnerOstan;
    private Context mContext;
    // "Turist" preferences: the form shows the information kept there and putInfo writes it back
    private SharedPreferences info;

    /**
     * The system needs this public no-argument constructor to rebuild the fragment, and mContext
     * stays null on that path.
     */
    public FragmentRegisterStep3() {

    }

    /**
     * Keeps the given context; setCity builds the city adapter with the fragment's activity, which
     * a fragment the system rebuilds through the no-argument constructor also has.
     */
    public FragmentRegisterStep3(Context context) {
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_step3, container, false);
        Initialize(view);
        return view;
    }

    public void Initialize(View view) {
        findViews(view);
        // getActivity is non-null here because onCreateView runs only while the fragment is
        // attached.
        info = getActivity().getSharedPreferences("Turist", Context.MODE_PRIVATE);
        // Missing keys give the supplied default, so a first registration shows no stored text.
        edtname.setText(info.getString("name", ""));
        edtfamily.setText(info.getString("family", ""));
        edtemail.setText(info.getString("email", ""));
        // indexOf gives -1 when the stored province is not among array_ostan's entries, and
        // Math.max turns that into 0; for example, a province stored at index 5 selects position
        // 5, while an unknown one selects position 0, the first province.
        spinnerOstan.setSelection(Math.max(0, Arrays.asList(getResources().getStringArray(R.array.array_ostan)).indexOf(info.getString("province", ""))));
        // The listener is attached after the selection is set, and the city spinner is filled only
        // through it, so the cities appear once the province spinner reports its selection.
        listeners();
    }

    /**
     * Puts the form's name, family, email, province and city in the editor of the "Turist"
     * preferences.
     */
    public void putInfo(SharedPreferences.Editor editor) {
        editor.putString("name", edtname.getText().toString());
        editor.putString("family", edtfamily.getText().toString());
        editor.putString("email", edtemail.getText().toString());
        // The casts need String items; the city adapter built in setCity holds Strings.
        editor.putString("province", (String) spinnerOstan.getSelectedItem());
        editor.putString("city", (String) spinnerCity.getSelectedItem());
    }

    private void listeners() {


        // Only the province spinner has a listener; putInfo reads the city spinner's choice
        // directly.
        spinnerOstan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                // Fill the city spinner with the cities of the selected province
                switch (position) {

                    // Positions 0 to 30 must follow the order of array_ostan, because each
                    // position picks its city array by index alone; for example, position 4 loads
                    // array_ostan_esfahan. A position above 30 matches no case and leaves the
                    // current city list in place.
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
                    case 30:
                        setCity(R.array.array_ostan_yazd);
                        break;


                }

            }

            // Keeps the city list that was last set.
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    /**
     * Each call installs a new adapter, so the city selection falls back to the kept city if the
     * new list has it, else to its first city. getResources and getActivity need the fragment
     * attached, which holds while its spinners report selections.
     */
    private void setCity(int arrayRes) {

        String[] cityResult = getResources().getStringArray(arrayRes);

        // The fragment's activity serves as the adapter's context, so this works even when the
        // fragment was built without the context argument.
        ArrayAdapter<String> adapterCities = new ArrayAdapter<>(
                getActivity(), android.R.layout.simple_spinner_dropdown_item, cityResult);
        spinnerCity.setAdapter(adapterCities);
        // If the stored city is the third entry of the new array, indexOf returns 2 and that city
        // is selected; if it is absent, -1 becomes 0.
        spinnerCity.setSelection(Math.max(0, Arrays.asList(cityResult).indexOf(info.getString("city", ""))));


    }

    /**
     * Initialize calls this first, and every later step reads these fields.
     */
    private void findViews(View view) {

        edtemail = view.findViewById(R.id.edt_email);

        spinnerCity = view.findViewById(R.id.spinner_city);
        spinnerOstan = view.findViewById(R.id.spinner_ostan);
        edtfamily= view.findViewById(R.id.edt_family);
        edtname = view.findViewById(R.id.edt_name);
    }
}
