/*
 * Turns a list of ArchiveModel entries into rows for a RecyclerView. onCreateViewHolder inflates
 * one row layout, and ViewHolders looks up its title, details and image views once.
 * onBindViewHolder then fills those cached views from the entry at the given position and loads
 * the picture through Glide. The row count is the current size of the list, which is shared with
 * the caller.
 */
package com.quanovia.gardeshgarnew.Profile.Archive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.GlideApp;

import java.util.ArrayList;

public class ArchiveRecyclerAdapter extends RecyclerView.Adapter<ArchiveRecyclerAdapter.ViewHolders> {



    /**
     * Used only as the Glide context when loading row pictures.
     */
    private Context mContext;
    /**
     * Public and the same object the caller passed in, so edits made through either reference
     * change the rows.
     */
    public ArrayList<ArchiveModel> archiveModels;

    public ArchiveRecyclerAdapter(Context context, ArrayList<ArchiveModel> archiveModels) {
        this.mContext = context;
        this.archiveModels = archiveModels;
    }

    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params from XML
        // while leaving attachment to RecyclerView.
        View v = LayoutInflater.from( parent.getContext() ).inflate( R.layout.recycler_item_archive_profile , parent, false );
        return new ViewHolders( v );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolders holder, int position) {
        // RecyclerView only binds positions from 0 up to getItemCount() minus one, so
        // get(position) stays in range.
        holder.txtTitle.setText( archiveModels.get( position ).getTitle() );
        holder.txtDetails.setText( archiveModels.get( position ).getDesc() );
        // Glide loads asynchronously, and into() on a recycled ImageView cancels the request left
        // over from its previous row.
        GlideApp.with( mContext ).load( archiveModels.get( position ).getPic() ).into( holder.imgMain );
    }

    @Override
    public int getItemCount() {
        return archiveModels.size();
    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        public TextView txtTitle, txtDetails;
        public ImageView imgMain;

        /**
         * The lookups run once per holder, and rebinding to other positions reuses them.
         */
        public ViewHolders(@NonNull View itemView) {
            super( itemView );

            txtTitle = itemView.findViewById( R.id.txt_title );
            txtDetails = itemView.findViewById( R.id.txt_details );
            imgMain = itemView.findViewById( R.id.recycler_profile_img_main );

        }
    }
}
