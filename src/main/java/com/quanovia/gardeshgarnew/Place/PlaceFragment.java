/*
 * Loads all places page by page into an endless-scroll list. onCreateView inflates the layout and
 * sets the background, initialize finds the views and builds the Retrofit API, and
 * settingUpRecyclerView wires the adapter and scroll listener, then requests page 1. Scrolling
 * near the end increments page and calls setData. setData either fetches that page through
 * getAllPlace or, once every place is loaded, appends a null footer entry and marks the adapter
 * ended. The places list is shared by reference with the adapter, and isLoading keeps only one
 * request in flight.
 */
package com.quanovia.gardeshgarnew.Place;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Models.PlaceModels.PlaceModel;
import com.quanovia.gardeshgarnew.Place.Adapter.PlaceFragmentRecyclerViewAdapter;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Retrofit.APIInterface;
import com.quanovia.gardeshgarnew.Retrofit.RetrofitInit;
import com.quanovia.gardeshgarnew.Utils.Constant;
import com.quanovia.gardeshgarnew.Utils.Singletone;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceFragment extends Fragment {
    RecyclerView recyclerView;
    LinearLayoutManager linearLayoutManager;
    ProgressBar progressBar, progressBarloading;
    PlaceFragmentRecyclerViewAdapter placeFragmentRecyclerViewAdapter;
    /**
     * Shared with the adapter by reference; responses append here and the adapter reads the same
     * list.
     */
    ArrayList<PlaceModel.Place> places = new ArrayList<>();
    /**
     * The number of rows from the end at which the next page is requested.
     */
    int visibleTreshold = 1;
    boolean isLoading = false;
    View rootView;
    APIInterface apiInterface;
    /**
     * The last response; setData reads its total to tell whether every place has been loaded.
     */
    PlaceModel placeModel;
    /**
     * One-based page number sent to getAllPlaces; it is incremented before each later request.
     */
    int page = 1;

    public PlaceFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_place, container, false);
        Singletone.GetInstance().setBackground(getActivity(), rootView, R.drawable.frg_background3);
        initialize();
        return rootView;
    }

    private void initialize() {
        recyclerView = rootView.findViewById(R.id.shahr_nama_frg_place_recyclerview);
        progressBar = rootView.findViewById(R.id.progressBarRecyclerplace);
        progressBarloading = rootView.findViewById(R.id.progressBarplace);
        apiInterface = RetrofitInit.intialize().create(APIInterface.class);
        settingUpRecyclerView();
    }

    private void settingUpRecyclerView() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        placeFragmentRecyclerViewAdapter = new PlaceFragmentRecyclerViewAdapter(places, getActivity(), recyclerView);
        // With 10 items, the last visible at position 9 and a threshold of 1, the check 10 <= 10
        // passes and the next page loads; isLoading and isListEnded stop repeat triggers.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalitem = linearLayoutManager.getItemCount();
                int lastplaceitem = linearLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && totalitem <= lastplaceitem + visibleTreshold && !placeFragmentRecyclerViewAdapter.isListEnded) {
                    isLoading = true;
                    progressBar.setVisibility(View.VISIBLE);
                    page++;
                    setData();
                }
            }
        });

        recyclerView.setAdapter(placeFragmentRecyclerViewAdapter);
        // The first load runs with page 1, so setData's page check skips placeModel, which is
        // still null.
        setData();
    }

    private void setData() {
        // Ends the list when a later page finds the loaded count equal to the total, for example
        // 25 places loaded of a total of 25.
        if (page != 1 && places.size() == placeModel.getTotal()) {
            progressBar.setVisibility(View.GONE);
            progressBarloading.setVisibility(View.GONE);
            isLoading = false;
            // The null entry is the footer; with isListEnded set, the adapter gives it the ended
            // view type.
            places.add(null);
            placeFragmentRecyclerViewAdapter.isListEnded = true;
            placeFragmentRecyclerViewAdapter.notifyItemInserted(places.size() - 1);
        } else {
            getAllPlace();
        }
    }

    private void getAllPlace() {
        apiInterface.getAllPlaces(page).enqueue(new Callback<PlaceModel>() {
            @Override
            public void onResponse(Call<PlaceModel> call, Response<PlaceModel> response) {
                try {
                    // A null body, as Retrofit returns for error responses, throws inside the try
                    // and lands in the catch.
                    placeModel = response.body();
                    for (int i = 0; i < placeModel.getPlaceModels().size(); i++) {
                        places.add(placeModel.getPlaceModels().get(i));
                    }
                    // from and to are the page's 1-based inclusive positions in the whole list, so
                    // from 11 to 20 marks indexes 10 to 19; this needs places to hold the earlier
                    // pages in order.
                    for (int i = placeModel.getFrom() - 1; i < placeModel.getTo(); i++) {
                        places.get(i).setType(Constant.RECYCLER_GENERAL_VIEW);
                    }
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    progressBarloading.setVisibility(View.GONE);
                    // Every row is rebound, including the newly typed ones.
                    placeFragmentRecyclerViewAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    Toast.makeText(rootView.getContext(), "خطا بخش اول: " + e.getMessage(), Toast.LENGTH_LONG)
                            .show();

                    progressBar.setVisibility(View.GONE);
                    progressBarloading.setVisibility(View.GONE);
                    isLoading = false;

                }
            }

            @Override
            public void onFailure(Call<PlaceModel> call, Throwable t) {
                Toast.makeText(rootView.getContext(), "خطا بخش دوم :" + t.getMessage(), Toast.LENGTH_LONG).show();
                progressBar.setVisibility(View.GONE);
                progressBarloading.setVisibility(View.GONE);
                isLoading = false;

            }
        });
    }
}
