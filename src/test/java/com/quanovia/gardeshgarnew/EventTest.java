/*
 * Robolectric tests for events. They cover the list opened from the drawer and paged through the
 * Paging helper, and the detail screen started from a row's cover button, with its info rows,
 * picture slider, gallery and paged comments. A last test binds an event with no pictures straight
 * through the list adapter.
 */
package com.quanovia.gardeshgarnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.glide.slider.library.SliderLayout;
import com.quanovia.gardeshgarnew.Event.Adapter.EventFragmentRecyclerViewAdapter;
import com.quanovia.gardeshgarnew.Event.EventDetailActivity;
import com.quanovia.gardeshgarnew.Models.EventModels.EventModel;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceCategory;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServicePictureModel;
import com.quanovia.gardeshgarnew.Place.PlaceDetailGallery;
import com.quanovia.gardeshgarnew.Utils.EnumMiniDrawerItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The event list from the drawer, an event's detail and its comments. */
@RunWith(RobolectricTestRunner.class)
public class EventTest {

    /**
     * Reads the text of a TextView under root. The cast fails if the id names another kind of
     * view.
     */
    private static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerRowListsEventsFourAtATimeThenEndRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer row is chosen by the enum constant's position, so reordering the enum changes
        // which screen opens.
        RecyclerView list = Paging.openFromDrawer(main, EnumMiniDrawerItems.ITEM3.ordinal(), R.id.frg_event_recyclerview);
        android.view.View first = Paging.row(list, 0);
        assertEquals("جشنواره گل و گیاه", text(first, R.id.recycler_event_txt_title));
        assertEquals("گروه: نمایشگاه", text(first, R.id.recycler_event_txt_group));
        // Dates are shown as they come, with Latin digits, inside the registration-time sentence.
        assertEquals("زمان ثبت نام: از تاریخ 1398/2/1 لغایت 1398/2/10", text(first, R.id.recycler_event_txt_time));
        Paging.pageThrough(list, 6);
        // Index 5, the sixth row, can only be checked after paging through six rows.
        assertEquals("جشن شب یلدا در باغ ارم", text(Paging.row(list, 5), R.id.recycler_event_txt_title));
    }

    @Test
    public void rowOpensDetailWithInfoRowsPicturesAndPagedComments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = Paging.openFromDrawer(main, EnumMiniDrawerItems.ITEM3.ordinal(), R.id.frg_event_recyclerview);
        // Position 1 is the second event. Its cover button starts the detail screen, whose intent
        // is captured instead of launched.
        Intent intent = Paging.tapCover(main, list, 1, R.id.btncoverevent);
        assertEquals(EventDetailActivity.class.getName(), intent.getComponent().getClassName());

        // Building the activity with that intent gives the detail screen the event, as a real
        // launch would.
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        assertEquals("کنسرت موسیقی سنتی", text(detail.getWindow().getDecorView(), R.id.eventDetail_txtTitle));
        assertEquals("موسیقی", text(detail.getWindow().getDecorView(), R.id.eventDetail_txtGroup));
        // The score is formatted with one decimal in the default locale, so the expected text is
        // built the same way rather than written out.
        assertEquals(String.format("%.1f", 4.5f), text(detail.getWindow().getDecorView(), R.id.eventDetail_txtEmtiaz));
        // Rows only for the fields the event has: no fax or mobile here.
        RecyclerView rows = detail.findViewById(R.id.eventDetail_recyclerdetail);
        String[] names = {"آدرس", "قیمت", "ظرفیت", "زمان ثبت نام", "تلفن", "ایمیل", "وب سایت"};
        // The adapter adds rows only for fields the event has, so the count and the row positions
        // checked below both depend on which fields this event carries.
        assertEquals(names.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(Paging.row(rows, i), R.id.serviceEventDetailrecycler_txt_name));
        }
        // Row 1 is the price, shown with thousands separators and the currency word.
        assertEquals("150,000 تومان", text(Paging.row(rows, 1), R.id.serviceEventDetailrecycler_txt_meghdar));
        SliderLayout slider = detail.findViewById(R.id.eventDetail_imgSlider);
        // One picture gives one slide.
        assertEquals(1, Paging.slides(slider));
        // Tapping the picture opens the gallery.
        ((ViewGroup) slider.getChildAt(0)).getChildAt(0).performClick();
        Intent gallery = shadowOf(detail).getNextStartedActivity();
        assertEquals(PlaceDetailGallery.class.getName(), gallery.getComponent().getClassName());
        // Building the gallery from the captured intent checks that it can start with what the
        // detail screen passes.
        Robolectric.buildActivity(PlaceDetailGallery.class, gallery).setup();

        RecyclerView comments = detail.findViewById(R.id.event_detail_bottom_sheet_recycler);
        assertEquals("کاربر نمونه یک", text(Paging.row(comments, 0), R.id.recyclerEventItem_txt_user));
        // Pages through ten comments, so the comment list must load past its first page as well.
        Paging.pageThrough(comments, 10);
    }

    @Test
    public void eventWithNoPicturesGetsACard() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<EventModel> events = new ArrayList<>();
        // Pictures is an empty array, not null. The last argument, 646, is the same value passed
        // below as the view type.
        events.add(new EventModel(new ServicePictureModel[0], new ServiceCategory[]{new ServiceCategory(1, 1, "نمایشگاه", 0, "", 0)},
                "بی عکس", "", "", "", "", 0, 0, 0, 0, "", "", "", "", "", "", "", 646));
        RecyclerView list = new RecyclerView(main);
        list.setLayoutManager(new LinearLayoutManager(main));
        EventFragmentRecyclerViewAdapter adapter = new EventFragmentRecyclerViewAdapter(events, main, list);
        // Creating and binding the holder by hand skips RecyclerView's layout pass. The view type
        // is given directly instead of being taken from getItemViewType.
        RecyclerView.ViewHolder card = adapter.onCreateViewHolder(list, 646);
        adapter.onBindViewHolder(card, 0);
        // Binding works without a picture, and the title still shows.
        assertEquals("بی عکس", text(card.itemView, R.id.recycler_event_txt_title));
    }
}
