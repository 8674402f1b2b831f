/*
 * Inflates the first registration step's layout and keeps a reference to its phone-number field.
 */
package com.quanovia.gardeshgarnew.Authorization.Register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.R;

public class FragmentRegisterStep1 extends Fragment {

    /**
     * Set by Initialize from the inflated view, so it is null until onCreateView has run.
     */
    public EditText edtPhone;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_register_step1, container, false);
         Initialize(view);
        return view;
    }

    public void Initialize(View view){
        edtPhone = view.findViewById(R.id.edt_phonenumber);
    }
}
