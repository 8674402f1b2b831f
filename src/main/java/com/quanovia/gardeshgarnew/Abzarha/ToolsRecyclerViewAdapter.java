/*
 * Shows a list of ToolsModel items in a RecyclerView, inflating one recycler_item_profile_tools
 * row per item and putting only the item's name into that row's title view. The list given to the
 * constructor replaces the field's initial empty list, and every count and bind call reads that
 * list.
 */
package com.quanovia.gardeshgarnew.Abzarha;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.R;

import java.util.ArrayList;
import java.util.List;

public class ToolsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;

    public List<ToolsModel> toolsList = new ArrayList<>();
    /**
     * The list is kept by reference, not copied; a null list gives a count of zero, so no rows are
     * bound.
     */
    public ToolsRecyclerViewAdapter(Context mContext, List<ToolsModel> toolsList) {
        this.mContext = mContext;
        this.toolsList = toolsList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_profile_tools,parent,false);
        return new ToolsViewHolder(view);
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder returns a ToolsViewHolder for every view type.
        ToolsViewHolder viewHolder = (ToolsViewHolder) holder;
        ToolsModel item = toolsList.get(position);

        viewHolder.txtTitle.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return toolsList != null ? toolsList.size() : 0;
    }

    public class ToolsViewHolder extends RecyclerView.ViewHolder{
        TextView txtTitle;

        public ToolsViewHolder(View itemView) {
            super(itemView);
            txtTitle = itemView.findViewById(R.id.txtTilte);

        }
    }
}
