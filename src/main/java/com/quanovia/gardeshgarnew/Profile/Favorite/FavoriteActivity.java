/*
 * Shows a fixed list of four ArchiveModel entries in a vertical RecyclerView through
 * ArchiveRecyclerAdapter, and gives four menu icons click handlers that each show a short toast
 * with a fixed text. onCreate sets the layout first. Initialize then looks up the views, fills the
 * list and attaches the adapter, and calls Listeners last, so the icon fields are assigned before
 * any listener is set on them.
 */
package com.quanovia.gardeshgarnew.Profile.Favorite;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.Profile.Archive.ArchiveModel;
import com.quanovia.gardeshgarnew.Profile.Archive.ArchiveRecyclerAdapter;
import com.quanovia.gardeshgarnew.R;

import java.util.ArrayList;

public class FavoriteActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    ArrayList<ArchiveModel> archiveModels;
    /**
     * Assigned in Initialize; Listeners calls methods on them, so they must be looked up before it
     * runs.
     */
    ImageView imgMenuPlace,imgMenuService,imgMenuEvent,imgMenuAtraf;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before Initialize, because findViewById searches this inflated layout and
        // returns null for every id before it exists.
        setContentView(R.layout.activity_favorite);
        Initialize();
    }

    private void Initialize(){
        imgMenuPlace=findViewById(R.id.ic_place);
        imgMenuService=findViewById(R.id.ic_service);
        imgMenuEvent=findViewById(R.id.ic_event);
        imgMenuAtraf=findViewById(R.id.ic_atrafMan);

        // Entries are hard-coded in order 1 to 4, each built from a number and three strings.
        archiveModels=new ArrayList<>();
        archiveModels.add(new ArchiveModel(1,"مشهد الرضا","حرم مطهر حضرت علی ابن موسی الرضا","http://s8.picofile.com/file/8351618426/mashad.jpg"));
        archiveModels.add(new ArchiveModel(2,"امام زاده صالح","امامزاده صالح نام زیارتگاهی در حوالی میدان تجریش است که مزار یکی از پسران امام موسی کاظم و برادران امام هشتم شیعیان را در خود دارد","http://s8.picofile.com/file/8351618600/emamzade_saleh.jpg"));
        archiveModels.add(new ArchiveModel(3,"مجتمع ویلاژ توریست","مشهد جاده ترقبه","asdd"));
        archiveModels.add(new ArchiveModel(4,"سینما آفریقا","مشهد، میدان تقی آباد ","asdd"));

        recyclerView=findViewById(R.id.archive_profile_recyclerview);
        // A LinearLayoutManager built with only a context lays rows out vertically, one per line.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to its items don't change its own size, so it can skip
        // re-measuring itself when they happen.
        recyclerView.setHasFixedSize(true);
        // The adapter receives the application context rather than this activity.
        ArchiveRecyclerAdapter adapter=new ArchiveRecyclerAdapter(getApplicationContext(),archiveModels);
        recyclerView.setAdapter(adapter);
        Listeners();
    }

    /**
     * Each icon gets its own anonymous listener whose only action is a short toast naming its
     * menu; none starts another screen.
     */
    private void Listeners(){
        imgMenuPlace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(FavoriteActivity.this,"Place Menu",Toast.LENGTH_SHORT).show();
            }
        });

        imgMenuService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(FavoriteActivity.this,"Srveice Menu",Toast.LENGTH_SHORT).show();
            }
        });

        imgMenuEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(FavoriteActivity.this,"Event Menu",Toast.LENGTH_SHORT).show();
            }
        });

        imgMenuAtraf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(FavoriteActivity.this,"Atraf Menu",Toast.LENGTH_SHORT).show();
            }
        });
    }
}
