/*
 * Binds a list of FavoriteModel items to rows inflated from recycler_item_favorite_profile,
 * setting each row's title and details text from the item at the same position. RecyclerView calls
 * onCreateViewHolder to inflate a row and cache its views in ViewHolders. It then calls
 * onBindViewHolder for each shown position, and getItemCount bounds those positions.
 */
package com.quanovia.gardeshgarnew.Profile.Favorite;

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

public class FavoriteRecyclerAdapter extends RecyclerView.Adapter<FavoriteRecyclerAdapter.ViewHolders> {
    /**
     * The caller's list is kept by reference, so items it adds or removes change the count that
     * getItemCount reports.
     */
    private ArrayList<FavoriteModel> favoriteModelArrayList;
    private Context mContext;

    public FavoriteRecyclerAdapter(ArrayList<FavoriteModel> favoriteModelArrayList, Context mContext) {
        this.favoriteModelArrayList = favoriteModelArrayList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row root's layout params are resolved against it.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_item_favorite_profile,parent,false);
        return new ViewHolders(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolders holders, final int position) {
        holders.txtTitle.setText(favoriteModelArrayList.get(position).getTitle());
        holders.txtDetails.setText(favoriteModelArrayList.get(position).getDesc());
    }

    @Override
    public int getItemCount() {

        // An empty list gives zero, and then onBindViewHolder is never called.
        return favoriteModelArrayList.size();
    }

    public class ViewHolders extends RecyclerView.ViewHolder {
        public TextView txtTitle,txtDetails;
        public ImageView imgMain;
        public ViewHolders(@NonNull View itemView) {
            super(itemView);

            // Views are found once per holder, so rebinding a recycled row needs no further
            // lookups.
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtDetails = itemView.findViewById(R.id.txt_details);
            imgMain = itemView.findViewById(R.id.recycler_favorite_img_main);

        }
    }
}
