/*
 * Shows a place's pictures as image rows using one layout, with images loaded from the image host.
 * Tapping an image opens PlaceDetailGallerySlider and passes it the whole picture list plus the
 * tapped index, so the slider can start on that picture.
 */
package com.quanovia.gardeshgarnew.Place.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Models.PlaceModels.PlaceModel;
import com.quanovia.gardeshgarnew.Place.PlaceDetailGallerySlider;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Constant;
import com.quanovia.gardeshgarnew.Utils.GlideApp;

import java.util.ArrayList;

public class PlaceGalleryRecyclerViewAdaptor extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference and sent whole to the slider, so its elements must be serializable or
     * parcelable for putExtra.
     */
    private ArrayList<PlaceModel.Place.Pictures> pictures;

    public PlaceGalleryRecyclerViewAdaptor(Context mContext, ArrayList<PlaceModel.Place.Pictures> pictures) {
        this.mContext = mContext;
        this.pictures = pictures;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is a single view type, so every position gets the same gallery layout.
        View view= LayoutInflater.from(mContext).inflate(R.layout.recycler_item_placegallery,parent,false);
        return new PlaceGallery(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates PlaceGallery holders.
        PlaceGallery placeGallery=(PlaceGallery) holder;
         // getPicAddres is appended to the image host, as everywhere a place picture is shown.
         GlideApp.with(mContext)
                 .load(Constant.DOWNLOAD_IMAGE+pictures.get(position).getPicAddres())
                 .placeholder(R.drawable.default_placeholder_place)
                 .error(R.drawable.default_placeholder_place)
                 .into(placeGallery.imageViewForGallery);
        // The index sent is the position at bind time, so tapping the third image starts the
        // slider at index 2.
        placeGallery.imageViewForGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =new Intent(mContext, PlaceDetailGallerySlider.class);
                intent.putExtra( "pics",pictures);
                intent.putExtra("position",position);
                mContext.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        // One row per picture; an empty list shows nothing.
        return pictures.size();
    }

    public class PlaceGallery extends RecyclerView.ViewHolder {
        public ImageView imageViewForGallery;
        public PlaceGallery(@NonNull View itemView) {
            super(itemView);
            imageViewForGallery=itemView.findViewById(R.id.image_for_gallery);
        }
    }
}
