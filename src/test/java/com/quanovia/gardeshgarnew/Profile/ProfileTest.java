/*
 * Drives the profile area and the main screen's tools, trip and opinions-and-photos buttons under
 * Robolectric, checking what views show and which activity each click starts. Navigation checks
 * click a view and read the next queued intent through clickAndNext. List checks idle the main
 * looper before reading RecyclerView rows. The picture test writes a one-colour image file, routes
 * it through the image picker and feeds the picker's result back to MainProfileActivity. Screens
 * are built directly with Robolectric.buildActivity, except the picker and the last test's
 * screens, which are built from the recorded intent. Native graphics mode makes bitmaps hold real
 * pixels, and the colour checks depend on that.
 */
package com.quanovia.gardeshgarnew.Profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nguyenhoanglam.imagepicker.ui.imagepicker.ImagePickerActivity;
import com.quanovia.gardeshgarnew.Abzarha.ToolsActivity;
import com.quanovia.gardeshgarnew.Authorization.Register.RegisterActivity;
import com.quanovia.gardeshgarnew.MainActivity;
import com.quanovia.gardeshgarnew.NazarAx.NazarAxActivity;
import com.quanovia.gardeshgarnew.Profile.Archive.ArchiveActivity;
import com.quanovia.gardeshgarnew.Profile.Favorite.FavoriteActivity;
import com.quanovia.gardeshgarnew.Profile.MessageBox.MessageBoxActivity;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Safar.SafarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/** The profile and its screens, and the tools, trip and opinions-and-photos screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {

    /**
     * Clicks the view and returns the class name of the activity the click started.
     * getNextStartedActivity takes the intent off the shadow's queue, so repeated calls on one
     * activity each see their own click. A click that starts nothing makes getComponent throw a
     * NullPointerException.
     */
    private static String clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Returns a TextView inside the row at adapter position row of the given list.
     */
    private static TextView rowText(Activity activity, int list, int row, int id) {
        RecyclerView recycler = activity.findViewById(list);
        // Idling lets the RecyclerView lay out its rows; findViewHolderForAdapterPosition returns
        // null for a row that is not laid out, which would end in a NullPointerException on the
        // next line.
        ShadowLooper.idleMainLooper();
        return recycler.findViewHolderForAdapterPosition(row).itemView.findViewById(id);
    }

    @Test
    public void profileOpensFromMainScreenAndEachRowOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(MainProfileActivity.class.getName(), clickAndNext(main, R.id.main_btn_profile));
        // Built fresh rather than from the recorded intent, so this screen gets no extras. Each
        // clickAndNext call consumes one intent, which keeps the four row checks separate.
        MainProfileActivity profile = Robolectric.buildActivity(MainProfileActivity.class).setup().get();
        assertEquals(EditInfoActivity.class.getName(), clickAndNext(profile, R.id.view_editinfo));
        assertEquals(ArchiveActivity.class.getName(), clickAndNext(profile, R.id.view_archive));
        assertEquals(FavoriteActivity.class.getName(), clickAndNext(profile, R.id.view_favorite));
        assertEquals(MessageBoxActivity.class.getName(), clickAndNext(profile, R.id.view_msgbox));
        // Back must finish the profile screen rather than start another one.
        profile.findViewById(R.id.btn_back).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void archiveFavoritesAndMessageBoxListTheirItems() {
        // Archive and favorites use the same recycler view id and, as asserted, the same four
        // items, so one loop checks both: row 3 for its title and row 2 for its details text.
        for (Class<? extends Activity> screen : new Class[]{ArchiveActivity.class, FavoriteActivity.class}) {
            Activity list = Robolectric.buildActivity(screen).setup().get();
            RecyclerView recycler = list.findViewById(R.id.archive_profile_recyclerview);
            assertEquals(4, recycler.getAdapter().getItemCount());
            assertEquals("سینما آفریقا", rowText(list, R.id.archive_profile_recyclerview, 3, R.id.txt_title).getText().toString());
            assertEquals("مشهد جاده ترقبه", rowText(list, R.id.archive_profile_recyclerview, 2, R.id.txt_details).getText().toString());
        }
        // The message box has its own list id and row ids; only the first message's title and
        // description are checked.
        MessageBoxActivity box = Robolectric.buildActivity(MessageBoxActivity.class).setup().get();
        assertEquals("خوش آمدید", rowText(box, R.id.msg_profile_recyclerview, 0, R.id.txtTitle).getText().toString());
        assertEquals("خوش آمدید به نورد", rowText(box, R.id.msg_profile_recyclerview, 0, R.id.txtDesc).getText().toString());
    }

    /**
     * Writes a 16 by 16 single-colour PNG to a new temp file in the app's cache directory. PNG is
     * lossless, so every decoded pixel keeps the exact colour, and each call's new file gives each
     * pick its own URI.
     */
    private static File picture(int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = File.createTempFile("pick", ".png", RuntimeEnvironment.getApplication().getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Taps the profile picture and picks the file in the system picker the image picker opens. */
    private static void pick(MainProfileActivity profile, File file) {
        profile.findViewById(R.id.img_profile).performClick();
        // The profile must launch the picker for a result with request code 100; that same intent
        // builds the picker and later keys the result sent back to the profile.
        ShadowActivity.IntentForResult open = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(100, open.requestCode);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, open.intent).setup().get();
        // The picker in turn starts a GET_CONTENT request; answering it with RESULT_OK and the
        // file's URI makes the picker finish with a result of its own.
        Intent system = shadowOf(picker).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, system.getAction());
        shadowOf(picker).receiveResult(system, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(picker.isFinishing());
        // The picker's result code and data are handed to the profile through receiveResult with
        // the original intent, so the profile sees request code 100 with the picked data.
        shadowOf(profile).receiveResult(open.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /**
     * Polls up to 300 times, sleeping 10 ms and idling the main looper each time, giving an image
     * loaded off the main thread about three seconds to reach the view. If the drawable is still
     * not a BitmapDrawable after that, the cast throws and the test fails. The pixel is read at
     * the centre of the shown bitmap: (8, 8) if it stays 16 by 16, and still the same colour if it
     * was scaled.
     */
    private static int shownColor(ImageView view) throws Exception {
        for (int i = 0; i < 300 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void pickedPictureShowsOnProfileAndSecondPickReplacesIt() throws Exception {
        MainProfileActivity profile = Robolectric.buildActivity(MainProfileActivity.class).setup().get();
        ImageView image = profile.findViewById(R.id.img_profile);
        pick(profile, picture(Color.RED));
        assertEquals(Color.RED, shownColor(image));
        // A second pick in another colour must replace the first picture, so the view has to show
        // blue and not the earlier red.
        pick(profile, picture(Color.BLUE));
        assertEquals(Color.BLUE, shownColor(image));
    }

    /**
     * Idling after setSelection lets any selection callback the spinner queued run before the next
     * step reads the form. One such callback refills a dependent spinner, such as the city list.
     */
    private static void select(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Reads what a form field shows: the selected item of a Spinner cast to String, or an
     * EditText's text. Any other view type throws a ClassCastException.
     */
    private static String shown(Activity activity, int id) {
        Object view = activity.findViewById(id);
        return view instanceof Spinner ? (String) ((Spinner) view).getSelectedItem() : ((EditText) view).getText().toString();
    }

    @Test
    public void registeredInfoIsShownEditedSavedAndShownAgain() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Button next = register.findViewById(R.id.btnRegisterUser);
        // The first two clicks pass the phone-number and code steps, as in the start screen's
        // registration test, so the name, family, email and place fields exist before they are
        // filled.
        next.performClick();
        ShadowLooper.idleMainLooper();
        next.performClick();
        ShadowLooper.idleMainLooper();
        ((EditText) register.findViewById(R.id.edt_name)).setText("علی");
        ((EditText) register.findViewById(R.id.edt_family)).setText("رضایی");
        ((EditText) register.findViewById(R.id.edt_email)).setText("ali@example.com");
        // Province position 16 and city position 2 are the values the edit screen reads back below
        // as "فارس" and "کازرون". Idling after the province choice lets the city list follow it
        // before a city position is picked.
        select(register, R.id.spinner_ostan, 16);
        select(register, R.id.spinner_city, 2);
        // This third click stores the entered info that EditInfoActivity is then expected to show.
        next.performClick();

        EditInfoActivity edit = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        // Idling after setup lets the edit screen's spinner selections settle before they are
        // read.
        ShadowLooper.idleMainLooper();
        assertEquals("علی", shown(edit, R.id.edt_name));
        assertEquals("رضایی", shown(edit, R.id.edt_family));
        assertEquals("ali@example.com", shown(edit, R.id.edt_email));
        assertEquals("فارس", shown(edit, R.id.spinner_ostan));
        assertEquals("کازرون", shown(edit, R.id.spinner_city));

        ((EditText) edit.findViewById(R.id.edt_name)).setText("رضا");
        // A new province refills the city list and resets it to its first entry, asserted as
        // "اصفهان", before city position 1 is chosen.
        select(edit, R.id.spinner_ostan, 4);
        assertEquals("اصفهان", shown(edit, R.id.spinner_city));
        select(edit, R.id.spinner_city, 1);
        // Saving must finish the screen. A second instance then has to show the new name, the
        // unchanged family name and the new province and city, which shows the values were stored
        // and not only kept in the old views.
        edit.findViewById(R.id.btn_save_info).performClick();
        assertTrue(edit.isFinishing());

        EditInfoActivity again = Robolectric.buildActivity(EditInfoActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("رضا", shown(again, R.id.edt_name));
        assertEquals("رضایی", shown(again, R.id.edt_family));
        assertEquals("اصفهان", shown(again, R.id.spinner_ostan));
        assertEquals("کاشان", shown(again, R.id.spinner_city));
    }

    @Test
    public void mainScreenOpensToolsSafarAndNazarAx() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three arrays run in parallel: index i pairs a button with the screen it must start
        // and the title that screen must show.
        int[] buttons = {R.id.main_btn_tools, R.id.main_btn_safar, R.id.main_btn_nazarax};
        Class<?>[] screens = {ToolsActivity.class, SafarActivity.class, NazarAxActivity.class};
        String[] titles = {"ابزارها", "سفر", "نظر و عکس"};
        for (int i = 0; i < 3; i++) {
            main.findViewById(buttons[i]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            // Building from the recorded intent passes on any extras it carries. The title is
            // taken as the first child of the first child of the content view, so the check is
            // tied to that layout shape.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), next).setup().get();
            ViewGroup content = screen.findViewById(android.R.id.content);
            TextView title = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
            assertEquals(titles[i], title.getText().toString());
        }
    }
}
