package com.quanovia.gardeshgarnew.Authorization.Register;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.R;

/**
 * Second registration step: the verification code sent to the phone number.
 */
public class FragmentRegisterStep2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_step2, container, false);
    }
}
