/*
 * Shows one event passed in through the launching intent: it fills the header texts, an image
 * slider, a list of label and value rows for the event's contact and booking fields, and a comment
 * list that grows four items at a time. initialize runs once from onCreate and fixes the order:
 * window flags, view lookup, reading the event, then the three lists, since each later step reads
 * the views and the event. The feature list and the comment list are held here and handed to their
 * adapters, so any change to them must be followed by the matching notify call. loadItemIndex
 * links the load-more callback with setDataForTemp, marking both the loading row and where the
 * next page begins. The public methods taking a View act as click handlers; all but the back
 * handler play a blink animation on their own view.
 */
package com.quanovia.gardeshgarnew.Event;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quanovia.gardeshgarnew.Event.Adapter.EventCommentRecyclerAdapter;
import com.quanovia.gardeshgarnew.Event.Adapter.EventDetailRecyclerAdapter;
import com.quanovia.gardeshgarnew.Models.EventModels.EventCommentModel;
import com.quanovia.gardeshgarnew.Models.EventModels.EventModel;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceEventDetail;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServicePictureModel;
import com.quanovia.gardeshgarnew.Place.PlaceDetailGallery;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.onLoadMorListnerForRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class EventDetailActivity extends AppCompatActivity {
    TextView txtbody, txtdesc, txtPatogh, txtShare, txtFavorites, txtHozoor, txtLike, txtDisLike, txtEmtiaz, txtGroup, txtTitle, txtdetail;
    ImageView imgaddphoto, imgback, imgPatogh, imgShare, imgHozoor, imgFavorites, imglike, imgDislike;
    SliderLayout slider;
    Button btnEditInformation;
    EventModel event;
    /**
     * Rows for the detail list; this same list object is given to EventDetailRecyclerAdapter, and
     * setData fills it in a fixed order.
     */
    private List<ServiceEventDetail> featuers = new ArrayList<>();
    RecyclerView recyclerdetail;
    private EventDetailRecyclerAdapter eventDetailRecyclerAdapter;
    AppBarLayout appbar;
    View topline;
    RecyclerView recyclerViewComment;

    /**
     * Comments shown in the bottom sheet list; a null entry is appended as the loading row during
     * a load, and again at the end once every source comment is shown.
     */
    ArrayList<EventCommentModel> comments = new ArrayList<>();

    TempDataForEventComment tempDataForEventComment;
    EventCommentRecyclerAdapter eventCommentRecyclerAdapter;
    /**
     * Index of the loading row while a page is pending; once that row is removed it equals
     * comments.size(), so setDataForTemp also uses it as the first source index of the next page.
     * Starting at 0 makes the first call copy source items 0 to 3.
     */
    int loadItemIndex = 0;

    // bottom sheet
    EditText edtcomment;
    ImageView imgsendcomment;
    FloatingActionButton fab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        initialize();
    }

    private void initialize() {
        setupWindowStatusbar();
        findviews();
        // The caller must put an EventModel under the key "event"; without it, event is null and
        // the next line throws.
        event = getIntent().getParcelableExtra("event");
        txtTitle.setText(event.getTitle());
        // The score is the total divided by the count, shown with one decimal, e.g. 18 over 4
        // gives "4.5". String.format uses the default locale, so the digits and decimal mark
        // follow the device language. With no ratings yet, the layout's own text is kept.
        if (event.getTedad() != 0)
            txtEmtiaz.setText(String.format("%.1f", event.getEmtiaz() / event.getTedad()) + "");
        // Only the first category is shown; an event with an empty category array gets a fixed
        // fallback label.
        txtGroup.setText(event.getEventCategories().length > 0 ? event.getEventCategories()[0].getCat_title() : "طبیعت گردی");
        // %d also uses the default locale, so the like and dislike counts show in the device's
        // digits.
        txtDisLike.setText(String.format("%d", event.getDis_like()));
        txtLike.setText(String.format("%d", event.getLike()));
        txtbody.setText(event.getBody());
        // These three read event, so they must stay after it is assigned; settingUpRecyclerView
        // also loads the first page of comments.
        setSliderViews();
        setupRecyclerDetail();
        settingUpRecyclerView();
    }

    /**
     * Wires the comment list: a load-more listener on the adapter adds a null loading row,
     * remembers its index, and 1600 ms later calls setDataForTemp to replace it with the next
     * page.
     */
    private void settingUpRecyclerView() {

        recyclerViewComment.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes do not alter its own size, so inserts do not
        // force a relayout of the RecyclerView itself.
        recyclerViewComment.setHasFixedSize(true);

        eventCommentRecyclerAdapter = new EventCommentRecyclerAdapter(comments, this, recyclerViewComment);
        eventCommentRecyclerAdapter.setOnLoadMorListner(new onLoadMorListnerForRecyclerView() {
            @Override
            public void onLoadMore() {
                //add loading item
                comments.add(null);
                // With 4 comments shown, the null lands at index 4 and this value becomes 4;
                // setDataForTemp removes that row and then copies source items 4 to 7.
                loadItemIndex = eventCommentRecyclerAdapter.comments.size() - 1;
                eventCommentRecyclerAdapter.notifyItemInserted(loadItemIndex);

                //start temp delay
                final Handler handler = new Handler();
                // The no-argument Handler binds to the calling thread's looper, so setDataForTemp
                // later runs on that same thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setDataForTemp();
                    }
                }, 1600);
            }
        });

        recyclerViewComment.setAdapter(eventCommentRecyclerAdapter);
        // Must exist before setDataForTemp runs, since that method reads tmpEventComment; the call
        // below loads the first page with loadItemIndex still at 0.
        tempDataForEventComment = new TempDataForEventComment();
        setDataForTemp();
    }

    // adds up to 4 items to the list
    private void setDataForTemp() {
        // item count
        int count = 4;
        // Removing the loading row first puts the new page exactly where that row stood.
        if (eventCommentRecyclerAdapter.isLoading) {
            // check if list is still loading (true means still loading)
            // first remove last item which is null
            comments.remove(loadItemIndex);
            // notify adapter
            eventCommentRecyclerAdapter.notifyItemRemoved(loadItemIndex);
            // set loading to false
            eventCommentRecyclerAdapter.isLoading = false;
        }


        // After the removal comments.size() equals loadItemIndex, so one number serves as both the
        // list position and the source index: a page is source items start to start + 3.
        int start = loadItemIndex;
        int end = start + count;

        for (int i = start; i < end; i++) {
            // Indices past the end of the source are skipped, so the last page may add fewer than
            // four.
            if (i < tempDataForEventComment.tmpEventComment.size()) {
                comments.add(tempDataForEventComment.tmpEventComment.get(i));
            }
        }
        // The inserted count is measured from the list, not taken as 4; with 10 source comments
        // the third page starts at 8 and inserts 2.
        eventCommentRecyclerAdapter.notifyItemRangeInserted(start, comments.size() - start);

        // Once every source comment is shown a final null row is added and isListEnded is set;
        // with 10 source items this happens after the third page, and with an empty source it
        // happens on the first call.
        if (comments.size() == tempDataForEventComment.tmpEventComment.size()) {
            comments.add(null);
            eventCommentRecyclerAdapter.isListEnded = true;
            eventCommentRecyclerAdapter.notifyItemInserted(comments.size() - 1);
        }
    }


    /**
     * The adapter is attached before setData fills featuers, which is why setData ends with
     * notifyDataSetChanged.
     */
    private void setupRecyclerDetail() {
        recyclerdetail.setLayoutManager(new LinearLayoutManager(this));
        eventDetailRecyclerAdapter = new EventDetailRecyclerAdapter(this, featuers);
        recyclerdetail.setAdapter(eventDetailRecyclerAdapter);
        setData();
    }

    /**
     * Adds one label and value row per field in the order getAddress, getPrice, getZarfiat, the
     * start and end dates, getPhone, getFax, getMobile, getEmail, getWebsite; a field equal to the
     * empty string gets no row, and the date row needs both dates to be non-empty.
     */
    private void setData() {
        //آدرس
        if (!event.getAddress().equals(""))
            featuers.add(new ServiceEventDetail("آدرس", event.getAddress()));

        //price
        if (!event.getPrice().equals(""))
            featuers.add(new ServiceEventDetail("قیمت", event.getPrice()));

        //ظرفیت
        if (!event.getZarfiat().equals(""))
            featuers.add(new ServiceEventDetail("ظرفیت", event.getZarfiat()));

        //زمان ثبت نام
        if (!event.getStart_date().equals("") && !event.getEnd_date().equals(""))
            featuers.add(new ServiceEventDetail("زمان ثبت نام", "از تاریخ " + event.getStart_date() + " لغایت " + event.getEnd_date()));

        //تلفن ثابت
        if (!event.getPhone().equals(""))
            featuers.add(new ServiceEventDetail("تلفن", event.getPhone()));

        //فکس
        if (!event.getFax().equals(""))
            featuers.add(new ServiceEventDetail("فکس", event.getFax()));

        // تلفن همراه
        if (!event.getMobile().equals(""))
            featuers.add(new ServiceEventDetail("تلفن همراه", event.getMobile()));

        //ایمیل
        if (!event.getEmail().equals(""))
            featuers.add(new ServiceEventDetail("ایمیل", event.getEmail()));

        //وب سایت
        if (!event.getWebsite().equals(""))
            featuers.add(new ServiceEventDetail("وب سایت", event.getWebsite()));

        eventDetailRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Builds one slide per picture address of the event; with a null picture list no slides are
     * added.
     */
    private void setSliderViews() {

        ArrayList<String> images = new ArrayList<>();
        if (event.getEventPictureModels() != null) {
            for (ServicePictureModel picture : event.getEventPictureModels()) {
                images.add(picture.getPic_address());
            }
        }
        ArrayList<String> phones = new ArrayList<>();

        // Shared by every slide: images are center-cropped, cached on disk in both original and
        // transformed form, and ic_place is shown while loading and on failure.
        RequestOptions option = new RequestOptions();
        option.centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_place)
                .error(R.drawable.ic_place);

        for (int i = 0; i < images.size(); i++) {
            DefaultSliderView sliderView = new DefaultSliderView(this);
            sliderView.image(images.get(i))
                    .setRequestOption(option)
                    .setProgressBarVisible(true)
                    .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                        @Override
                        public void onSliderClick(BaseSliderView slider) {

                            //show gallery
                            Intent intent = new Intent(EventDetailActivity.this, PlaceDetailGallery.class);
                            // The gallery screen is started with no extras, so it receives nothing
                            // about which event or slide was tapped.
                            startActivity(intent);
                        }
                    });

            slider.addSlider(sliderView);
        }

        //set some settings
        slider.setPresetTransformer(SliderLayout.Transformer.Stack);
        slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        slider.setCustomAnimation(new DescriptionAnimation());
        slider.setDuration(-1);
        // Keeps the slider from advancing on its own, so pages change only when the user swipes.
        slider.stopAutoCycle();
        slider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


    }

    /**
     * Looks up every view once and must run before any code that reads these fields, as initialize
     * ensures; the comment list and input use ids from the bottom sheet part of the same layout.
     */
    private void findviews() {

        slider = findViewById(R.id.eventDetail_imgSlider);
        fab= findViewById(R.id.eventDetail_fab);
        btnEditInformation= findViewById(R.id.eventDetail_btnEditInformation);
        txtbody = findViewById(R.id.eventDetail_txtbody);
        txtdesc = findViewById(R.id.eventDetail_txtdesc);
        recyclerdetail = findViewById(R.id.eventDetail_recyclerdetail);
        txtdetail = findViewById(R.id.eventDetail_txtdetail);
        txtPatogh = findViewById(R.id.eventDetail_txtPatogh);
        imgPatogh = findViewById(R.id.eventDetail_imgPatogh);
        txtShare = findViewById(R.id.eventDetail_txtShare);
        imgShare = findViewById(R.id.eventDetail_imgShare);
        txtHozoor = findViewById(R.id.eventDetail_txtHozoor);
        imgHozoor = findViewById(R.id.eventDetail_imgHozoor);
        txtFavorites = findViewById(R.id.eventDetail_txtFavorites);
        imgFavorites = findViewById(R.id.eventDetail_imgFavorites);
        txtLike = findViewById(R.id.eventDetail_txtLike);
        imglike = findViewById(R.id.eventDetail_imglike);
        txtDisLike = findViewById(R.id.eventDetail_txtDisLike);
        imgDislike = findViewById(R.id.eventDetail_imgDislike);
        appbar = findViewById(R.id.eventDetail_appbar);
        topline = findViewById(R.id.eventDetail_top_line);
        txtEmtiaz = findViewById(R.id.eventDetail_txtEmtiaz);
        txtGroup = findViewById(R.id.eventDetail_txtGroup);
        txtTitle = findViewById(R.id.eventDetail_txtTitle);
        imgaddphoto = findViewById(R.id.eventDetail_imgaddphoto);
        imgback = findViewById(R.id.eventDetail_imgback);

        recyclerViewComment = findViewById(R.id.event_detail_bottom_sheet_recycler);

        edtcomment = findViewById(R.id.event_detailBottomSheet_edtcommenen);
        imgsendcomment = findViewById(R.id.event_detailBottomSheet_imgsend);
    }


    /**
     * Below KitKat only the full-screen window flag is set; from KitKat on, system UI flags lay
     * the content out behind the status bar, hide it, and use sticky immersive mode so a swipe
     * shows the bars briefly before they hide again.
     */
    private void setupWindowStatusbar() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * Puts the given text on the system clipboard as plain text, replacing what was there.
     */
    public void CopyToClipboard(String text) {

        ClipboardManager clipboard = (ClipboardManager) this
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setText(text);
    }

    @Override
    protected void onStop() {
        // Auto-cycling is stopped whenever the screen leaves view, before the superclass handles
        // the stop.
        slider.stopAutoCycle();
        super.onStop();
    }

    /**
     * Has the public void method with one View parameter that a layout onClick attribute requires;
     * most handlers below likewise show a short toast and blink their own view.
     */
    public void Dislike_Click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgDislike.startAnimation(animation1);
    }

    /**
     * Unlike the others, this only blinks the like icon, with no toast.
     */
    public void Like_Click(View view) {
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imglike.startAnimation(animation1);
    }


    public void Favorite_click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgFavorites.startAnimation(animation1);
    }

    public void Hozoor_click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgHozoor.startAnimation(animation1);
    }

    public void Share_Click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgShare.startAnimation(animation1);
    }


    public void Patogh_Click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgPatogh.startAnimation(animation1);
    }

    public void Gallery_Click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        imgaddphoto.startAnimation(animation1);
    }

    /**
     * Closes this screen and returns to whatever started it.
     */
    public void Bck_click(View view) {
        finish();
    }

    /**
     * Blinks the button itself rather than an icon.
     */
    public void EditInfo_Click(View view) {
        Toast.makeText(this, "asa", Toast.LENGTH_SHORT).show();
        Animation animation1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.blink_animation);
        btnEditInformation.startAnimation(animation1);

    }
}
