/*
 * Shows one place passed in the "city" intent extra: its title, score, group, like and dislike
 * counts, body text, up to four pictures and a bottom sheet with its comments. All setup runs 100
 * ms after onCreate. The views are looked up first, then Initialize fills them from the place and
 * keeps its comments, and only then does the comment list start showing them ten at a time. The
 * scroll listener and setData share page, isLoading and the adapter's isListEnded flag to decide
 * when the next ten are added and when the end marker goes in. The back key first collapses an
 * open comment sheet, and the gallery button hands the place's pictures on as "pics".
 */
package com.quanovia.gardeshgarnew.Place;

import android.content.ClipboardManager;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.quanovia.gardeshgarnew.Models.PlaceModels.PlaceModel;
import com.quanovia.gardeshgarnew.Place.Adapter.PlaceCommentRecyclerAdapter;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Utils.Constant;
import com.quanovia.gardeshgarnew.Utils.GlideApp;

import java.util.ArrayList;

public class PlaceDetailActivity extends AppCompatActivity {
    BottomSheetBehavior bottomSheetBehavior;
    PlaceModel.Place place;
    ProgressBar progressBar;
    PlaceCommentRecyclerAdapter placeCommentRecyclerAdapter;
    EditText edtcomment;
    ImageView imgsendcomment;
    /**
     * Every comment of the place, each tagged with the general view type; stays this empty list
     * when the place has none.
     */
    ArrayList<PlaceModel.Place.Comments> comments=new ArrayList<>();
    /**
     * The adapter's own list: the comments shown so far, plus one trailing null entry once the end
     * is reached.
     */
    ArrayList<PlaceModel.Place.Comments> commentsforrecycler=new ArrayList<>();
    RecyclerView recyclerViewComment;
    LinearLayoutManager linearLayoutManager;
    /**
     * How close to the end the last visible row must be before the next page loads; with 1,
     * loading starts once the final row is in view.
     */
    int visibleTreshold=1;
    /**
     * Set while a page is being added so further scroll events don't start another load; setData
     * clears it on every path.
     */
    boolean isLoading=false;
    /**
     * Index in comments of the first entry of the current page; it grows by ten per load, so 0,
     * 10, 20 and so on.
     */
    int page=0;
    /**
     * Pictures of the place, handed on to the gallery screen; stays empty if the place had no
     * picture list.
     */
    ArrayList<PlaceModel.Place.Pictures> pictures=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_detail);
        // The steps run on the main thread 100 ms later, in this order: views must be found before
        // Initialize fills them, and Initialize must fill comments before settingUpRecyclerView
        // calls setData to show the first page.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupWindowStatusbar();
                FindViewsById();
                Initialize();
                settingUpRecyclerView();
            }
        },100);


    }

    private void settingUpRecyclerView() {
        linearLayoutManager=new LinearLayoutManager(this);
        recyclerViewComment.setLayoutManager(linearLayoutManager);
        recyclerViewComment.setHasFixedSize(true);
        placeCommentRecyclerAdapter=new PlaceCommentRecyclerAdapter(commentsforrecycler,this);
        // Loads the next page when the last item is in view. Example: with 10 rows and row 9 the
        // last visible, 10 <= 9 + 1 holds, so page becomes 10 and setData adds comments 10 to 19.
        recyclerViewComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int Totalitemcount=linearLayoutManager.getItemCount();
                int lastvisibleitem=linearLayoutManager.findLastVisibleItemPosition();
                if (!isLoading && Totalitemcount<= (lastvisibleitem+visibleTreshold) && !placeCommentRecyclerAdapter.isListEnded)
                {
                    isLoading=true;
                    progressBar.setVisibility(View.VISIBLE);
                    // page moves before setData because setData reads comments from index page
                    // onward.
                    page+=10;
                    setData();
                }
            }
        });
        recyclerViewComment.setAdapter(placeCommentRecyclerAdapter);
        // Shows the first page at once, with page still 0.
        setData();
    }

    /**
     * Adds the next ten comments, starting at index page, or ends the list. It reads
     * comments.get(i) from page, which matches the number already shown because every earlier call
     * that did not end the list added exactly ten. Example with 25 comments: the calls at page 0
     * and 10 add ten each; at page 20 it adds 20 to 24, finds nothing left at i = 25 and ends the
     * list. With no comments, or with exactly 10 at the second call, the sizes are already equal
     * and the else branch ends it.
     */
    private void setData() {
       if (commentsforrecycler.size()!=comments.size())
       {
           for (int i=page;i<page+10;i++)
           {
               if(commentsforrecycler.size()<comments.size())
               {
                   commentsforrecycler.add(comments.get(i));
                   placeCommentRecyclerAdapter.notifyItemInserted(commentsforrecycler.size()-1);
               }
               else
                   {
                       // Ending the list appends one null entry after the last comment and sets
                       // isListEnded, which stops the scroll listener from loading again; break
                       // leaves the loop so only one null is added.
                       progressBar.setVisibility(View.GONE);
                       isLoading=false;
                       commentsforrecycler.add(null);
                       placeCommentRecyclerAdapter.isListEnded=true;
                       placeCommentRecyclerAdapter.notifyItemInserted(commentsforrecycler.size()-1);
                       break;
                   }
           }
           // Clears the loading state also when all ten were added, so the next scroll can load
           // again.
           progressBar.setVisibility(View.GONE);
           isLoading=false;
       }
       else
       {
           progressBar.setVisibility(View.GONE);
           isLoading=false;
           commentsforrecycler.add(null);
           placeCommentRecyclerAdapter.isListEnded=true;
           placeCommentRecyclerAdapter.notifyItemInserted(commentsforrecycler.size()-1);
       }



    }

    /**
     * Fills the header views from the place in the "city" extra and keeps its comments and
     * pictures for the list and the gallery.
     */
    private void Initialize() {
         place=getIntent().getParcelableExtra("city");
        txtTitle.setText(place.getTitle());
        // The score shown is the total divided by the count; the result is formatted with %d, so
        // it is an integer quotient and 17 over 4 shows 4. When either is zero the text is left as
        // laid out, which also avoids dividing by zero.
        if(place.getEmtiaz()>0&&place.getTedad()>0)
            txtEmtiaz.setText(String.format("%d",(place.getEmtiaz()/place.getTedad())));
        if (place.getComments()!=null&&place.getComments().size()>0)
           {
               for(int i=0;i<place.getComments().size();i++)
               {
                   // Every comment is tagged with the general view type before any of them reach
                   // the adapter.
                   place.getComments().get(i).setType(Constant.RECYCLER_GENERAL_VIEW);
               }
                // comments is replaced only when the place has at least one; otherwise it stays
                // the empty list and the first setData ends the list at once.
                comments=place.getComments();
           }
        // Uses the first subcategory's title, or a fixed default label when there is none.
        txtGroup.setText(place.getSubcategories().size()>0?place.getSubcategories().get(0).getTitle():"طبیعت گردی");
        txtDisLike.setText(String.format("%d",place.getDis_like()));
        txtLike.setText(String.format("%d",place.getLike()));
        txtbody.setText(place.getBody());
        // Up to four pictures fill the corner images in order: index 0 top right, 1 top left, 2
        // bottom left, 3 bottom right. Further pictures are not shown here but are kept in
        // pictures. Each loads from Constant.DOWNLOAD_IMAGE plus its address, with a 30 % size
        // thumbnail first and the placeholder while loading or on error.
        if(place.getPictures()!=null)
        {
            if (place.getPictures().size()>0)
            {
                GlideApp.with(PlaceDetailActivity.this).
                        load(Constant.DOWNLOAD_IMAGE + place.getPictures().get(0).getPicAddres()).
                        placeholder(R.drawable.default_placeholder_place).
                        error(R.drawable.default_placeholder_place).
                        fitCenter().
                        thumbnail(0.3f).
                        into(imgtopright);
            }
            if (place.getPictures().size()>1)
            {
                GlideApp.with(PlaceDetailActivity.this).
                        load(Constant.DOWNLOAD_IMAGE + place.getPictures().get(1).getPicAddres()).
                        placeholder(R.drawable.default_placeholder_place).
                        error(R.drawable.default_placeholder_place).
                        fitCenter().
                        thumbnail(0.3f).
                        into(imgtopleft);
            }
            if (place.getPictures().size()>2)
            {
                GlideApp.with(PlaceDetailActivity.this).
                        load(Constant.DOWNLOAD_IMAGE + place.getPictures().get(2).getPicAddres()).
                        placeholder(R.drawable.default_placeholder_place).
                        error(R.drawable.default_placeholder_place).
                        fitCenter().
                        thumbnail(0.3f).
                        into(imgbottomleft);
            }
            if (place.getPictures().size()>3)
            {
                GlideApp.with(PlaceDetailActivity.this).
                        load(Constant.DOWNLOAD_IMAGE + place.getPictures().get(3).getPicAddres()).
                        placeholder(R.drawable.default_placeholder_place).
                        error(R.drawable.default_placeholder_place).
                        fitCenter().
                        thumbnail(0.3f).
                        into(imgbottomright);
            }
            // Stored only when the list is non-null, so the gallery otherwise receives the empty
            // list.
            pictures=place.getPictures();

        }
    }

    /**
     * Hides the status bar. Before API 19 this uses the fullscreen window flag. Otherwise it uses
     * system UI flags: immersive sticky, so the bar only shows briefly after a swipe, and layout
     * stable, so content does not shift when it does.
     */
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

    // references
    private Button btnEditInformation;
    private TextView txtbody;
    private TextView txtdesc;
    private Button btnMap;
    private Button btnServices;
    private Button btnRoydads;
    private TextView txtPatogh;
    private ImageView imgPatogh;
    private TextView txtShare;
    private ImageView imgShare;
    private TextView txtHozoor;
    private ImageView imgHozoor;
    private TextView txtFavorites;
    private ImageView imgFavorites;
    private TextView txtLike;
    private ImageView imglike;
    private TextView txtDisLike;
    private ImageView imgDislike;
    private TextView txtEmtiaz;
    private TextView txtGroup;
    private TextView txtTitle;
    private ImageView imgaddphoto;
    private ImageView imgback;
    private ImageView imgtopright;
    private ImageView imgtopleft;
    private ImageView imgbottomleft;
    private ImageView imgbottomright;

    /**
     * Must run before any method that reads these fields; bottomSheetBehavior is taken from the
     * sheet's container view.
     */
    private void FindViewsById(){
        btnEditInformation=findViewById(R.id.btnEditInformation);
        txtbody=findViewById(R.id.txtbody);

        txtdesc=findViewById(R.id.txtdesc);

        btnMap=findViewById(R.id.btnMap);

        btnServices=findViewById(R.id.btnServices);

        btnRoydads=findViewById(R.id.btnRoydads);

        txtPatogh=findViewById(R.id.txtPatogh);

        imgPatogh=findViewById(R.id.imgPatogh);

        txtShare=findViewById(R.id.txtShare);

        imgShare=findViewById(R.id.imgShare);

        txtHozoor=findViewById(R.id.txtHozoor);

        imgHozoor=findViewById(R.id.imgHozoor);

        txtFavorites=findViewById(R.id.txtFavorites);

        imgFavorites=findViewById(R.id.imgFavorites);

        txtLike=findViewById(R.id.txtLike);

        imglike=findViewById(R.id.imglike);

        txtDisLike=findViewById(R.id.txtDisLike);

        imgDislike=findViewById(R.id.imgDislike);

        txtEmtiaz=findViewById(R.id.txtEmtiaz);

        txtGroup=findViewById(R.id.txtGroup);

        txtTitle=findViewById(R.id.txtTitle);

        imgaddphoto=findViewById(R.id.imgaddphoto);

        imgback=findViewById(R.id.imgback);

        imgbottomleft=findViewById(R.id.imgbottom_left);
        imgbottomright=findViewById(R.id.imgbottom_right);
        imgtopright=findViewById(R.id.imgtop_right);
        imgtopleft=findViewById(R.id.imgtop_left);
        recyclerViewComment=findViewById(R.id.place_detail_bottom_sheet_recycler);
        edtcomment=findViewById(R.id.place_detailBottomSheet_edtcommenen);
        imgsendcomment=findViewById(R.id.place_detailBottomSheet_imgsend);
        bottomSheetBehavior=BottomSheetBehavior.from(findViewById(R.id.bottom_sheet_constraint));
        progressBar=findViewById(R.id.progressBarRecyclercomment);

    }
    //events

    public void EditInfo_Click(View view)
    {

    }
    public void Map_Click(View view)
    {

    }
    public void Services_Click(View view)
    {

    }
    public void Patogh_Click(View view)
    {

    }
    public void Share_Click(View view)
    {

    }
    /**
     * Only plays the blink animation on the like icon; the count is not changed here.
     */
    public void Like_Click(View view)
    {
        Animation animation= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.blink_animation);
        imglike.startAnimation(animation);
    }
    public void Dislike_Click(View view)
    {

    }
    public void Gallery_Click(View view)
    {

    }
    public void Favorite_click(View view)
    {

    }
    public void Hozoor_click(View view)
    {

    }
    public void Events_Click(View view)
    {

    }
    public void Bck_click(View view)
    {
        finish();

    }
    public void CopyToClipboard(String text){
        ((ClipboardManager) getSystemService(CLIPBOARD_SERVICE)).setText(text);
    }

    /**
     * Back first collapses the comment sheet when it is expanded or still settling, so the key
     * closes the sheet rather than the screen; in any other state the activity handles back as
     * usual.
     */
    @Override
    public void onBackPressed() {
        if(bottomSheetBehavior.getState()==BottomSheetBehavior.STATE_EXPANDED
                 || bottomSheetBehavior.getState()== BottomSheetBehavior.STATE_SETTLING)
             bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
         else
             super.onBackPressed();

    }

    /**
     * Opens the gallery with the kept pictures under "pics", the key PlaceDetailGallery reads with
     * getParcelableArrayListExtra.
     */
    public void DetailGallery_click(View view) {
        Intent intent = new Intent(PlaceDetailActivity.this,PlaceDetailGallery.class);
        intent.putExtra("pics",pictures);
        startActivity(intent);
    }
}
