/*
 * Drives the add-event and add-service wizards under Robolectric from the hub button to the last
 * step by tapping real views, idling the main looper after each tap so that posted fragment
 * transactions, dialogs and callbacks settle. The helpers build on each other: fromHub starts a
 * wizard, step reads whichever fragment now fills the wizard's frame, and register presses the
 * shared forward button. eventAtStep2, eventAtStep3, serviceAtStep2 and serviceAtStep4 each reach
 * a later step by calling the earlier helpers. The upload tests share BackendServer's data
 * directory: they edit or move places.json there and poll its images folder. The Pictures provider
 * supplies the bytes the service wizard uploads.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.quanovia.gardeshgarnew.Hamyari.HamyariActivity;
import com.quanovia.gardeshgarnew.Hamyari.NewService.AddServiceActivity;
import com.quanovia.gardeshgarnew.Hamyari.NewService.FragmentAddServiceStep1;
import com.quanovia.gardeshgarnew.Hamyari.NewService.FragmentAddServiceStep4;
import com.quanovia.gardeshgarnew.Hamyari.NewService.FragmentAddServiceStep5;
import com.quanovia.gardeshgarnew.MainActivity;
import com.quanovia.gardeshgarnew.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

/** The add-event and add-service wizards. */
@RunWith(RobolectricTestRunner.class)
public class WizardsTest {

    /** Opens a wizard as the app does: the contribute hub's button starts it. */
    static <T extends Activity> T fromHub(int button, Class<T> wizard) {
        // The hub is built with setup(), which runs it through create, start and resume so its
        // buttons have listeners. The wizard is then built from the intent the hub actually
        // started, so whatever the hub put on that intent reaches the wizard.
        HamyariActivity hub = Robolectric.buildActivity(HamyariActivity.class).setup().get();
        hub.findViewById(button).performClick();
        Intent started = shadowOf(hub).getNextStartedActivity();
        // Fails here if the button opened some other screen, before any cast to the wizard class.
        assertEquals(new ComponentName(hub, wizard), started.getComponent());
        return Robolectric.buildActivity(wizard, started).setup().get();
    }

    /**
     * Idling first lets pending fragment commits land, so calling this right after register
     * returns the newly shown step, not the one just left.
     */
    static Fragment step(AppCompatActivity wizard) {
        ShadowLooper.idleMainLooper();
        return wizard.getSupportFragmentManager().findFragmentById(R.id.registerplace_framelayout);
    }

    /**
     * One tap both validates the current step and moves on. The idle afterwards lets the
     * replacement fragment commit before step() looks it up.
     */
    static void register(AppCompatActivity wizard) {
        wizard.findViewById(R.id.btnregister).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first walk that adds root itself and then every descendant of the given type, in child
     * order. The same list is both the accumulator and the result, so its order follows the
     * layout. pickDate relies on this order to read its pickers as year, month, day.
     */
    static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), type, found);
        return found;
    }

    /** Step 1: name, address and the first group of the group dialog. */
    static void fillStep1(AppCompatActivity wizard, TextView name, TextView address, View groupsButton) {
        name.setText("جشنواره فرهنگی بهار");
        address.setText("تهران، خیابان انقلاب، پلاک ۱۲");
        groupsButton.performClick();
        ShadowLooper.idleMainLooper();
        // The group dialog is the most recently shown dialog. Its first CheckBox is ticked, and
        // the dialog's own btnregister, looked up on the dialog rather than the wizard, confirms
        // the choice.
        Dialog groups = ShadowDialog.getLatestDialog();
        views(groups.getWindow().getDecorView(), CheckBox.class, new ArrayList<>()).get(0).performClick();
        groups.findViewById(R.id.btnregister).performClick();
        TextView groupNames = wizard.findViewById(R.id.txt_groupnames);
        // Only the ending "| " of the wizard's groups label is checked, not the group names it
        // lists.
        assertTrue(groupNames.getText().toString().endsWith("| "));
    }

    /** Taps a date button and picks year / month (from 0) / day in the Persian date dialog. */
    static void pickDate(Activity wizard, View dateButton, int year, int month, int day) {
        dateButton.performClick();
        ShadowLooper.idleMainLooper();
        // The picker is a platform DialogFragment, so it is found through getFragmentManager() by
        // its tag, not through the support manager.
        Dialog picker = ((DialogFragment) wizard.getFragmentManager().findFragmentByTag("Datepickerdialog")).getDialog();
        List<NumberPicker> ymd = views(picker.getWindow().getDecorView(), NumberPicker.class, new ArrayList<>());
        // Month is zero-based here and shown one-based: picking (1403, 0, 10) later reads
        // "1403/1/10".
        ymd.get(0).setValue(year);
        ymd.get(1).setValue(month);
        ymd.get(2).setValue(day);
        ((android.app.AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Taps "add photo" and answers the picker with the given picture. */
    static void pickPhoto(AppCompatActivity wizard, Fragment step4, Uri picture) {
        step4.getView().findViewById(R.id.btn_addimage).performClick();
        // The shadow records the started GET_CONTENT request instead of launching anything.
        // receiveResult then answers it with RESULT_OK and the picture as the result's data, as a
        // gallery app would.
        ShadowActivity.IntentForResult request = shadowOf(wizard).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        shadowOf(wizard).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picture));
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the indices 0–9 of the ten image slots that are currently visible, in slot order.
     * For example, three picked photos give [0, 1, 2].
     */
    static List<Integer> shownSlots(Fragment step4) {
        List<Integer> shown = new ArrayList<>();
        int[] slots = {R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9, R.id.img10};
        for (int i = 0; i < slots.length; i++)
            if (step4.getView().findViewById(slots[i]).getVisibility() == View.VISIBLE) shown.add(i);
        return shown;
    }

    static AddEventActivity eventAtStep2() {
        AddEventActivity wizard = fromHub(R.id.addevent, AddEventActivity.class);
        FragmentAddEventStep1 step1 = (FragmentAddEventStep1) step(wizard);
        fillStep1(wizard, step1.edtplacename, step1.edteventaddress, step1.btnselectgroups);
        register(wizard);
        return wizard;
    }

    /** Taps step 2's map (the maps stand-in's click) at 35.7, 51.4. */
    static FragmentAddEventStep2 tapMap(AppCompatActivity wizard) {
        FragmentAddEventStep2 step2 = (FragmentAddEventStep2) step(wizard);
        // The map arrives through a callback, and a lambda can only write into an effectively
        // final holder. The holder stays null until the idle below runs getMapAsync's callback.
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) step2.getChildFragmentManager().findFragmentById(R.id.map_addevent)).getMapAsync(m -> map[0] = m);
        ShadowLooper.idleMainLooper();
        // Calls the listener the step registered on the map directly, in place of a touch.
        map[0].getOnMapClickListener().onMapClick(new LatLng(35.7, 51.4));
        return step2;
    }

    static AddEventActivity eventAtStep3() {
        // Location is granted before the wizard exists, so step 2 already has it.
        // mapStepAsksForLocationAndMarksAPointOnceAllowed covers the path where it must be
        // requested.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddEventActivity wizard = eventAtStep2();
        // A filled latitude shows the map click was handled. Without a point, register would open
        // the no-point dialog instead of moving on to step 3.
        assertTrue(tapMap(wizard).edtLat.length() > 0);
        register(wizard);
        assertTrue(step(wizard) instanceof FragmentAddEventStep3);
        return wizard;
    }

    @Test
    public void eventThroughSevenStepsThenHome() {
        AddEventActivity wizard = eventAtStep3();
        FragmentAddEventStep3 step3 = (FragmentAddEventStep3) step(wizard);
        pickDate(wizard, step3.btnDateStart, 1403, 0, 10);
        pickDate(wizard, step3.btnDateEnd, 1403, 1, 5);
        // Both dates are shown one-based: month index 0 becomes 1 and index 1 becomes 2.
        assertEquals("1403/1/10", step3.txtDatesStart.getText().toString());
        assertEquals("1403/2/5", step3.txtDatesEnd.getText().toString());
        register(wizard);

        // Photos fill the slots in order; removing one redraws the rest, and removing still works
        // after a redraw.
        FragmentAddEventStep4 step4 = (FragmentAddEventStep4) step(wizard);
        Uri a = Uri.parse("content://media/external/images/1"), b = Uri.parse("content://media/external/images/2"),
                c = Uri.parse("content://media/external/images/3"), d = Uri.parse("content://media/external/images/4");
        pickPhoto(wizard, step4, a);
        pickPhoto(wizard, step4, b);
        pickPhoto(wizard, step4, c);
        assertEquals(Arrays.asList(0, 1, 2), shownSlots(step4));
        // Removing photo a from slot 0 shifts b and c down to slots 0 and 1 instead of leaving
        // slot 0 empty.
        step4.btnCloseArray[0].performClick();
        assertEquals(Arrays.asList(b, c), step4.imageList);
        assertEquals(Arrays.asList(0, 1), shownSlots(step4));
        // After the redraw, close button 1 belongs to c, so c is removed. d is then appended,
        // giving [b, d] in slots 0 and 1.
        step4.btnCloseArray[1].performClick();
        pickPhoto(wizard, step4, d);
        assertEquals(Arrays.asList(b, d), step4.imageList);
        assertEquals(Arrays.asList(0, 1), shownSlots(step4));
        step4.edtEventDescription.setText("رویدادی برای آشنایی با هنر و فرهنگ ایرانی در بهار");
        register(wizard);

        ((FragmentAddEventStep5) step(wizard)).edtwebsite.setText("example.org");
        register(wizard);

        // A facility must be picked. Back from the facilities step and forward again lists each
        // facility once and keeps the picked one.
        FragmentAddEventStep6 step6 = (FragmentAddEventStep6) step(wizard);
        // With no facility picked, register is refused with the toast, and step6 stays the
        // fragment shown.
        register(wizard);
        assertEquals("لطفا خدمات و تسهیلات محل را مشخص نمایید", ShadowToast.getTextOfLatestToast());
        // btn_ok adds the spinner's current facility to the picked list, which the recycler below
        // then shows as one row.
        step6.getView().findViewById(R.id.btn_ok).performClick();
        wizard.findViewById(R.id.btn_back).performClick();
        assertTrue(step(wizard) instanceof FragmentAddEventStep5);
        register(wizard);
        // The counts are taken after going back to step 5 and forward again. They must still be 50
        // choices and 1 picked, so rebuilding the view neither repeats choices nor drops the pick.
        assertEquals(50, ((Spinner) step6.getView().findViewById(R.id.spinner_tashilat)).getCount());
        assertEquals(1, ((RecyclerView) step6.getView().findViewById(R.id.recycler_selectedkhadamat)).getAdapter().getItemCount());
        register(wizard);

        Fragment step7 = step(wizard);
        assertTrue(step7 instanceof FragmentAddEventStep7);
        // On the last step the forward button is hidden, and Back leaves the same step 7 instance
        // in place.
        assertEquals(View.GONE, wizard.findViewById(R.id.btnregister).getVisibility());
        wizard.findViewById(R.id.btn_back).performClick();
        assertTrue(step(wizard) == step7);
        step7.getView().findViewById(R.id.btn_txt_return_homepage).performClick();
        Intent home = shadowOf(wizard).getNextStartedActivity();
        assertEquals(new ComponentName(wizard, MainActivity.class), home.getComponent());
        // The main screen stays in the back stack, so Back behaves there as it always does.
        assertEquals(0, home.getFlags() & Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The wizard finishes itself after starting the main screen, so it is not left under it.
        assertTrue(wizard.isFinishing());
    }

    /** Hands out "picture <n>" as the PNG content://wizards.test.pictures/<n>. */
    public static class Pictures extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every URI reports image/png, matching the png mapping serviceAtStep4 adds to
         * MimeTypeMap.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                File file = File.createTempFile("picture", ".png");
                file.deleteOnExit();
                Files.write(file.toPath(), ("picture " + uri.getLastPathSegment()).getBytes());
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so any IOException from creating
                // or writing the file is rethrown as that type.
                throw new FileNotFoundException(e.getMessage());
            }
        }
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    static AddServiceActivity serviceAtStep2() {
        AddServiceActivity wizard = fromHub(R.id.addservice, AddServiceActivity.class);
        FragmentAddServiceStep1 step1 = (FragmentAddServiceStep1) step(wizard);
        fillStep1(wizard, step1.edtservicename, step1.edtserviceaddress, step1.btnselectgroups);
        register(wizard);
        // The service wizard reuses the event wizard's map step class for its second step.
        assertTrue(step(wizard) instanceof FragmentAddEventStep2);
        return wizard;
    }

    /** Service wizard at its pictures step, with the Pictures provider in place. */
    static AddServiceActivity serviceAtStep4() {
        // Content URIs with this authority now resolve to Pictures. The shadowed MimeTypeMap only
        // knows the png extension once it is added here.
        Robolectric.setupContentProvider(Pictures.class, "wizards.test.pictures");
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png");
        AddServiceActivity wizard = serviceAtStep2();
        // No map point: "بیخیال" goes on without one.
        register(wizard);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        FragmentAddEventStep3 step3 = (FragmentAddEventStep3) step(wizard);
        // Start and end fall on the same day (1404, month index 6, day 1). Equal dates must pass
        // the date check, or the callers' cast of the next step to FragmentAddServiceStep4 fails.
        pickDate(wizard, step3.btnDateStart, 1404, 6, 1);
        pickDate(wizard, step3.btnDateEnd, 1404, 6, 1);
        register(wizard);
        return wizard;
    }

    @Test
    public void serviceThroughSevenStepsUploadsItsPictures() throws Exception {
        // The wizard uploads to place 22: the backend stand-in gets that place if it lacks it.
        BackendServer.forTests();
        Path data = Paths.get(System.getProperty(BackendServer.DATA_PROPERTY));
        Path places = data.resolve("places.json");
        // A missing places.json is treated as the empty array "[]".
        String all = Files.exists(places) ? new String(Files.readAllBytes(places), StandardCharsets.UTF_8).trim() : "[]";
        // The id must be followed by a comma or whitespace, so a place with id 220 does not count
        // as 22.
        if (!all.matches("(?s).*\"id\": *22[,\\s].*"))
            Files.write(places, ("[{\"id\": 22, \"title\": \"خدمات گردشگری نمونه\", \"pictures\": [], \"comments\": [], "
                    + "\"subcategories\": [], \"subcats\": []}" + (all.equals("[]") ? "]" : "," + all.substring(1))).getBytes(StandardCharsets.UTF_8));
        // Uploaded files land here, and names starting with "22-" belong to place 22.
        Path images = data.resolve("images");

        AddServiceActivity wizard = serviceAtStep4();
        FragmentAddServiceStep4 step4 = (FragmentAddServiceStep4) step(wizard);
        pickPhoto(wizard, step4, Uri.parse("content://wizards.test.pictures/1"));
        pickPhoto(wizard, step4, Uri.parse("content://wizards.test.pictures/2"));
        step4.edtserviceDescription.setText("راهنمای گردشگری شهر با تورهای روزانه و شبانه");
        // Read again until both have arrived whole: a file may show before its bytes are written.
        List<String> uploaded = new ArrayList<>(), expected = Arrays.asList("picture 1", "picture 2");
        // Polls for up to 500 rounds of 20 ms, about 10 s. Each round re-reads every matching file
        // from scratch, so a half-written file read once is read again whole later. The looper
        // idle lets the wizard's main-thread callbacks run meanwhile.
        for (int i = 0; i < 500 && !uploaded.containsAll(expected); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            uploaded.clear();
            for (File picture : images.toFile().listFiles())
                if (picture.getName().startsWith("22-")) uploaded.add(new String(Files.readAllBytes(picture.toPath())));
        }
        assertTrue(uploaded.containsAll(expected));
        register(wizard);

        ((FragmentAddServiceStep5) step(wizard)).edtwebsite.setText("example.org");
        register(wizard);
        FragmentAddEventStep6 step6 = (FragmentAddEventStep6) step(wizard);
        // A facility must be picked before register leaves step 6, as the event test shows.
        step6.getView().findViewById(R.id.btn_ok).performClick();
        register(wizard);

        Fragment step7 = step(wizard);
        step7.getView().findViewById(R.id.btn_register_new_service).performClick();
        // From the last step, "register new service" returns to the hub and finishes the wizard.
        assertEquals(new ComponentName(wizard, HamyariActivity.class), shadowOf(wizard).getNextStartedActivity().getComponent());
        assertTrue(wizard.isFinishing());
    }

    @Test
    public void pictureTheBackendRefusesIsShownAsAFailure() throws Exception {
        // Without its places (so without place 22) the backend stand-in answers the upload with 404.
        BackendServer.forTests();
        Path places = Paths.get(System.getProperty(BackendServer.DATA_PROPERTY)).resolve("places.json");
        Path aside = places.resolveSibling("places.json.aside");
        // With places.json moved aside, the backend has no place 22 to attach the upload to.
        if (Files.exists(places)) Files.move(places, aside);
        try {
            AddServiceActivity wizard = serviceAtStep4();
            FragmentAddServiceStep4 step4 = (FragmentAddServiceStep4) step(wizard);
            pickPhoto(wizard, step4, Uri.parse("content://wizards.test.pictures/1"));
            // Waits up to about 10 s for the first toast the failed upload raises.
            for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            assertEquals("On FAILURE 404", ShadowToast.getTextOfLatestToast());
            // The refused picture still occupies slot 0 after the failure toast.
            assertEquals(Arrays.asList(0), shownSlots(step4));
        } finally {
            // REPLACE_EXISTING lets the file be put back even if a new places.json was written
            // during the test.
            if (Files.exists(aside)) Files.move(aside, places, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Test
    public void mapPointStaysAfterGoingBackToStep1() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddServiceActivity service = serviceAtStep2();
        tapMap(service);
        service.findViewById(R.id.btn_back).performClick();
        // Step 1's groups are picked again: its view is made anew.
        FragmentAddServiceStep1 serviceStep1 = (FragmentAddServiceStep1) step(service);
        fillStep1(service, serviceStep1.edtservicename, serviceStep1.edtserviceaddress, serviceStep1.btnselectgroups);
        register(service);
        // 35.7 is shown with seven decimals in Persian digits and decimal separator. It survives
        // Back because step 1's view is rebuilt while the map point is kept.
        assertEquals("۳۵٫۷۰۰۰۰۰۰", ((FragmentAddEventStep2) step(service)).edtLat.getText().toString());

        // The event wizard is checked the same way, since both wizards use FragmentAddEventStep2.
        AddEventActivity event = eventAtStep2();
        tapMap(event);
        event.findViewById(R.id.btn_back).performClick();
        FragmentAddEventStep1 eventStep1 = (FragmentAddEventStep1) step(event);
        fillStep1(event, eventStep1.edtplacename, eventStep1.edteventaddress, eventStep1.btnselectgroups);
        register(event);
        assertEquals("۳۵٫۷۰۰۰۰۰۰", ((FragmentAddEventStep2) step(event)).edtLat.getText().toString());
    }

    @Test
    public void mapStepAsksForLocationAndMarksAPointOnceAllowed() {
        ShadowLocationManager location = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        // Both providers are enabled, but no permission is granted beforehand, so reaching step 2
        // must trigger a fine-location request.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        AddEventActivity wizard = eventAtStep2();
        ShadowActivity.PermissionsRequest request = shadowOf(wizard).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        shadowOf(wizard.getApplication()).grantPermissions(request.requestedPermissions);
        // The permission result is delivered by hand, after the grant, as the system would once
        // the user allows it.
        wizard.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        FragmentAddEventStep2 step2 = tapMap(wizard);
        assertEquals("۳۵٫۷۰۰۰۰۰۰", step2.edtLat.getText().toString());
        // 51.4 is formatted like the latitude: seven decimals in Persian digits.
        assertEquals("۵۱٫۴۰۰۰۰۰۰", step2.edtLong.getText().toString());
    }

    @Test
    public void endDateBeforeStartIsRefused() {
        AddEventActivity wizard = eventAtStep3();
        FragmentAddEventStep3 step3 = (FragmentAddEventStep3) step(wizard);
        pickDate(wizard, step3.btnDateStart, 1403, 4, 10);
        // The end date 1403/4/29 falls before the start 1403/5/10, since months are zero-based
        // here.
        pickDate(wizard, step3.btnDateEnd, 1403, 3, 29);
        register(wizard);
        assertEquals("سال تاریخ پایان باید بعد از تاریخ شروع باشد.", ShadowToast.getTextOfLatestToast());
        // The refused register leaves step 3 in place.
        assertTrue(step(wizard) instanceof FragmentAddEventStep3);
    }
}
