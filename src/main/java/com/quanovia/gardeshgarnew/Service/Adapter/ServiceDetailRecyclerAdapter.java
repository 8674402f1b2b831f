/*
 * Shows a fixed list of ServiceEventDetail entries as name and value rows with alternating
 * backgrounds. Each row inflates the same layout and binds one entry by position, and the list
 * given to the constructor is read as is, with no paging or placeholders.
 */
package com.quanovia.gardeshgarnew.Service.Adapter;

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

public class ServiceDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<ServiceEventDetail> data;
    private Context context;

    public ServiceDetailRecyclerAdapter(Context context, List<ServiceEventDetail> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.service_event_detail_item, parent, false);
        return new FeaturesViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only one view type exists, so every holder this adapter creates is a FeaturesViewholder
        // and the cast holds for its own rows.
        FeaturesViewholder ph = (FeaturesViewholder) holder;
        ServiceEventDetail detail = data.get(position);
        ph.txt_name.setText(detail.getName());
        ph.txt_meghdar.setText(detail.getMeghdar());

        //استایل رکلر ویو: رنگ پس زمینه ی یک در میان ایتم ها
        if (position % 2 == 0){
            // Position 0 takes the first color and position 1 the second, and so on by parity;
            // both branches set the color, so recycled rows never carry over a stale shade.
            ph.itemView.setBackgroundColor(Color.parseColor("#f4f4f4"));
        }else {
            ph.itemView.setBackgroundColor(Color.parseColor("#c4c4c4"));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class FeaturesViewholder extends RecyclerView.ViewHolder {

        public TextView txt_name;
        public TextView txt_meghdar;

        public FeaturesViewholder(View itemView) {
            super(itemView);

            txt_name = itemView.findViewById(R.id.serviceEventDetailrecycler_txt_name);
            txt_meghdar = itemView.findViewById(R.id.serviceEventDetailrecycler_txt_meghdar);

        }
    }
}
