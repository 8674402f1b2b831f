/*
 * Checks the service list opened from the main screen's mini drawer, a service's detail screen and
 * its paged comments. It works through Paging's openFromDrawer, row, tapCover, slides and
 * pageThrough calls. The first two tests reach a service through the list. The last builds a
 * ServiceModel by hand and passes it to ServiceDetailActivity under the "service" extra, so the
 * detail screen is checked on its own.
 */
package com.quanovia.gardeshgarnew;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.glide.slider.library.SliderLayout;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceCategory;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceModel;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServicePictureModel;
import com.quanovia.gardeshgarnew.Service.ServiceDetailActivity;
import com.quanovia.gardeshgarnew.Utils.EnumMiniDrawerItems;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service list from the drawer, a service's detail and its comments. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /**
     * Reads a TextView's text under root; a missing id gives a NullPointerException and a view
     * that is not a TextView gives a ClassCastException.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void drawerRowListsServicesFourAtATimeThenEndRow() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer entry is chosen by the ordinal of ITEM2, so reordering EnumMiniDrawerItems
        // changes which entry this opens.
        RecyclerView list = Paging.openFromDrawer(main, EnumMiniDrawerItems.ITEM2.ordinal(), R.id.frg_service_recyclerview);
        View first = Paging.row(list, 0);
        assertEquals("تور 9 روزه صربستان - کرواسی", text(first, R.id.recycler_service_txt_title));
        assertEquals("گروه: تور خارجی", text(first, R.id.recycler_service_txt_group));
        // The rating must be shown in Persian digits with the Persian decimal separator.
        assertEquals("۹٫۷", text(first, R.id.recycler_service_txt_star));
        Paging.pageThrough(list, 9);
    }

    @Test
    public void rowOpensDetailWithInfoRowsPicturesRegisterAndPagedComments() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = Paging.openFromDrawer(main, EnumMiniDrawerItems.ITEM2.ordinal(), R.id.frg_service_recyclerview);
        // Row 1's cover must start ServiceDetailActivity; the returned intent then builds the
        // detail screen, so whatever extras it carries reach it.
        Intent intent = Paging.tapCover(main, list, 1, R.id.btncoverservice);
        assertEquals(ServiceDetailActivity.class.getName(), intent.getComponent().getClassName());

        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup().get();
        assertEquals("کافه رستوران مغرب", ((TextView) detail.findViewById(R.id.serviceDetail_txtTitle)).getText().toString());
        TextView register = detail.findViewById(R.id.serviceDetail_btnregister);
        // For this service the register button is visible, and its text joins a fixed phrase with
        // the service title.
        assertEquals(View.VISIBLE, register.getVisibility());
        assertEquals("ثبت نام در کافه رستوران مغرب", register.getText().toString());
        // No price: address, capacity, dates and phone only.
        RecyclerView rows = detail.findViewById(R.id.serviceDetail_recyclerdetail);
        // Row i must show names[i], and the count check rules out any extra row beyond these four.
        String[] names = {"آدرس", "ظرفیت", "زمان ثبت نام", "تلفن"};
        assertEquals(names.length, rows.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(Paging.row(rows, i), R.id.serviceEventDetailrecycler_txt_name));
        }
        assertEquals(4, Paging.slides((SliderLayout) detail.findViewById(R.id.serviceDetail_imgSlider)));

        RecyclerView comments = detail.findViewById(R.id.service_detail_bottom_sheet_recycler);
        Paging.pageThrough(comments, 10);
    }

    @Test
    public void registerButtonHiddenWhenServiceDoesNotAllowIt() {
        // The positional arguments leave every text field empty and most numbers at zero. As
        // asserted below, this gives no detail rows and a register button that is GONE rather than
        // merely invisible.
        ServiceModel closed = new ServiceModel(new ServicePictureModel[0], new ServiceCategory[0], 1, "موزه", "", false,
                "", "", true, "", 0, 0, 0, 0, 0, 10, 2, "", "", "", "", "", "", false, "", "", "", 1, 1, 1, 646);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ServiceDetailActivity.class).putExtra("service", closed);
        ServiceDetailActivity detail = Robolectric.buildActivity(ServiceDetailActivity.class, intent).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.serviceDetail_btnregister).getVisibility());
        // The group text is still expected here even though the category array is empty.
        assertEquals("طبیعت گردی", ((TextView) detail.findViewById(R.id.serviceDetail_txtGroup)).getText().toString());
        assertEquals(0, detail.<RecyclerView>findViewById(R.id.serviceDetail_recyclerdetail).getAdapter().getItemCount());
    }
}
