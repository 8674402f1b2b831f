/*
 * Runs the place list, detail, gallery and comment screens under Robolectric against
 * BackendServer, whose data directory holds places.json. One test posts places and a picture
 * through the app's Retrofit API and then finds them in the list. Others swap in their own
 * places.json through withPlaces, which writes back the previous bytes afterwards. The rest parse
 * PlaceModel.Place objects with Gson and hand them straight to intents or adapters. Network
 * answers arrive on other threads, so waitFor polls a condition while advancing the main looper,
 * and open builds each screen from the intent actually started.
 */
package com.quanovia.gardeshgarnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.quanovia.gardeshgarnew.Models.PlaceModels.PlaceModel;
import com.quanovia.gardeshgarnew.Place.PlaceDetailActivity;
import com.quanovia.gardeshgarnew.Place.PlaceDetailGallery;
import com.quanovia.gardeshgarnew.Place.PlaceDetailGallerySlider;
import com.quanovia.gardeshgarnew.Place.Adapter.PlaceFragmentRecyclerViewAdapter;
import com.quanovia.gardeshgarnew.Place.PlaceFragment;
import com.quanovia.gardeshgarnew.Retrofit.APIInterface;
import com.quanovia.gardeshgarnew.Retrofit.RetrofitInit;
import com.quanovia.gardeshgarnew.Utils.GlideApp;
import com.quanovia.gardeshgarnew.Utils.GlideRequests;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Places, against the test run's backend stand-in (stubs/backend). */
@RunWith(RobolectricTestRunner.class)
public class PlaceTest {

    /**
     * Runs up to 500 rounds of 20 ms real sleep plus 20 ms of looper time, about 10 s, and stops
     * as soon as the condition holds. The closing assert turns a timeout into a failure instead of
     * a hang.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) throws InterruptedException {
        // buildActivity would build screen whatever the intent names, so this check is what
        // catches a tap that opened a different screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // PlaceDetailActivity binds 100 ms late
        return activity;
    }

    /** True once the view shows the 60x30 picture served by the stand-in, not the square placeholder. */
    private static boolean showsServedPicture(ImageView view) {
        Drawable d = view.getDrawable();
        // Null until a drawable is set. The served PNG is 60×30, so width equals twice height,
        // while a square placeholder fails the test.
        return d != null && d.getIntrinsicWidth() == 2 * d.getIntrinsicHeight();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static PlaceModel.Place place(String json) {
        // Gson's fromJson reads leniently, which lets the tests write their JSON with single
        // quotes.
        return new Gson().fromJson(json, PlaceModel.Place.class);
    }

    /**
     * Lets test bodies throw checked exceptions, which Runnable does not allow.
     */
    private interface Body {
        void run() throws Exception;
    }

    /** Runs body with the stand-in serving json as its places, then puts back what it had. */
    private static void withPlaces(String json, Body body) throws Exception {
        Path file = Paths.get(System.getProperty(BackendServer.DATA_PROPERTY), "places.json");
        // A missing file is restored as "[]", so places.json exists after the body either way.
        byte[] kept = Files.exists(file) ? Files.readAllBytes(file) : "[]".getBytes(StandardCharsets.UTF_8);
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
        try {
            body.run();
        } finally {
            // Runs even when the body fails, so later tests see the original places.
            Files.write(file, kept);
        }
    }

    @Test
    public void drawerRowListsServedPlacesThenEndRowAndRowOpensDetail() throws Exception {
        APIInterface api = RetrofitInit.intialize().create(APIInterface.class);
        String stored = api.post("باغ ارم", null, "شیراز، خیابان ارم", new ArrayList<>(), null, null, null, null,
                "باغی تاریخی", null, null, null, null, 1, 1, 1, 17).execute().body().getResponse();
        api.post("تخت جمشید", null, "مرودشت", new ArrayList<>(), null, null, null, null, null, null, null, null,
                null, 1, 1, 1, 17).execute();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(60, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        // Every non-digit is stripped from the post's response text, and the remaining digits are
        // joined and sent as the place id of the upload. The 60×30 PNG is what showsServedPicture
        // later recognises.
        api.upload(RequestBody.create(MediaType.parse("text/plain"), stored.replaceAll("\\D", "")),
                MultipartBody.Part.createFormData("picture", "a.png",
                        RequestBody.create(MediaType.parse("image/*"), png.toByteArray()))).execute();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // GlideApp must hand out the app's generated GlideRequests type.
        assertEquals(GlideRequests.class, GlideApp.with(main).getClass());
        Fragment first = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        ListView drawer = main.findViewById(R.id.mini_drawer_list);
        // Drawer row 0 must put a new PlaceFragment in the container, not keep the first fragment.
        drawer.performItemClick(drawer.getAdapter().getView(0, null, drawer), 0, 0);
        ShadowLooper.idleMainLooper();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(shown instanceof PlaceFragment);
        assertNotSame(first, shown);

        RecyclerView list = main.findViewById(R.id.shahr_nama_frg_place_recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() >= 2);
        int row = -1;
        // Rows are laid out only near the scroll position, so each index is scrolled to before its
        // title is read. row stays -1 if no row is titled "باغ ارم".
        for (int i = 0; i < list.getAdapter().getItemCount() && row < 0; i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            View item = list.getLayoutManager().findViewByPosition(i);
            if (item != null && text(item, R.id.recycler_place_txt_title).equals("باغ ارم")) row = i;
        }
        View item = list.getLayoutManager().findViewByPosition(row);
        assertEquals("شیراز، خیابان ارم", text(item, R.id.recycler_place_txt_address));
        // The picture loads asynchronously, so the check waits until the served 60×30 image
        // replaces the placeholder.
        waitFor(() -> showsServedPicture(item.findViewById(R.id.recycler_place_img_main)));

        // Scrolling to the bottom shows the end row, once.
        int places = list.getAdapter().getItemCount();
        list.scrollToPosition(places - 1);
        // Reaching the last place appends exactly one row, the end row at index places, which is a
        // bare TextView.
        waitFor(() -> list.getAdapter().getItemCount() == places + 1);
        list.scrollToPosition(places);
        ShadowLooper.idleMainLooper();
        assertEquals("پایان لیست", ((TextView) list.getLayoutManager().findViewByPosition(places)).getText().toString());

        list.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        list.getLayoutManager().findViewByPosition(row).findViewById(R.id.btncover).performClick();
        // The row's cover button must start PlaceDetailActivity showing that place's title and
        // body.
        PlaceDetailActivity detail = open(PlaceDetailActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("باغ ارم", text(detail.getWindow().getDecorView(), R.id.txtTitle));
        assertEquals("باغی تاریخی", text(detail.getWindow().getDecorView(), R.id.txtbody));
        waitFor(() -> showsServedPicture(detail.findViewById(R.id.imgtop_right)));
    }

    @Test
    public void listAsksForEachNextPageOfTen() throws Exception {
        StringBuilder json = new StringBuilder("[");
        // Builds 13 places with ids 1–13 titled by their number.
        for (int i = 1; i <= 13; i++) json.append(i == 1 ? "" : ",").append("{\"id\": ").append(i).append(", \"title\": \"مکان ").append(i).append("\"}");
        withPlaces(json + "]", () -> { // the stand-in serves ten a page
            RecyclerView list = Robolectric.buildActivity(MainActivity.class).setup().get()
                    .findViewById(R.id.shahr_nama_frg_place_recyclerview);
            // The first page holds 10 places. Scrolling to index 9 fetches the remaining 3, giving
            // 13. Scrolling to 12 then adds only the end row, giving 14, and row 12 is place 13.
            waitFor(() -> list.getAdapter().getItemCount() == 10);
            list.scrollToPosition(9);
            waitFor(() -> list.getAdapter().getItemCount() == 13);
            list.scrollToPosition(12);
            waitFor(() -> list.getAdapter().getItemCount() == 14);
            assertEquals("مکان 13", text(Paging.row(list, 12), R.id.recycler_place_txt_title));
        });
    }

    @Test
    public void failureAfterTheListIsLeftStillShowsItsToast() throws Exception {
        // An empty places.json makes every list request fail.
        withPlaces("", () -> { // the stand-in cannot read its places and answers 400
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            ListView drawer = main.findViewById(R.id.mini_drawer_list);
            // A new place list sends its request; the events replace it before the answer comes.
            for (int row : new int[]{0, 2}) {
                drawer.performItemClick(drawer.getAdapter().getView(row, null, drawer), row, row);
                // Committing each drawer change at once replaces the list before its request is
                // answered.
                main.getSupportFragmentManager().executePendingTransactions();
            }
            // Two toasts are awaited, so failures answered after their list was replaced must
            // still be shown.
            waitFor(() -> ShadowToast.shownToastCount() == 2);
        });
    }

    @Test
    public void reusedRowShowsNoRatingForAPlaceWithout() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<PlaceModel.Place> places = new ArrayList<>();
        places.add(place("{'title':'ارگ بم','emtiaz':17,'tedad':4}"));
        places.add(place("{'title':'بی امتیاز'}"));
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        PlaceFragmentRecyclerViewAdapter adapter = new PlaceFragmentRecyclerViewAdapter(places, main, list);
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(list, 646);
        adapter.onBindViewHolder(row, 0);
        // The star text shows tedad (4) in Persian digits, not emtiaz.
        assertEquals("۴", text(row.itemView, R.id.recycler_place_txt_star));
        adapter.onBindViewHolder(row, 1);
        // Rebinding the same holder to a place with no rating must clear the star text, not keep
        // "۴".
        assertEquals("", text(row.itemView, R.id.recycler_place_txt_star));
    }

    @Test
    public void galleryOpensSliderAtTappedPictureWithCounter() throws Exception {
        // The place travels in the "city" extra, with three pictures and their like and dislike
        // counts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaceDetailActivity.class).putExtra("city", place(
                "{'title':'پاسارگاد','pictures':[{'pic_address':'a.png','like':3,'dis_like':1},"
                        + "{'pic_address':'b.png','like':7,'dis_like':2},{'pic_address':'c.png','like':9,'dis_like':4}]}"));
        PlaceDetailActivity detail = open(PlaceDetailActivity.class, intent);
        ((View) detail.findViewById(R.id.imgtop_right).getParent().getParent()).performClick();
        PlaceDetailGallery gallery = open(PlaceDetailGallery.class, shadowOf(detail).getNextStartedActivity());
        RecyclerView cells = gallery.findViewById(R.id.place_gallery_recycler);
        assertEquals(3, cells.getChildCount());
        // The gallery lists all three pictures, and tapping cell 1 opens the slider on that
        // picture.
        cells.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.image_for_gallery).performClick();

        PlaceDetailGallerySlider slider = open(PlaceDetailGallerySlider.class, shadowOf(gallery).getNextStartedActivity());
        View screen = slider.getWindow().getDecorView();
        // The counter shows position plus one over the count, "۲/۳", with the second picture's 7
        // likes and 2 dislikes.
        assertEquals("۲/۳", text(screen, R.id.txtSliderCounter));
        assertEquals("۷", text(screen, R.id.txtSliderLike));
        assertEquals("۲", text(screen, R.id.txtSliderdisLike));
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) slider.findViewById(R.id.placeDtlSlider)).getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(2);
        // Moving the pager to index 2 updates the counter to "۳/۳" and the likes to 9.
        assertEquals("۳/۳", text(screen, R.id.txtSliderCounter));
        assertEquals("۹", text(screen, R.id.txtSliderLike));

        // A place with no pictures (as the add-place wizard stores them) opens an empty gallery.
        PlaceDetailActivity bare = open(PlaceDetailActivity.class, new Intent(intent).putExtra("city", place("{'title':'بی عکس'}")));
        ((View) bare.findViewById(R.id.imgtop_right).getParent().getParent()).performClick();
        PlaceDetailGallery empty = open(PlaceDetailGallery.class, shadowOf(bare).getNextStartedActivity());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.place_gallery_recycler)).getChildCount());
    }

    @Test
    public void commentsPageInByTenThenEndRow() throws Exception {
        StringBuilder comments = new StringBuilder();
        // Builds 25 comments dated 1399/01/1 to 1399/01/25 with bodies numbered 1–25.
        for (int i = 1; i <= 25; i++) {
            comments.append(i == 1 ? "" : ",").append("{'date':'1399/01/").append(i).append("','body':'نظر ").append(i).append("'}");
        }
        PlaceDetailActivity detail = open(PlaceDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PlaceDetailActivity.class).putExtra("city", place("{'title':'ارگ بم','comments':[" + comments + "]}")));
        RecyclerView list = detail.findViewById(R.id.place_detail_bottom_sheet_recycler);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        assertEquals("نظر 1", text(rows.findViewByPosition(0), R.id.recyclerPlaceItem_txt_body));
        // The user scrolls down; every 10 comments the next 10 come in, then the end row.
        for (int i = 0; i < 20 && rows.findLastVisibleItemPosition() < 25; i++) {
            list.scrollBy(0, 2000);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        // 25 comments plus the end row.
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals(25, rows.findLastVisibleItemPosition());
        assertEquals("پایان لیست", ((TextView) rows.findViewByPosition(25)).getText().toString());
        assertEquals("نظر 25", text(rows.findViewByPosition(24), R.id.recyclerPlaceItem_txt_body));
    }
}
