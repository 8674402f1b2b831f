/*
 * Inflates the third add-place form and binds its five text fields to public fields, so the host
 * can read them without a listener. The fields are null until onCreateView has run Initialize.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewPlace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.R;

/**
 * Third step of adding a place: English name, postal code, fax, mobile and description.
 * AddPlaceActivity reads the fields directly.
 */
public class FragmentAddPlaceStep3 extends Fragment {

    public EditText edtPlaceNameEn, edtPostiCode, edtFax, edtMobile, edtPlaceDescription;

    /**
     * The empty public constructor lets Android create the fragment again after a configuration
     * change or a process restore.
     */
    public FragmentAddPlaceStep3() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_place_step3, container, false);
        // Binding must follow inflation, since findViewById searches the view that was just
        // inflated.
        Initialize(view);
        return view;
    }

    private void Initialize(View view) {
        edtPlaceNameEn = view.findViewById(R.id.edt_place_enname);
        edtPostiCode = view.findViewById(R.id.edt_place_codePosti);
        edtFax = view.findViewById(R.id.edt_place_fax);
        edtMobile = view.findViewById(R.id.edt_place_mobile);
        edtPlaceDescription = view.findViewById(R.id.edt_place_desc);
    }
}
