/*
 * Inflates the event contact-links form and binds the website, email and social account fields and
 * the add button to public fields so other code can read them.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.R;

public class FragmentAddEventStep5 extends Fragment {

    public Button btn_addnew;
    /**
     * Public so the values can be read from outside the fragment; nothing in this class reads or
     * checks them.
     */
    public EditText edtwebsite, edtemail, edtfacebook, edtinstagram, edtsoroush, edtbale;
    Context mContext;

    public FragmentAddEventStep5() {
    }

    /**
     * Stores the given context in mContext. The no-argument constructor leaves it null, and that
     * is the constructor the system uses when it recreates the fragment.
     */
    public FragmentAddEventStep5(Context context) {
        super();
        mContext = context;
    }

    int clickNumber = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_event_step5, container, false);
        Initialize(view);
        return view;
    }

    private void Initialize(View view) {
        // Each findViewById must match an id in fragment_add_event_step5; a missing id leaves the
        // field null.
        btn_addnew = view.findViewById(R.id.btn_addnew);
        edtwebsite = view.findViewById(R.id.edt_eventwebsite);
        edtemail = view.findViewById(R.id.edt_eventemail);
        edtfacebook = view.findViewById(R.id.edt_event_facebook);
        edtinstagram = view.findViewById(R.id.edt_event_instagram);
        edtsoroush = view.findViewById(R.id.edt_event_soroush);
        edtbale = view.findViewById(R.id.edt_event_bale);

        Listeners(view);

    }

    private void Listeners(View view) {
        btn_addnew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
