/*
 * Shows a list of tags, stored as Step2MahalBargozariModel objects, in a RecyclerView. Each row
 * shows a title and a delete icon that removes that tag and redraws the list. It works the same
 * way as the Step2 adapter, but with its own item layout and view IDs.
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

public class Step3RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    /**
     * Public and initially empty, so callers fill it directly and must notify the adapter
     * afterwards.
     */
    public List<Step2MahalBargozariModel> tagList=new ArrayList<>();

    public Step3RecyclerViewAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_new_event_tag_item, parent, false);
        return new TagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Safe because onCreateViewHolder only returns TagViewHolder.
        final TagViewHolder viewHolder=(TagViewHolder)holder;
        final Step2MahalBargozariModel tagModel = tagList.get(position);
        viewHolder.textView.setText(tagModel.toString());

        // Captures the model instance, so removal matches it by identity and does not depend on
        // the row's current position.
        viewHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tagList.remove(tagModel);
                // A full refresh: every remaining row is rebound after the removal.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 if tagList has been set to null, so the RecyclerView shows no rows.
        return tagList != null ? tagList.size() : 0;
    }

    /**
     * Caches the delete icon and tag text view for each row.
     */
    public class TagViewHolder extends RecyclerView.ViewHolder {
        public ImageView btnDelete;
        public TextView textView;


        public TagViewHolder(View view) {
            super(view);
            btnDelete=view.findViewById(R.id.btndelete_tag);
            textView=view.findViewById(R.id.txt_tag);
        }
    }
}
