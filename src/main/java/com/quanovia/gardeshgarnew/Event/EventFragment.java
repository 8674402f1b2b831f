/*
 * Shows a list of events that grows four at a time as the user scrolls, with the same paging
 * scheme as the event comment list. onCreateView inflates the layout, wires the RecyclerView and
 * loads the first page, then sets the background through Singletone. The load-more callback
 * appends a null loading row, and 1600 ms later setDataForTemp replaces it with the next items
 * from TempDataForEvent; loadItemIndex carries the position between the two.
 */
package com.quanovia.gardeshgarnew.Event;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Event.Adapter.EventFragmentRecyclerViewAdapter;
import com.quanovia.gardeshgarnew.Models.EventModels.EventModel;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Singletone;
import com.quanovia.gardeshgarnew.Utils.onLoadMorListnerForRecyclerView;

import java.util.ArrayList;

public class EventFragment extends Fragment {

    View rootView;
    RecyclerView recyclerView;
    EventFragmentRecyclerViewAdapter eventFragmentRecyclerViewAdapter;
    ArrayList<EventModel> events = new ArrayList<>();
    TempDataForEvent tempDataForEvent;
    /**
     * Position of the loading row; after that row is removed it also equals events.size(), so it
     * names the first source item of the next page.
     */
    int loadItemIndex = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_event, container, false);
        initialize();
        Singletone.GetInstance().setBackground(getActivity(), rootView, R.drawable.frg_background1);

        return rootView;
    }

    private void initialize() {
        findviews();
        settingUpRecyclerView();
    }

    private void findviews() {
        recyclerView = rootView.findViewById(R.id.frg_event_recyclerview);
    }

    private void settingUpRecyclerView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        eventFragmentRecyclerViewAdapter = new EventFragmentRecyclerViewAdapter(events, getActivity(), recyclerView);
        eventFragmentRecyclerViewAdapter.setOnLoadMorListner(new onLoadMorListnerForRecyclerView() {
            @Override
            public void onLoadMore() {
                //add loading item
                events.add(null);
                // With 8 events shown, the null lands at index 8; setDataForTemp removes it and
                // copies source items 8 to 11.
                loadItemIndex = eventFragmentRecyclerViewAdapter.eventList.size() - 1;
                eventFragmentRecyclerViewAdapter.notifyItemInserted(loadItemIndex);

                //start temp delay
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        setDataForTemp();

                    }
                }, 1600);
            }
        });

        recyclerView.setAdapter(eventFragmentRecyclerViewAdapter);
        // Created before the first setDataForTemp call, which reads tmpEventList.
        tempDataForEvent = new TempDataForEvent();
        setDataForTemp();
    }


    // adds up to 4 items to the list
    private void setDataForTemp() {
        // item count
        int count = 4;
        if (eventFragmentRecyclerViewAdapter.isLoading) {
            // check if list is still loading (true means still loading)
            // first remove last item which is null
            events.remove(loadItemIndex);
            // notify adapter
            eventFragmentRecyclerViewAdapter.notifyItemRemoved(loadItemIndex);
            // set loading to false
            eventFragmentRecyclerViewAdapter.isLoading = false;
        }


        // After the loading row is removed, events.size() equals this start, so list position and
        // source index line up.
        int start = loadItemIndex;
        int end = start + count;

        for (int i = start; i < end; i++) {
            if (i < tempDataForEvent.tmpEventList.size()) {
                events.add(tempDataForEvent.tmpEventList.get(i));
            }
        }
        // Counts only what was actually added, so a short last page inserts fewer than four rows.
        eventFragmentRecyclerViewAdapter.notifyItemRangeInserted(start, events.size() - start);

        // A trailing null row and isListEnded mark that every source event is shown; an empty
        // source reaches this on the first call.
        if (events.size() == tempDataForEvent.tmpEventList.size()) {
            events.add(null);
            eventFragmentRecyclerViewAdapter.isListEnded = true;
            eventFragmentRecyclerViewAdapter.notifyItemInserted(events.size() - 1);
        }
    }
}
