package com.quanovia.gardeshgarnew;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.SliderLayout;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Shared steps of the event and service tests: lists paged by four, drawer rows, intents. */
final class Paging {
    private Paging() {
    }

    /** Opens the main screen and taps the drawer row at position; returns the shown list. */
    static RecyclerView openFromDrawer(MainActivity main, int position, int listId) {
        ListView drawer = main.findViewById(R.id.mini_drawer_list);
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, position);
        ShadowLooper.idleMainLooper();
        RecyclerView list = main.findViewById(R.id.main_container).findViewById(listId);
        ShadowLooper.idleMainLooper();
        return list;
    }

    /**
     * Checks the list holds first items then a loading row, and after the 1600 ms delay the next
     * items, page by page, ending with the end row after total items; the adapter tells the list
     * of every row it adds or removes on the way.
     */
    static void pageThrough(RecyclerView list, int total) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        Told told = new Told(adapter.getItemCount());
        adapter.registerAdapterDataObserver(told);
        int shown = Math.min(4, total);
        while (shown < total) {
            assertEquals(shown, adapter.getItemCount());
            assertEquals(shown, told.rows);
            list.scrollToPosition(shown - 1);
            ShadowLooper.idleMainLooper();
            assertEquals(shown + 1, adapter.getItemCount());
            assertEquals(464, adapter.getItemViewType(shown));
            assertEquals(View.VISIBLE, row(list, shown).findViewById(R.id.progressBarRecycler).getVisibility());
            ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS);
            shown = Math.min(shown + 4, total);
        }
        assertEquals(total + 1, adapter.getItemCount());
        assertEquals(total + 1, told.rows);
        assertEquals(664, adapter.getItemViewType(total));
        list.scrollToPosition(total);
        ShadowLooper.idleMainLooper();
        assertEquals(total + 1, adapter.getItemCount());
    }

    /** Keeps the row count the adapter's notifications give, which is what the list goes by. */
    private static final class Told extends RecyclerView.AdapterDataObserver {
        int rows;

        Told(int rows) {
            this.rows = rows;
        }

        @Override
        public void onItemRangeInserted(int start, int count) {
            rows += count;
        }

        @Override
        public void onItemRangeRemoved(int start, int count) {
            rows -= count;
        }
    }

    /** The row view at position, laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The activity the row's cover button starts, sent through a Parcel as between processes. */
    static Intent tapCover(Activity host, RecyclerView list, int position, int coverId) {
        row(list, position).findViewById(coverId).performClick();
        Intent sent = shadowOf(host).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        sent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent received = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        received.setExtrasClassLoader(Paging.class.getClassLoader());
        return received;
    }

    static int slides(SliderLayout slider) {
        return ((ViewPager) slider.getChildAt(0)).getAdapter().getCount();
    }
}
