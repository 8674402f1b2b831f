/*
 * Lists the name/value rows of a service event's details in a RecyclerView, using one row layout
 * with no view types, pagination or click handling. onCreateViewHolder inflates the row,
 * onBindViewHolder fills its two text fields from the item at that position, and getItemCount
 * follows the size of the list passed in, which the caller owns.
 */
package com.quanovia.gardeshgarnew.Event.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceEventDetail;
import com.quanovia.gardeshgarnew.R;

import java.util.List;

public class EventDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ServiceEventDetail> data;
    private Context context;
    public EventDetailRecyclerAdapter(Context context, List<ServiceEventDetail> data){
        this.context=context;
        this.data=data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.service_event_detail_item,parent,false);

        return new FeaturesViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every row is created as a FeaturesViewholder, so this cast always holds.
        final FeaturesViewholder viewholder= (FeaturesViewholder) holder;
        final ServiceEventDetail item=data.get(position);

        viewholder.txt_name.setText(item.getName());
        viewholder.txt_meghdar.setText(item.getMeghdar());

        // Rows alternate between two background colours by position parity, so position 0 and
        // position 1 always differ.
        if(position % 2 == 0){
            viewholder.itemView.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }
        else{
            viewholder.itemView.setBackgroundColor(Color.parseColor("#c4c4c4"));
        }


    }


    /**
     * Caches the name and value text views of one row.
     */
    public class FeaturesViewholder extends RecyclerView.ViewHolder {

        public TextView txt_name,txt_meghdar;




        public FeaturesViewholder(View itemView) {
            super(itemView);

            this.txt_name = itemView.findViewById(R.id.serviceEventDetailrecycler_txt_name);
            this.txt_meghdar = itemView.findViewById(R.id.serviceEventDetailrecycler_txt_meghdar);

        }
    }
    @Override
    public int getItemCount() {
        return data.size();
    }
}
