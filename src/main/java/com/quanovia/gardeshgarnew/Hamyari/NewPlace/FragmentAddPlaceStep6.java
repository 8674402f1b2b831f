package com.quanovia.gardeshgarnew.Hamyari.NewPlace;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.MainActivity;
import com.quanovia.gardeshgarnew.R;

/**
 * Last step of adding a place: the place has been sent, and a button leads back to the home page.
 */
public class FragmentAddPlaceStep6 extends Fragment {

    Button btntxtreturnhomepage;

    public FragmentAddPlaceStep6() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_place_step6, container, false);
        Initialize(view);
        return view;
    }

    private void Initialize(View view) {
        btntxtreturnhomepage = view.findViewById(R.id.btn_txt_return_homepage);
        btntxtreturnhomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // CLEAR_TOP returns to the main screen below and drops the screens above it.
                Intent intent = new Intent(getActivity(), MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }
}
