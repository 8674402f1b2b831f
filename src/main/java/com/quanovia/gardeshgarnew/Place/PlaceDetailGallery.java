package com.quanovia.gardeshgarnew.Place;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.quanovia.gardeshgarnew.Models.PlaceModels.PlaceModel;
import com.quanovia.gardeshgarnew.Place.Adapter.PlaceGalleryRecyclerViewAdaptor;
import com.quanovia.gardeshgarnew.R;

import java.util.ArrayList;

/**
 * A grid of the place's pictures, received under "pics".
 */
public class PlaceDetailGallery extends AppCompatActivity {
    private RecyclerView recyclerViewGallery;
    private Button btnback;
    private PlaceGalleryRecyclerViewAdaptor adapter;
    private ArrayList<PlaceModel.Place.Pictures> pictures;
    private CardView cardView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_detail_gallery);
        initialize();
    }

    private void initialize() {
        setupWindowStatusbar();
        findviews();
        listeners();
        settingUpRecyclerView();
    }

    private void settingUpRecyclerView() {
        pictures = getIntent().getParcelableArrayListExtra("pics");
        // The event and service sliders open the gallery without "pics": it then shows no picture.
        if (pictures == null) pictures = new ArrayList<>();
        // Three columns are used until the first layout, then recomputed.
        final StaggeredGridLayoutManager mlayoutManager = new StaggeredGridLayoutManager(3,StaggeredGridLayoutManager.VERTICAL);
        adapter = new PlaceGalleryRecyclerViewAdaptor(PlaceDetailGallery.this,pictures);
        recyclerViewGallery.setLayoutManager(mlayoutManager);
        recyclerViewGallery.setAdapter(adapter);
        // Runs once after the first layout, removing itself, then sets the column count to how
        // many item cards fit across. Example: a 1080 px list with 350 px cards gives 3 columns;
        // integer division already rounds down. The card measured is the first view with that id;
        // with no pictures there is none, and the three columns stay.
        recyclerViewGallery.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                recyclerViewGallery.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                cardView = findViewById(R.id.cardView_gallery);
                if (cardView == null) return;
               int listWidth = recyclerViewGallery.getMeasuredWidth();
               int cardWidth = cardView.getMeasuredWidth();
               int numColumns = (int) Math.floor(listWidth/cardWidth);
               mlayoutManager.setSpanCount(numColumns);
               mlayoutManager.requestLayout();
            }
        });
    }

    private void findviews()
    {
        recyclerViewGallery = findViewById(R.id.place_gallery_recycler);
        btnback = findViewById(R.id.btn_back);
    }

    private void listeners()
    {
        btnback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupWindowStatusbar() {
        if(Build.VERSION.SDK_INT < 19)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        else {
            //for higher api versions.
            final View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            int newUiOptions = uiOptions | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(newUiOptions);
        }
    }
}
