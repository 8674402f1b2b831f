/*
 * Inflates the sixth step's layout, whose Initialize has an empty body, so none of the declared
 * views are bound here.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewService;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Hamyari.NewPlace.Step5RecyclerViewAdapter;
import com.quanovia.gardeshgarnew.Hamyari.NewPlace.Step5TashilatModel;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.StringWithTag;

import java.util.ArrayList;
import java.util.List;

public class FragmentAddServiceStep6 extends Fragment {
    private Spinner spinnertashilat,spinnertashilatdetails;
    private RecyclerView recyclerselectedkhadamat;
    private Button btnOk;
    /**
     * The three StringWithTag lists start empty when the fragment is constructed; selectedTashilat
     * and adapter stay null unless assigned from outside.
     */
    List<StringWithTag> lstTashilatTile=new ArrayList<>() ;
    List<StringWithTag> lstTashilatValues=new ArrayList<>();
    public List<Step5TashilatModel> selectedTashilat;
    List<StringWithTag> tempList=new ArrayList<>();
    Context mContext;
    public Step5RecyclerViewAdapter adapter;

    public FragmentAddServiceStep6() {
    }
    /**
     * Stores the given context, while the no-argument constructor leaves mContext null.
     */
    public FragmentAddServiceStep6(Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_service_step6, container, false);


        // Initialize binds nothing, so the spinners, recycler view and button remain null after
        // this call.
        Initialize(view);
        return view;

    }

    private void Initialize(View view) {
    }
}
