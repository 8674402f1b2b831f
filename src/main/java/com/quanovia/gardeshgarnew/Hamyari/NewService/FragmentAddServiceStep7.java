/*
 * Shows the final screen of the add-service flow with two buttons: one starts HamyariActivity to
 * begin another entry, the other returns to MainActivity. Both start the new activity with
 * CLEAR_TOP and then finish the hosting activity, so pressing back does not return to this flow.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewService;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.quanovia.gardeshgarnew.Hamyari.HamyariActivity;
import com.quanovia.gardeshgarnew.MainActivity;
import com.quanovia.gardeshgarnew.R;

public class FragmentAddServiceStep7 extends Fragment {

    
    Button btntxtreturnhomepage, btnregisternewservice;
    public FragmentAddServiceStep7() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_service_step7, container, false);

        Initialize(view);
        return view;

    }

    /**
     * Both buttons must be found before Listeners runs, since it registers handlers on them
     * directly.
     */
    private void Initialize(View view) {

        btntxtreturnhomepage = view.findViewById(R.id.btn_txt_return_homepage);
        btnregisternewservice = view.findViewById(R.id.btn_register_new_service);

        Listeners();
    }

    private void Listeners() {

        btnregisternewservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), HamyariActivity.class);
                // NO_HISTORY keeps the new HamyariActivity out of the back stack once the user
                // leaves it, and CLEAR_TOP removes activities above an existing instance.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                // Finishing the host is needed as well, because the intent flags alone do not
                // close it.
                getActivity().finish();
            }
        });

        btntxtreturnhomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(getActivity(), MainActivity.class);
                // CLEAR_TOP returns to the main screen below and drops the finished flow above it;
                // the main screen keeps its place in the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // Closes the hosting activity as well.
                getActivity().finish();
            }
        });
    }


}
