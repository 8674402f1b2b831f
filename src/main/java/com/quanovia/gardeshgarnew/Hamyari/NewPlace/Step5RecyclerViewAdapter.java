/*
 * Shows a removable list of Step5TashilatModel entries, one row each with the entry's toString
 * text and a delete icon. Callers fill and read the public selectedTashilats list directly. The
 * adapter only removes from that list, then redraws every row.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewPlace;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.R;

import java.util.ArrayList;
import java.util.List;

public class Step5RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    /**
     * getItemCount and onBindViewHolder read this list and the delete button changes it in place.
     * Code that swaps in a new list must call notifyDataSetChanged afterwards.
     */
    public List<Step5TashilatModel> selectedTashilats = new ArrayList<>();


    public Step5RecyclerViewAdapter(Context context) {
        mContext=context;

    }

    @NonNull

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // viewType is ignored, so every row uses one layout. Passing false for attachToRoot
            // lets RecyclerView attach the row itself.
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_selected_khadamat_newplace_itemview,parent,false);
            return  new TashilatViewHolder(view);


    }

    public class TashilatViewHolder extends RecyclerView.ViewHolder
    {

        public ImageView btnDelete;
        public TextView textView;
        public TashilatViewHolder(@NonNull View itemView) {
            super(itemView);
            btnDelete=itemView.findViewById(R.id.btndelete_khadamat);
            textView=itemView.findViewById(R.id.txt_selectedkhadamat_title);

        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            Step5TashilatModel tashilatModel = selectedTashilats.get(position);
            ((TashilatViewHolder) holder).textView.setText(tashilatModel.toString());

            ((TashilatViewHolder) holder).btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by object, not by position, so the press still hits the right entry
                    // after earlier rows shifted. notifyDataSetChanged then rebinds all rows.
                    selectedTashilats.remove(tashilatModel);
                    notifyDataSetChanged();
                }
            });



    }

    @Override
    public int getItemCount() {
        // Returns 0 instead of throwing if the public list was set to null.
        if(selectedTashilats!=null)return selectedTashilats.size();
        return 0;
    }
}
