/*
 * Collects an event's start and end dates with a Persian calendar picker and builds a list of
 * tags. Each date button opens a picker preset to today's Persian date. The chosen date is stored
 * as year/month/day text in startDate or endDate and shown in the matching text view. The tag
 * button splits the entered text into tags and appends them to the adapter's list. The host
 * activity, captured in onAttach, supplies the picker's fragment manager and the toast context, so
 * these buttons rely on the fragment being attached.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.quanovia.gardeshgarnew.R;

public class FragmentAddEventStep3 extends Fragment {
    public Button btnDateStart, btnDateEnd, btnAddTag;
    public TextView txtDatesStart, txtDatesEnd;
    public EditText edttag;
    RecyclerView recyclerTags;
    Step3RecyclerViewAdapter adapter;
    /**
     * Public and null until a date is picked; the text has no zero padding in month or day.
     */
    public String startDate, endDate;
    ConstraintLayout layout;
    /**
     * Set in onAttach and used for the picker's fragment manager and the empty-tag toast.
     */
    private FragmentActivity myContext;

    public FragmentAddEventStep3() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_event_step3, container, false);
        Initialize(view);

        return view;
    }


    private void Initialize(View view) {
        btnDateStart = view.findViewById(R.id.btndatestart);
        btnDateEnd = view.findViewById(R.id.btndateend);
        btnAddTag = view.findViewById(R.id.addtag);
        edttag = view.findViewById(R.id.edttag);
        txtDatesStart = view.findViewById(R.id.txt_datesstart);
        txtDatesEnd = view.findViewById(R.id.txt_datesend);

        layout = view.findViewById(R.id.mainConstraint);

        adapter = new Step3RecyclerViewAdapter(getContext());
        recyclerTags = view.findViewById(R.id.recycler_tags);
        recyclerTags.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerTags.setHasFixedSize(true);
        // The tag list is kept in adapter.tagList, which the add-tag button appends to.
        recyclerTags.setAdapter(adapter);


        Listeners(view);

    }

    private void Listeners(final View view) {
        btnDateStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersianCalendar now = new PersianCalendar();
                DatePickerDialog datePickerDialog;
                datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1: month index 6 with day 9 gives
                        // a year followed by /7/9.
                        startDate = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                        txtDatesStart.setText(startDate);
                    }
                }, now.getPersianYear(), now.getPersianMonth(), now.getPersianDay());
                // show takes the activity's framework FragmentManager from getFragmentManager,
                // which is the kind this picker's show accepts.
                datePickerDialog.show(myContext.getFragmentManager(), "Datepickerdialog");

            }
        });

        btnDateEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PersianCalendar now = new PersianCalendar();
                DatePickerDialog datePickerDialog;
                datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
                        endDate = year + "/" + (monthOfYear + 1) + "/" + dayOfMonth;
                        txtDatesEnd.setText(endDate);
                    }
                }, now.getPersianYear(), now.getPersianMonth(), now.getPersianDay());
                // Uses the same fragment tag as the start picker.
                datePickerDialog.show(myContext.getFragmentManager(), "Datepickerdialog");

            }
        });

        btnAddTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty and triggers the toast.
                String tags = edttag.getText().toString().trim();
                if (!tags.equals("")) {
                    // The text is split on the Persian comma: "a، b" gives the two tags "a" and
                    // "b". The empty pieces of a doubled or leading comma are skipped.
                    String[] elements = tags.split("،");
                    for (int i = 0; i < elements.length; i++) {
                        elements[i] = elements[i].trim();
                        if (elements[i].equals("")) continue;
                        // Tags reuse the Step2MahalBargozariModel type that Step 2 uses for place
                        // names.
                        Step2MahalBargozariModel model = new Step2MahalBargozariModel(elements[i]);
                        adapter.tagList.add(model);
                        // Called once per added tag inside the loop, not once after it.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(myContext, "تگ را وارد کنید.", Toast.LENGTH_SHORT).show();
                }
                // Runs in both branches, so the field is cleared after a successful add and after
                // the empty-input toast.
                edttag.setText("");
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        // myContext is set before super.onAttach; the cast throws ClassCastException if the host
        // is not a FragmentActivity.
        myContext = (FragmentActivity) context;
        super.onAttach(context);
    }

}
