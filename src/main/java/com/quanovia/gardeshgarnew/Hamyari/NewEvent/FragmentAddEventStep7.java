/*
 * Inflates a layout with two buttons and wires each one to start a different activity and then
 * finish the hosting activity. onCreateView inflates the view, Initialize looks up the buttons in
 * it, and Listeners attaches the click handlers, so the lookups must happen before the listeners
 * are set.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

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

public class FragmentAddEventStep7 extends Fragment {

    Button btntxtreturnhomepage,btnregisternewevent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_event_step7, container,false);
        // Runs after inflation because the buttons are looked up inside this view.
        Initialize(view);
        return view;
    }

    private void Initialize(View view) {
         btntxtreturnhomepage=view.findViewById(R.id.btn_txt_return_homepage);
         btnregisternewevent=view.findViewById(R.id.btn_register_new_event);
         // Relies on both button fields having just been assigned.
         Listeners();
    }

    private void Listeners() {
        btnregisternewevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), HamyariActivity.class);
                // OR-ing with getFlags keeps any flags already set. CLEAR_TOP clears activities
                // above an existing HamyariActivity in the task, and NO_HISTORY keeps the new
                // activity off the back stack once the user leaves it.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                // Finishing the host removes it, so Back does not return to this screen.
                getActivity().finish();
            }
        });
        btntxtreturnhomepage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // Only CLEAR_TOP is used here, so MainActivity stays in history, unlike the other
                // button's target.
                intent.setFlags(intent.getFlags() | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }
}
