/*
 * Shows a list of Step2MahalBargozariModel items in a RecyclerView, with each row holding the
 * item's title and a delete icon. Rows are built from one layout, bound by position, and removed
 * when their icon is tapped, and then the whole list is redrawn. The list is public, so code that
 * changes it from outside has to notify the adapter for the rows to update.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.R;

import java.util.ArrayList;
import java.util.List;

public class Step2RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until items are added. The null check there covers
     * the field being reassigned to null.
     */
    public List<Step2MahalBargozariModel> mahalBargozariList=new ArrayList<>();

    public Step2RecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_new_event_mahal_bargozari_item, parent, false);
        return new MahalBargozariViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MahalBargozariViewHolder.
        final MahalBargozariViewHolder viewHolder=(MahalBargozariViewHolder)holder;
        final Step2MahalBargozariModel mahalBargozariModel = mahalBargozariList.get(position);
        viewHolder.textView.setText(mahalBargozariModel.toString());

        // The listener captures the model object, not the position, so a tap still removes the
        // right item after earlier rows shift. The model does not override equals, so remove
        // deletes this exact instance, not another item with the same title.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mahalBargozariList.remove(mahalBargozariModel);
                // Rebinds every row. For example, removing the second of three items leaves two
                // rows, both rebound.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mahalBargozariList != null ? mahalBargozariList.size() : 0;
    }

    /**
     * Looks up the delete icon and title view once per row, so binding does not repeat the
     * lookups.
     */
    public class MahalBargozariViewHolder extends RecyclerView.ViewHolder {
        public ImageView btnDelete;
        public TextView textView;


        public MahalBargozariViewHolder(View view) {
            super(view);
            btnDelete=view.findViewById(R.id.btndelete_mahal);
            textView=view.findViewById(R.id.txt_mahal);
        }
    }
}
