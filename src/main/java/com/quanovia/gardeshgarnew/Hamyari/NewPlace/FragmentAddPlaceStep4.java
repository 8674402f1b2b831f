package com.quanovia.gardeshgarnew.Hamyari.NewPlace;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.R;

/**
 * Fourth step of adding a place: website, email and social accounts. AddPlaceActivity reads the
 * fields directly and asks for confirmation when all four are empty.
 */
public class FragmentAddPlaceStep4 extends Fragment {

    public EditText edtWebSite, edtPlaceEmail, edtPlaceInstagram, edtPlaceSoroosh;

    public FragmentAddPlaceStep4() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_place_step4, container, false);
        Initialize(view);
        return view;
    }

    private void Initialize(View view) {
        edtWebSite = view.findViewById(R.id.edt_placewebsite);
        edtPlaceEmail = view.findViewById(R.id.edt_placeemail);
        edtPlaceInstagram = view.findViewById(R.id.edt_place_instagram);
        edtPlaceSoroosh = view.findViewById(R.id.edt_place_soroush);
    }
}
