/*
 * Shows the archive screen: a vertical list of four fixed ArchiveModel entries, plus four menu
 * icons that only show a short toast. onCreate first binds and wires the icons. It then builds the
 * entry list and hands it to ArchiveRecyclerAdapter, which draws one row per entry. The list is
 * filled before the adapter is attached, so the first layout already has all four rows.
 */
package com.quanovia.gardeshgarnew.Profile.Archive;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovia.gardeshgarnew.R;

import java.util.ArrayList;

public class ArchiveActivity extends AppCompatActivity {


    /**
     * Built in onCreate and passed to the adapter as the same object, not a copy, so the adapter
     * reads this list directly.
     */
    ArrayList<ArchiveModel> archiveModels;
    RecyclerView recyclerView;
    ImageView imgMenuPlace, imgMenuService, imgMenuEvent, imgMenuAtraf;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_archive );

        // These ids must exist in activity_archive; otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        imgMenuPlace = findViewById( R.id.ic_place );
        imgMenuService = findViewById( R.id.ic_service );
        imgMenuEvent = findViewById( R.id.ic_event );
        imgMenuAtraf = findViewById( R.id.ic_atrafMan );

        // Each of the four icon listeners only shows a short toast naming its menu; none of them
        // opens another screen.
        imgMenuPlace.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText( ArchiveActivity.this, "Place Menu", Toast.LENGTH_SHORT ).show();
            }
        } );

        imgMenuService.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText( ArchiveActivity.this, "Srveice Menu", Toast.LENGTH_SHORT ).show();
            }
        } );

        imgMenuEvent.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText( ArchiveActivity.this, "Event Menu", Toast.LENGTH_SHORT ).show();
            }
        } );

        imgMenuAtraf.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText( ArchiveActivity.this, "Atraf Menu", Toast.LENGTH_SHORT ).show();
            }
        } );

        // Entries are numbered 1 to 4 and appear in the list in the order they are added.
        archiveModels = new ArrayList<>();

        archiveModels.add( new ArchiveModel( 1, "مشهد الرضا", "حرم مطهر حضرت علی ابن موسی الرضا", "http://s8.picofile.com/file/8351618426/mashad.jpg" ) );
        archiveModels.add( new ArchiveModel( 2, "امام زاده صالح", "امامزاده صالح نام زیارتگاهی در حوالی میدان تجریش است که مزار یکی از پسران امام موسی کاظم و برادران امام هشتم شیعیان را در خود دارد", "http://s8.picofile.com/file/8351618600/emamzade_saleh.jpg" ) );
        archiveModels.add( new ArchiveModel( 3, "مجتمع ویلاژ توریست", "مشهد جاده ترقبه", "asdd" ) );
        archiveModels.add( new ArchiveModel( 4, "سینما آفریقا", "مشهد، میدان تقی آباد ", "asdd" ) );


        recyclerView = findViewById( R.id.archive_profile_recyclerview );
        // A LinearLayoutManager with no orientation argument stacks the rows vertically, one row
        // per entry.
        recyclerView.setLayoutManager( new LinearLayoutManager( this ) );
        // Tells RecyclerView that changes to the adapter's contents do not change its own size, so
        // it can skip re-measuring itself.
        recyclerView.setHasFixedSize( true );
        // The application context passed here is what the adapter hands to Glide, so image loads
        // follow the application's lifecycle rather than this activity's.
        ArchiveRecyclerAdapter archiveRecyclerAdapter = new ArchiveRecyclerAdapter( getApplicationContext(), archiveModels );
        recyclerView.setAdapter( archiveRecyclerAdapter );


    }
}
