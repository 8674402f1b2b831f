/*
 * Shows places as cards in a paged list, with a footer row once the owner marks the list ended.
 * getItemViewType maps each place's type, or a null sentinel, to a layout that onCreateViewHolder
 * inflates. onBindViewHolder fills a card with the first picture loaded from the image host or a
 * default drawable, title, address, counts in Persian digits and an average rating. Tapping the
 * cover button opens PlaceDetailActivity for that place.
 */
package com.quanovia.gardeshgarnew.Place.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.quanovia.gardeshgarnew.Models.PlaceModels.PlaceModel;
import com.quanovia.gardeshgarnew.Place.PlaceDetailActivity;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Constant;
import com.quanovia.gardeshgarnew.Utils.GlideApp;

import java.util.ArrayList;
import java.util.Locale;

public class PlaceFragmentRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<PlaceModel.Place> placesList;
    private Context mContext;
    /**
     * Set by the owning fragment when every page is loaded; it makes the null sentinel render as
     * the ended row.
     */
    public boolean isListEnded = false;


    /**
     * placesList is kept by reference, so the fragment's additions show up after it calls a notify
     * method.
     */
    public PlaceFragmentRecyclerViewAdapter(ArrayList<PlaceModel.Place> placesList, Context mContext, RecyclerView recyclerView) {
        this.placesList = placesList;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == Constant.RECYCLER_GENERAL_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_item_place_fragment, parent, false);
            return new PlaceViewHolder(view);
        } else if (viewType == Constant.RECYCLER_ENDED_VIEW) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycler_itemview_list_ended, parent, false);
            return new ListEndedHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only place cards are bound; the ended row needs no data.
        if (holder instanceof PlaceViewHolder) {
            PlaceModel.Place singleplace = placesList.get(position);
            final PlaceViewHolder placeHolder = (PlaceViewHolder) holder;
            // getPictures must not be null; an empty list falls back to the default drawable.
            if (singleplace.getPictures().size() != 0) {
                Log.i("PlaceLog 21212", "onBindViewHolder: " + singleplace.getPictures().get(0).getPicAddres());
                // The URL is Constant.DOWNLOAD_IMAGE followed by the first picture's address;
                // SIZE_ORIGINAL loads it at full size, and the default drawable shows on error.
                GlideApp.with(mContext)
                        .load(Constant.DOWNLOAD_IMAGE + singleplace.getPictures().get(0).getPicAddres())
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .error(R.drawable.default_placeholder_place)
                        .listener(new RequestListener<Drawable>() {
                            // Returning false from both callbacks lets Glide carry on with its
                            // normal handling, setting the image or the error drawable.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        })
                        .into(placeHolder.imgPic);
            } else {
                // Places with no pictures show the default drawable, fitted and with a 0.3
                // thumbnail.
                GlideApp.with(mContext)
                        .load(R.drawable.default_placeholder_place)
                        .fitCenter()
                        .thumbnail(0.3f)
                        .into(placeHolder.imgPic);
            }

            // The "fa" locale writes the %d counts in that locale's digits.
            Locale locale = new Locale("fa");
            placeHolder.txtTitle.setText(singleplace.getTitle());
            placeHolder.txtAddress.setText(singleplace.getAddress());
            placeHolder.txtLike.setText(String.format(locale, "%d", singleplace.getLike()));
            placeHolder.txtSeen.setText(String.format(locale, "%d", singleplace.getVisited()));
            // Shows the average rating as an integer, so emtiaz 17 over tedad 4 gives 4. The check
            // avoids dividing by zero; a place without ratings shows none, as the layout does.
            if (singleplace.getTedad() != 0 && singleplace.getEmtiaz() != 0)
                placeHolder.txtStar.setText(String.format(locale, "%d", singleplace.getEmtiaz() / singleplace.getTedad()));
            else
                placeHolder.txtStar.setText("");


            // The comment count shows the fixed number 48 in that locale's digits rather than a
            // value from the place.
            placeHolder.txtComments.setText(String.format(locale, "%d", 48));

            // Set again on every bind, so the listener always opens the place currently at this
            // position.
            placeHolder.btnCover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Place travels in the "city" extra, so it must be serializable or
                    // parcelable for putExtra.
                    Intent intent = new Intent(mContext, PlaceDetailActivity.class);
                    intent.putExtra("city", singleplace);
                    mContext.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // A non-null place gives the type the fragment set on it; a null sentinel gives the ended
        // view if isListEnded is set, else 0.
        return placesList.get(position) != null ? placesList.get(position).getType() : (isListEnded ? Constant.RECYCLER_ENDED_VIEW : 0);
    }

    @Override
    public int getItemCount() {
        return placesList.size();
    }

    /**
     * Caches the card's child views, found once per inflated row.
     */
    public class PlaceViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgPic;
        public TextView txtTitle, txtAddress, txtGroup, txtStar, txtLike, txtSeen, txtComments;
        public Button btnCover;

        public PlaceViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPic = itemView.findViewById(R.id.recycler_place_img_main);
            txtTitle = itemView.findViewById(R.id.recycler_place_txt_title);
            txtGroup = itemView.findViewById(R.id.recycler_place_txt_group);
            txtAddress = itemView.findViewById(R.id.recycler_place_txt_address);
            txtLike = itemView.findViewById(R.id.recycler_place_txt_like);
            txtComments = itemView.findViewById(R.id.recycler_place_txt_comments);
            txtStar = itemView.findViewById(R.id.recycler_place_txt_star);
            txtSeen = itemView.findViewById(R.id.recycler_place_txt_seen);
            btnCover = itemView.findViewById(R.id.btncover);

        }

    }

    /**
     * Holds the list-ended layout; it has no fields to bind.
     */
    public class ListEndedHolder extends RecyclerView.ViewHolder {

        public ListEndedHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
