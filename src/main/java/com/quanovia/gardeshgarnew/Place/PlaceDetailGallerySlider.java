/*
 * Shows a place's pictures, received in the "pics" extra, as a swipeable slider that opens at the
 * index given in "position". initialize finds the views and wires the back button before
 * initialSlider adds one slide per picture. A page-change listener keeps the counter and the like
 * and dislike counts in step with the picture on screen. Auto cycling is stopped, so the slides
 * advance only by swiping.
 */
package com.quanovia.gardeshgarnew.Place;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.DefaultSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;
import com.quanovia.gardeshgarnew.MainActivity;
import com.quanovia.gardeshgarnew.Models.PlaceModels.PlaceModel;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Constant;

import java.util.ArrayList;

public class PlaceDetailGallerySlider extends AppCompatActivity {
    SliderLayout slider;
    TextView txtSsenderName;
    TextView txtSendDate;
    ArrayList<PlaceModel.Place.Pictures> pictures;
    /**
     * Index of the picture to open on, used directly as an index into pictures; it keeps this
     * start value, since the page listener reads its own parameter.
     */
    int position;
    TextView txtLikeCount;
    ImageView imgLike;
    TextView txtDisLikeCount;
    TextView txtSliderCounter;
    Button btnBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_detail_gallery_slider);
        initialize();

    }

    private void initialize() {
        findViews();
        Listeners();
        pictures = getIntent().getParcelableArrayListExtra("pics");
        position = getIntent().getIntExtra("position",-1);
        initialSlider();
    }

    private void initialSlider() {
        // One set of request options serves every slide: fit to centre, cache on disk, and the
        // place placeholder both while loading and on error.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.default_placeholder_place).error(R.drawable.default_placeholder_place);

        // One slide per picture, added in list order, so slide i shows pictures.get(i) and a
        // slider index can be used on pictures directly.
        for(int i=0;i<pictures.size();i++)
        {
            DefaultSliderView defaultSliderView = new DefaultSliderView(PlaceDetailGallerySlider.this);
            // Each picture's address is appended to the image host.
            defaultSliderView.image(Constant.DOWNLOAD_IMAGE+pictures.get(i).getPicAddres())
                    .setRequestOption(requestOptions).setProgressBarVisible(true);
            slider.addSlider(defaultSliderView);
        }
        // The counter and counts are set here for the start page because the listener is added
        // afterwards and does not run for it. Example: position 2 with 5 pictures shows 3/5, each
        // text passed through MainActivity.NumToPersion.
        slider.setCurrentPosition(position);
        txtSliderCounter.setText(MainActivity.NumToPersion((position+1)+"/"+pictures.size()));
        txtLikeCount.setText(MainActivity.NumToPersion(pictures.get(position).getLike()+""));
        txtDisLikeCount.setText(MainActivity.NumToPersion(pictures.get(position).getDis_like()+""));
        slider.setCustomAnimation(new DescriptionAnimation());
        // With auto cycling stopped and the indicator hidden, pages change only by swiping, and
        // the counter text shows which picture is on screen.
        slider.setDuration(-1);
        slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        slider.stopAutoCycle();
        slider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // The position parameter hides the field; the same 1-based counter and the selected
            // picture's counts are rebuilt for the new slide.
            @Override
            public void onPageSelected(int position) {
                txtSliderCounter.setText(MainActivity.NumToPersion((position+1)+"/"+pictures.size()));
                txtLikeCount.setText(MainActivity.NumToPersion(pictures.get(position).getLike()+""));
                txtDisLikeCount.setText(MainActivity.NumToPersion(pictures.get(position).getDis_like()+""));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void Listeners() {
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void findViews() {
        slider = findViewById(R.id.placeDtlSlider);
        txtSsenderName = findViewById(R.id.txtSenderName);
        txtSendDate = findViewById(R.id.txtSendDate);
        txtLikeCount = findViewById(R.id.txtSliderLike);
        txtDisLikeCount = findViewById(R.id.txtSliderdisLike);
        imgLike = findViewById(R.id.imgSliderlike);
        txtSliderCounter = findViewById(R.id.txtSliderCounter);
        btnBack = findViewById(R.id.btn_back);
    }
}
