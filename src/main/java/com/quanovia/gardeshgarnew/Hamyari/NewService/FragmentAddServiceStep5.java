/*
 * Inflates the fifth step's layout and binds an add button and six text fields for website, email
 * and four social accounts to public fields that the code holding the fragment can reach.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewService;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.R;

public class FragmentAddServiceStep5 extends Fragment {

    public EditText edtwebsite,edtemail,edtfacebook,edtinstagram,edtsoroush,edtbale;
    int clickNumber=0;
    public Button btn_addnew;
    Context mContext;
    public FragmentAddServiceStep5() {
    }
    /**
     * Stores the given context; the no-argument constructor leaves mContext null.
     */
    public FragmentAddServiceStep5(Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_service_step5, container, false);

        // The views are bound during onCreateView, so the public fields stay null until the
        // fragment's view is created.
        Initialize(view);
        return view;

    }

    private void Initialize(View view) {
        btn_addnew=view.findViewById(R.id.btn_addnew);
        edtwebsite=view.findViewById(R.id.edt_eventwebsite);
        edtemail=view.findViewById(R.id.edt_eventemail);
        edtfacebook=view.findViewById(R.id.edt_event_facebook);
        edtinstagram=view.findViewById(R.id.edt_event_instagram);
        edtsoroush=view.findViewById(R.id.edt_event_soroush);
        edtbale=view.findViewById(R.id.edt_event_bale);

        Listeners(view);
    }

    /**
     * Has no body, so this class attaches no click handler to btn_addnew.
     */
    private void Listeners(View view) {
    }






}
