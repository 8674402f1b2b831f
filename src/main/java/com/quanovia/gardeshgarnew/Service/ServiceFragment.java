/*
 * Fragment showing a list of services under a row of category toggle buttons, paging the services
 * in four at a time from TempDataForService. onCreateView inflates fragment_service and runs
 * initialize, which looks up the views, builds the list and attaches the toggle listeners, in that
 * order. It then applies a background through the Singletone helper. The services list and
 * loadItemIndex are shared by the load-more callback and setDataForTemp: the callback appends a
 * null loading row, and 1600 ms later setDataForTemp swaps it for the next page, ending the list
 * with a null end row once every item is shown.
 */
package com.quanovia.gardeshgarnew.Service;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ToggleButton;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceModel;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Service.Adapter.ServiceFragmentRecyclerViewAdapter;
import com.quanovia.gardeshgarnew.Utils.Singletone;
import com.quanovia.gardeshgarnew.Utils.onLoadMorListnerForRecyclerView;

import java.util.ArrayList;

public class ServiceFragment extends Fragment {
    View rootView;
    ToggleButton tbtn_hotel;
    ToggleButton tbtn_eghamatSonati;
    ToggleButton tbtn_resturan;
    ToggleButton tbtn_fastfood;
    ToggleButton tbtn_safarziaraty;
    ToggleButton tbtn_kharidBelit;
    ToggleButton tbtn_azhansMosaferati;
    ToggleButton tbtn_tourDakhely;
    ToggleButton tbtn_tourkharejy;
    ToggleButton tbtn_tourGardeshgary;
    ToggleButton tbtn_ejareVila;
    ToggleButton tbtn_boomGardy;
    RecyclerView recyclerView; //recyclerView for services
    /**
     * Null entries here are the loading row or the end row, not services.
     */
    ArrayList<ServiceModel> services = new ArrayList<>(); //List for adapter
    ServiceFragmentRecyclerViewAdapter serviceFragmentRecyclerViewAdapter; // Adapter for recyclerview
    TempDataForService tempDataForService; // temporary list for adding to services List
    int loadItemIndex = 0; //indicate last index after add new data
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView=inflater.inflate(R.layout.fragment_service,container,false); //view for the fragment
        // initialize needs rootView, so it runs after inflation; the background is applied
        // afterwards, also to rootView.
        initialize();
        // background
        Singletone singletone=Singletone.GetInstance();
        singletone.setBackground(getActivity(),rootView,R.drawable.frg_background2);
        return rootView;
    }

    private void findviews() {
        recyclerView= rootView.findViewById(R.id.frg_service_recyclerview);
        tbtn_hotel= rootView.findViewById(R.id.tbtn_hotel);
        tbtn_eghamatSonati= rootView.findViewById(R.id.tbtn_eghamatSonati);
        tbtn_resturan= rootView.findViewById(R.id.tbtn_resturan);
        tbtn_fastfood= rootView.findViewById(R.id.tbtn_fastfood);
        tbtn_safarziaraty= rootView.findViewById(R.id.tbtn_safarziaraty);
        tbtn_kharidBelit= rootView.findViewById(R.id.tbtn_kharidBelit);
        tbtn_azhansMosaferati= rootView.findViewById(R.id.tbtn_azhansMosaferati);
        tbtn_tourDakhely= rootView.findViewById(R.id.tbtn_tourDakhely);
        tbtn_tourkharejy= rootView.findViewById(R.id.tbtn_tourkharejy);
        tbtn_tourGardeshgary= rootView.findViewById(R.id.tbtn_tourGardeshgary);
        tbtn_ejareVila= rootView.findViewById(R.id.tbtn_ejareVila);
        tbtn_boomGardy= rootView.findViewById(R.id.tbtn_boomGardy);
    }
    /**
     * findviews must come first, since the other two steps use the view fields it sets.
     */
    private void initialize() {
        findviews();
        settingUpRecyclerView();
        listeners();
    }



    private void settingUpRecyclerView() {
       recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);

        serviceFragmentRecyclerViewAdapter = new ServiceFragmentRecyclerViewAdapter(services,getActivity(),recyclerView );
        // On load-more, a null loading row is appended at the end and shown at once. loadItemIndex
        // takes its index, which equals the number of services already shown and is where the next
        // page is read from.
        serviceFragmentRecyclerViewAdapter.setOnLoadMorListner(new onLoadMorListnerForRecyclerView() {
            @Override
            public void onLoadMore() {
                services.add(null);
                loadItemIndex=serviceFragmentRecyclerViewAdapter.serviceList.size()-1;
                serviceFragmentRecyclerViewAdapter.notifyItemInserted(loadItemIndex);

                //Load more data for recycler here
                new Handler().postDelayed(new Runnable() { // for showing the progressbar in the bottom of the screen
                    @Override
                    public void run() {
                        setDataForTemp();
                    }
                }, 1600);

            }
        });
        recyclerView.setAdapter(serviceFragmentRecyclerViewAdapter);
        // Created before the first setDataForTemp call, which reads its tmpServiceList and fills
        // the first page at once.
        tempDataForService=new TempDataForService();
        setDataForTemp();
    }

    private void listeners() { // listeners for top category Menu
        tbtn_hotel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_eghamatSonati.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_resturan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_fastfood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_safarziaraty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_kharidBelit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_azhansMosaferati.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_tourDakhely.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_tourkharejy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_tourGardeshgary.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_ejareVila.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        tbtn_boomGardy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
    }

    /**
     * Example with six source items: the first call adds 0..3. On load-more the loading row lands
     * at index 4 and is removed when the adapter reports isLoading. Items 4 and 5 are then added,
     * the size reaches 6, and a null end row goes in at index 6 with isListEnded set.
     */
    private void setDataForTemp() { // set item into temporary list(emulate downloading data from remote server)
        // The loading row at loadItemIndex is removed only when the adapter's isLoading flag is
        // set, and the flag is cleared after the removal.
        if (serviceFragmentRecyclerViewAdapter.isLoading) {
            services.remove(loadItemIndex); // remove the waiting progress bar
            serviceFragmentRecyclerViewAdapter.notifyItemRemoved(loadItemIndex);
            serviceFragmentRecyclerViewAdapter.isLoading = false;
        }

        // get the next 4 data
        for (int i = loadItemIndex; i < loadItemIndex + 4 && i < tempDataForService.tmpServiceList.size(); i++) {
            services.add(tempDataForService.tmpServiceList.get(i));
        }
        // Notifies only the rows added in this call, from loadItemIndex to the new end, which is
        // none once the source is exhausted.
        serviceFragmentRecyclerViewAdapter.notifyItemRangeInserted(loadItemIndex, services.size() - loadItemIndex);

        // Reaching the source size means every service is shown. With an empty source this happens
        // on the first call, so only the end row is listed.
        if (services.size() == tempDataForService.tmpServiceList.size()) {
            // add null value to show that data is ended
            services.add(null);
            serviceFragmentRecyclerViewAdapter.isListEnded = true;
            serviceFragmentRecyclerViewAdapter.notifyItemInserted(services.size() - 1);


        }

    }


}
