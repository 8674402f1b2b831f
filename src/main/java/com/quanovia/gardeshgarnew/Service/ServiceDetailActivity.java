/*
 * Shows one service received through the launching intent: title, rating, category, like and
 * dislike counts, body text, a picture slider, a list of labelled detail rows and a paged comment
 * list. onCreate inflates the layout, and initialize then runs a fixed chain: go full screen, look
 * up every view, read the service, fill the text views, then build the slider, the detail list and
 * the comment list. The builders read the service field, so it must be set before them. Comments
 * come from TempDataForServiceComment four at a time; the comments list and loadItemIndex are
 * shared by the load-more callback and setDataForTemp, with null entries standing for a loading
 * row or an end-of-list row. Most public (View) handlers blink one icon or button, and most of
 * them also show a short toast; the back handler closes the screen, and CopyToClipboard puts the
 * given text on the clipboard.
 */
package com.quanovia.gardeshgarnew.Service;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.glide.slider.library.SliderLayout;
import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.slidertypes.DefaultSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;
import com.google.android.material.appbar.AppBarLayout;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceCommentModel;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceEventDetail;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceModel;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServicePictureModel;
import com.quanovia.gardeshgarnew.Place.PlaceDetailGallery;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Service.Adapter.ServiceCommentRecyclerAdapter;
import com.quanovia.gardeshgarnew.Service.Adapter.ServiceDetailRecyclerAdapter;
import com.quanovia.gardeshgarnew.Utils.onLoadMorListnerForRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ServiceDetailActivity extends AppCompatActivity   {
SliderLayout slider;
Button btnEditInformation;
TextView txtbody;
TextView txtdesc;
RecyclerView recyclerdetail;
TextView txtdetail;
Button btnregister;
TextView txtPatogh;
ImageView imgPatogh;
TextView txtShare;
ImageView imgShare;
TextView txtHozoor;
ImageView imgHozoor;
TextView txtFavorites;
ImageView imgFavorites;
TextView txtLike;
ImageView imglike;
TextView txtDisLike;
ImageView imgDislike;
AppBarLayout appbar;
View topline;
TextView txtEmtiaz;
TextView txtGroup;
TextView txtTitle;
ImageView imgaddphoto;
ImageView imgback;
RecyclerView recyclerViewComment; // recyclerView for comments
EditText edtcomment;
ImageView imgsendcomment;
ServiceModel service ; // serviceModel for getting from other Activity
private ServiceDetailRecyclerAdapter serviceDetailRecyclerAdapter;
/**
 * Backing list for the detail adapter; setData fills it once, after the adapter is built, so rows
 * appear only after its notifyDataSetChanged call.
 */
private List<ServiceEventDetail> featuers = new ArrayList<>();
ServiceCommentRecyclerAdapter serviceCommentRecyclerAdapter;
/**
 * Backing list for the comment adapter; a null entry is either the loading row added by the
 * load-more callback or the end row added once every source comment is shown.
 */
ArrayList<ServiceCommentModel> comments = new ArrayList<>();
/**
 * Holds the full comment list that each page is copied from.
 */
TempDataForServiceComment tempDataForServiceComment;
/**
 * Index where the next page starts: it is both the loading row's slot in comments and the first
 * index read from tmpServiceComment. The two line up because the loading row is appended right
 * after the comments already shown.
 */
int loadItemIndex=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);

        // initialize must run after setContentView, since findviews looks up views in the inflated
        // layout.
        initialize();
    }

    private void initialize() {

        setupWindowStatusbar();
        // View lookups happen before anything below touches a view field; the status bar setup
        // above uses only the window, so it can run first.
        findviews();
        //_____________________________________ get service from last activity---------------------
        service =getIntent().getParcelableExtra("service");
        txtTitle.setText(service.getTitle());
        // Shows getEmtiaz() divided by getTedad() with one decimal, formatted in the device's
        // default locale. With no ratings yet, the layout's own text is kept.
        if (service.getTedad() != 0)
            txtEmtiaz.setText(String.format("%.1f",service.getEmtiaz()/service.getTedad())); //show Emtiaz
        // Shows the title of the first category; an empty category array falls back to a fixed
        // label.
        txtGroup.setText(service.getServiceCategory().length > 0 ? service.getServiceCategory()[0].getCat_title() : "طبیعت گردی"); // show category name
        // String.format uses the device's default locale, so the digits of the count follow that
        // locale.
        txtDisLike.setText(String.format("%d",service.getDis_like()));//show dislike number
        txtLike.setText(String.format("%d",service.getLike())); // show like number
        txtbody.setText(service.getBody()); // show description
        btnregister.setText("ثبت نام در "+service.getTitle()); // change text button with event title
       // The register button stays visible unless the service disallows registration; GONE also
       // frees its space in the layout.
       if(!service.isAllow_register()){
           btnregister.setVisibility(View.GONE); // if event can not register
       }
        // The slider and detail builders both read the service field set above; the comment list
        // below reads only the temporary data, and none of the three depends on another.
        setSliderViews(); //set images (url)
        setupRecyclerDetail(); // set info of event (mobileNumber,Fax,Address and.....)
        //------------------------------------------------------------



        settingUpRecyclerView(); // show list of comments
    }

    /**
     * Wires the comment list: a vertical LinearLayoutManager, the adapter over comments, and a
     * load-more callback. It then loads the first page synchronously.
     */
    private void settingUpRecyclerView() {


        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that item changes don't alter its own size, so inserts and removals
        // need no full relayout of the parent.
        recyclerViewComment.setHasFixedSize(true);

        serviceCommentRecyclerAdapter = new ServiceCommentRecyclerAdapter(comments,this,recyclerViewComment); // setting up adapter for commnets
        // When the adapter asks for more, a null loading row is appended and shown at once. The
        // next page replaces it 1600 ms later, so the progress row stays visible for that delay.
        serviceCommentRecyclerAdapter.setOnLoadMorListner(new onLoadMorListnerForRecyclerView() {
            @Override
            public void onLoadMore() {
                comments.add(null);
                // loadItemIndex becomes the last index of the adapter's comments list, which is
                // the loading row's slot. setDataForTemp removes that row and starts reading the
                // next page from the same index.
                loadItemIndex=serviceCommentRecyclerAdapter.comments.size()-1;
                serviceCommentRecyclerAdapter.notifyItemInserted(loadItemIndex);

                //Load more data for recycler here
                new Handler().postDelayed(new Runnable() { // for showing the progressbar
                    @Override
                    public void run() {
                        setDataForTemp();
                    }
                }, 1600);
            }
        });

        recyclerViewComment.setAdapter(serviceCommentRecyclerAdapter);
        // Must exist before the first setDataForTemp call, which reads its tmpServiceComment list
        // and shows the first page through notifyItemRangeInserted.
        tempDataForServiceComment=new TempDataForServiceComment();
        setDataForTemp();
    }
    /**
     * Appends up to four comments from tmpServiceComment, first dropping the loading row if the
     * adapter is loading, and appends the end row once every comment is shown. Example with 10
     * comments: the first call adds 0..3. After a load-more, the loading row sits at index 4, is
     * removed, and 4..7 are added. The next round adds 8 and 9, the size reaches 10, and a null
     * end row goes in at index 10 with isListEnded set.
     */
    private void setDataForTemp() { // static data from temporary class
        // The loading row at loadItemIndex is removed only when the adapter's isLoading flag is
        // set; the flag is cleared here after the removal.
        if (serviceCommentRecyclerAdapter.isLoading) {
            comments.remove(loadItemIndex); // remove the waiting progress bar
            serviceCommentRecyclerAdapter.notifyItemRemoved(loadItemIndex);
            serviceCommentRecyclerAdapter.isLoading = false;
        }


        // Reads at most four items starting at loadItemIndex and stops early at the end of the
        // source list; on the first call loadItemIndex is 0.
        for (int i = loadItemIndex; i < loadItemIndex +4 && i < tempDataForServiceComment.tmpServiceComment.size(); i++) {
            comments.add(tempDataForServiceComment.tmpServiceComment.get(i));
        }
        // The range runs from loadItemIndex to the new end, so its count is the number of comments
        // added in this call, zero when the source has none left.
        serviceCommentRecyclerAdapter.notifyItemRangeInserted(loadItemIndex, comments.size() - loadItemIndex);

        // Reaching the source size means every comment is shown. With an empty source this happens
        // on the first call, so the end row appears at once.
        if (comments.size() == tempDataForServiceComment.tmpServiceComment.size()) {
            // add null value to show that data is ended
            comments.add(null);
            serviceCommentRecyclerAdapter.isListEnded = true;
            serviceCommentRecyclerAdapter.notifyItemInserted(comments.size() - 1);

        }

    }

    private void setupRecyclerDetail() { // setup recyclerview for details (phone,fax,address)
        // setUp Recycler view:

        recyclerdetail.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over the still-empty featuers list; setData fills it afterwards and
        // notifies the adapter.
        serviceDetailRecyclerAdapter =
                new ServiceDetailRecyclerAdapter(this,featuers);

        recyclerdetail.setAdapter(serviceDetailRecyclerAdapter);
        setData(); //set data for detail
    }
    /**
     * Adds one labelled row per non-empty service field in a fixed order: address, price, Zarfiat,
     * the start and end date pair, phone, fax, mobile, email and website. Each getter's result is
     * compared with equals, so each must return a non-null string.
     */
    private void setData() {
        if(!service.getAddress().equals(""))
            featuers.add(new ServiceEventDetail("آدرس",service.getAddress()));
        if(!service.getPrice().equals(""))
            featuers.add(new ServiceEventDetail("قیمت",service.getPrice()));
        if(!service.getZarfiat().equals(""))
            featuers.add(new ServiceEventDetail("ظرفیت",service.getZarfiat()));
        // The date row needs both dates; if either is empty, neither is shown. When both are
        // present they go into one text value.
        if((!service.getStart_date().equals(""))&&!(service.getEnd_date().equals("")))
            featuers.add(new ServiceEventDetail("زمان ثبت نام","از تاریخ "+service.getStart_date()+" لغایت "+service.getEnd_date()));
        if(!service.getPhone().equals(""))
            featuers.add(new ServiceEventDetail("تلفن",service.getPhone()));
        if(!service.getFax().equals(""))
            featuers.add(new ServiceEventDetail("فکس",service.getFax()));
        if(!service.getMobile().equals(""))
            featuers.add(new ServiceEventDetail("تلفن همراه",service.getMobile()));
        if(!service.getEmail().equals(""))
            featuers.add(new ServiceEventDetail("ایمیل",service.getEmail()));
        if(!service.getWebsite().equals(""))
            featuers.add(new ServiceEventDetail("وب سایت",service.getWebsite()));
        // One notifyDataSetChanged covers all the rows added above.
        serviceDetailRecyclerAdapter.notifyDataSetChanged();
    }
    /**
     * Builds one slide per picture address of the service, all sharing the same Glide options,
     * then sets the slider's transformer, indicator and description animation.
     */
    private void setSliderViews() {

        ArrayList<String> images=new ArrayList<>();
        // A null picture list leaves images empty, so no slides are added, but the slider is still
        // configured below.
        if (service.getService_pictures() != null) {
            for (ServicePictureModel picture : service.getService_pictures()) {
                images.add(picture.getPic_address());
            }
        }

        ArrayList<String> listtitle=new ArrayList<>();
        RequestOptions requestOptions = new RequestOptions();
        // Each RequestOptions call returns the options to use next, so the result is reassigned
        // each time. centerCrop fills the slide, ALL caches both the source and the transformed
        // image on disk, and one drawable serves while loading and on error.
        requestOptions = requestOptions.centerCrop();
        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
        requestOptions = requestOptions.placeholder(R.drawable.ic_place);
        requestOptions = requestOptions.error(R.drawable.ic_place);

        for (int i = 0; i < images.size(); i++) {
            // initialize a SliderLayout
            DefaultSliderView sliderView = new DefaultSliderView(this);
            sliderView
                    .image(images.get(i))
                    .setRequestOption(requestOptions)
                    .setProgressBarVisible(true)
                    .setOnSliderClickListener( new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {
                            Intent intent=new Intent(ServiceDetailActivity.this, PlaceDetailGallery.class);
                            startActivity(intent);
                        }
                    });

            slider.addSlider(sliderView);

        }
        slider.setPresetTransformer(SliderLayout.Transformer.Stack);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        slider.setDuration(-1);
        slider.stopAutoCycle();

        slider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Every view field is looked up here from the inflated layout; a field read before this call
     * is still null.
     */
    private void findviews() {
         slider=findViewById(R.id.serviceDetail_imgSlider);
         btnEditInformation= findViewById(R.id.serviceDetail_btnEditInformation);
         txtbody= findViewById(R.id.serviceDetail_txtbody);
         txtdesc= findViewById(R.id.serviceDetail_txtdesc);
         recyclerdetail= findViewById(R.id.serviceDetail_recyclerdetail);
         txtdetail= findViewById(R.id.serviceDetail_txtdetail);
         btnregister= findViewById(R.id.serviceDetail_btnregister);
         txtPatogh= findViewById(R.id.serviceDetail_txtPatogh);
         imgPatogh= findViewById(R.id.serviceDetail_imgPatogh);
         txtShare= findViewById(R.id.serviceDetail_txtShare);
         imgShare= findViewById(R.id.serviceDetail_imgShare);
         txtHozoor= findViewById(R.id.serviceDetail_txtHozoor);
         imgHozoor= findViewById(R.id.serviceDetail_imgHozoor);
         txtFavorites= findViewById(R.id.serviceDetail_txtFavorites);
        imgFavorites= findViewById(R.id.serviceDetail_imgFavorites);
        txtLike= findViewById(R.id.serviceDetail_txtLike);
        imglike= findViewById(R.id.serviceDetail_imglike);
        txtDisLike= findViewById(R.id.serviceDetail_txtDisLike);
        imgDislike= findViewById(R.id.serviceDetail_imgDislike);
        appbar= findViewById(R.id.serviceDetail_appbar);
         topline=findViewById(R.id.serviceDetail_top_line);
         txtEmtiaz= findViewById(R.id.serviceDetail_txtEmtiaz);
         txtGroup= findViewById(R.id.serviceDetail_txtGroup);
        txtTitle= findViewById(R.id.serviceDetail_txtTitle);
        imgaddphoto= findViewById(R.id.serviceDetail_imgaddphoto);
        imgback= findViewById(R.id.serviceDetail_imgback);
        recyclerViewComment= findViewById(R.id.service_detail_bottom_sheet_recycler);
        edtcomment= findViewById(R.id.service_detailBottomSheet_edtcommenen);
        imgsendcomment= findViewById(R.id.service_detailBottomSheet_imgsend);


    }
    /**
     * Hides the status bar. Below API 19 it uses the window's FLAG_FULLSCREEN; from API 19 it uses
     * system UI flags, since SYSTEM_UI_FLAG_IMMERSIVE_STICKY exists only from that level.
     */
    private void setupWindowStatusbar() {
        if (Build.VERSION.SDK_INT < 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            View decorView = getWindow().getDecorView();
            // FULLSCREEN hides the status bar, and LAYOUT_FULLSCREEN with LAYOUT_STABLE lets
            // content lay out behind it without shifting when it shows. IMMERSIVE_STICKY lets a
            // swipe reveal the bars briefly before they hide again.
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(uiOptions);

        }
    }

    ///////////////////////////////click methods //////////////////////////////////////
    public void CopyToClipboard(String text) { // copy to clipboard
        // Sets the text as the clipboard's plain-text content, replacing whatever was there.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
    }
    /**
     * Handlers with this public (View) signature can be named in a layout's android:onClick. This
     * one and most below show the same short toast and blink their icon with blink_animation.
     */
    public void Dislike_Click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgDislike.startAnimation(animblink);
    }

    /**
     * Unlike most handlers here, this one only blinks the like icon, with no toast.
     */
    public void Like_Click(View view) {
        Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imglike.startAnimation(animblink);
    }

    public void Favorite_click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgFavorites.startAnimation(animblink);
    }

    public void Hozoor_click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgHozoor.startAnimation(animblink);
    }

    public void Share_Click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgShare.startAnimation(animblink);
    }

    public void Patogh_Click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgPatogh.startAnimation(animblink);
    }

    public void Gallery_Click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgaddphoto.startAnimation(animblink);
    }

    /**
     * Closing the activity returns to whatever screen is below it on the back stack.
     */
    public void Bck_click(View view) {
        finish();
    }

    /**
     * Only shows a toast and animates the register button; no registration is started here.
     */
    public void Register_click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        btnregister.startAnimation(animblink);
    }

    public void EditInfo_Click(View view) { // user request for editing information
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animblink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        btnEditInformation.startAnimation(animblink);
    }
}
