/*
 * Runs the profile screen. onCreate binds the views and listeners through Initialize, then fills
 * the header slider with four slides. Tapping the profile image opens an image picker that allows
 * one pick. The picked image comes back through onActivityResult, which appends it to images and
 * hands the whole list to ArrangeSelectedPicture to draw as a circle in imgProfile. Four public
 * handlers that take a View each open another profile screen.
 */
package com.quanovia.gardeshgarnew.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.slidertypes.DefaultSliderView;
import com.quanovia.gardeshgarnew.Profile.Archive.ArchiveActivity;
import com.quanovia.gardeshgarnew.Profile.Favorite.FavoriteActivity;
import com.quanovia.gardeshgarnew.Profile.MessageBox.MessageBoxActivity;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.GlideApp;
import com.nguyenhoanglam.imagepicker.model.Image;
import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePicker;

import java.util.ArrayList;

public class MainProfileActivity extends AppCompatActivity {


    View editInfo;
    View Archive;
    View favorite;
    View msgbox;
    SliderLayout slider;
    Button btnBack;

    ImageView imgProfile;
    Image selectedImage;
    ArrayList<Image> images;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_profile);
        // Initialize must run first, because setSliderViews uses the slider field it binds.
        Initialize();
        setSliderViews();
    }

    private void Initialize() {
        editInfo = findViewById(R.id.view_editinfo);
        Archive = findViewById(R.id.view_archive);
        favorite = findViewById(R.id.view_favorite);
        msgbox = findViewById(R.id.view_msgbox);

        slider = findViewById(R.id.profile_slider);
        btnBack = findViewById(R.id.btn_back);
        imgProfile = findViewById(R.id.img_profile);


        // Created before the listeners are set; picked results are appended to this list.
        images = new ArrayList<>();

        Listeners();
    }


    private void setSliderViews() {


        // Each call's result is reassigned, so every setting carries forward, whichever object the
        // call returns.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions = requestOptions.centerCrop();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        // The same drawable is shown while a slide loads and when its load fails.
        requestOptions = requestOptions.placeholder(R.drawable.default_placeholder_place);
        requestOptions = requestOptions.error(R.drawable.default_placeholder_place);

        // The loop runs for i = 0, 1, 2 and 3, and each case adds a slide with the same URL, so
        // the slider ends up with four identical slides.
        for (int i = 0; i <= 3; i++) {
            DefaultSliderView sliderView = new DefaultSliderView(this);
            switch (i) {
                case 0:
                    sliderView.image("http://s9.picofile.com/file/8351618350/index.jpg").setRequestOption(requestOptions).setProgressBarVisible(true);
                    slider.addSlider(sliderView);
                    break;
                case 1:
                    sliderView.image("http://s9.picofile.com/file/8351618350/index.jpg").setRequestOption(requestOptions).setProgressBarVisible(true);
                    slider.addSlider(sliderView);
                    break;
                case 2:
                    sliderView.image("http://s9.picofile.com/file/8351618350/index.jpg").setRequestOption(requestOptions).setProgressBarVisible(true);
                    slider.addSlider(sliderView);
                    break;
                case 3:
                    sliderView.image("http://s9.picofile.com/file/8351618350/index.jpg").setRequestOption(requestOptions).setProgressBarVisible(true);
                    slider.addSlider(sliderView);
                    break;
            }

            slider.setCustomAnimation(new DescriptionAnimation());
            slider.setDuration(-1);
        }

    }


    private void Listeners(){
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever activity started it.
                finish();
            }
        });

        // The picker runs in multiple mode but setMaxSize(1) caps it at one image, with folder
        // view and a camera tile; its result arrives in onActivityResult.
        imgProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One picture per pick; a later pick is shown in place of the earlier one.
                ImagePicker.with(MainProfileActivity.this)
                        .setToolbarColor("#212121")
                        .setStatusBarColor("#000000")
                        .setToolbarTextColor("#FFFFFF")
                        .setToolbarIconColor("#FFFFFF")
                        .setProgressBarColor("#4CAF50")
                        .setBackgroundColor("#212121")
                        .setCameraOnly(false)
                        .setMultipleMode(true)
                        .setFolderMode(true)
                        .setShowCamera(true)
                        .setFolderTitle("آلبوم ها")
                        .setImageTitle("گالری")
                        .setDoneTitle("انجام شد")
                        .setLimitMessage("فقط یک عکس می توانید انتخاب کنید")
                        .setMaxSize(1)
                        .setSavePath("NavardApp")
                        .setAlwaysShowDoneButton(true)
                        .setKeepScreenOn(true)
                        .start();
            }
        });



    }




    /**
     * Each of these four handlers takes a View, the signature an android:onClick attribute
     * requires, and starts one screen on top of this one.
     */
    public void EditInformation(View view) {
        startActivity(new Intent(this, EditInfoActivity.class));
    }

    public void ShowArchive(View view) {
        Intent i = new Intent(getApplicationContext() , ArchiveActivity.class);
        startActivity(i);
    }

    public void ShowFavorite(View view) {
        Intent i = new Intent(getApplicationContext() , FavoriteActivity.class);
        startActivity(i);
    }

    public void ShowMsgBox(View view) {
        Intent i = new Intent(getApplicationContext() , MessageBoxActivity.class);
        startActivity(i);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 100 is the image picker's request code
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {


            // Each picked Image is appended to images, which is never cleared. For example, after
            // two successful picks the list holds two entries, oldest first.
            for (int i = 0; i < data.getParcelableArrayListExtra( "ImagePickerImages" ).size(); i++) {
                images.add((Image) data.getParcelableArrayListExtra( "ImagePickerImages" ).get( i ));
            }

            // The whole accumulated list is passed on, not just the new pick.
            ArrangeSelectedPicture(images);


        }

        // Every result is passed to super, whether or not it was handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Loads every path circle-cropped into the same imgProfile. Each into() replaces the earlier
     * request on that view, so the last entry, the newest pick, is the one shown.
     */
    void ArrangeSelectedPicture(ArrayList<Image> imageArrayList) {


        for (int i = 0; i < imageArrayList.size(); i++) {
            GlideApp.with( getApplicationContext())
                    .load( imageArrayList.get( i ).getPath() )
                    .apply( RequestOptions.circleCropTransform() )
                    .into( imgProfile );

        }


    }
}
