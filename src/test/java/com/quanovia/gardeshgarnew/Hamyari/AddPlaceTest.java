package com.quanovia.gardeshgarnew.Hamyari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.quanovia.gardeshgarnew.MainActivity;
import com.quanovia.gardeshgarnew.R;
import com.quanovia.gardeshgarnew.Hamyari.NewEvent.AddEventActivity;
import com.quanovia.gardeshgarnew.Hamyari.NewPlace.AddPlaceActivity;
import com.quanovia.gardeshgarnew.Hamyari.NewService.AddServiceActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Adding a place, against the test run's backend stand-in, and the contribute hub. */
@RunWith(RobolectricTestRunner.class)
public class AddPlaceTest {

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of a 20 ms sleep plus 20 ms of looper time, roughly ten seconds of
        // real waiting. The final assert fails the test if the condition never became true.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            // Sleeping gives background work real time, and idling then runs whatever callbacks it
            // posted to the main thread.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Activity open(Intent intent) throws Exception {
        // Loading the intent's target class lets one helper open any started screen. asSubclass
        // throws at once if that class is not an activity.
        Activity screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Fills step 1 (with one group picked), marks or skips the map point, and passes steps 3 and 4. */
    private static AddPlaceActivity toStep5(String title, boolean tapMap) throws Exception {
        HamyariActivity hub = Robolectric.buildActivity(HamyariActivity.class).setup().get();
        click(hub, R.id.addplace);
        AddPlaceActivity wizard = (AddPlaceActivity) open(shadowOf(hub).getNextStartedActivity());
        type(wizard, R.id.edt_placename, title);
        type(wizard, R.id.txt_groupchilds, "شیراز، خیابان زند");
        ((Spinner) wizard.findViewById(R.id.spinner_ostan)).setSelection(16);
        click(wizard, R.id.btn_map);
        AlertDialog groups = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the group whose view id is 11. The label then lists each chosen name followed by
        // "| ".
        groups.findViewById(11).performClick();
        groups.findViewById(R.id.btnregister).performClick();
        assertEquals("جاذبه طبیعت| ", ((TextView) wizard.findViewById(R.id.txt_groupnames)).getText().toString());
        // The same register button advances every step, and this click leaves step 1.
        click(wizard, R.id.btnregister);

        if (tapMap) {
            SupportMapFragment map = (SupportMapFragment) wizard.getSupportFragmentManager()
                    .findFragmentById(R.id.registerplace_framelayout).getChildFragmentManager().findFragmentById(R.id.map_addevent);
            // Calls the map's click listener directly with a point, as a tap would. The latitude
            // field then shows it with Persian digits, the Persian decimal separator and eight
            // decimals.
            map.getMapAsync(googleMap -> googleMap.getOnMapClickListener().onMapClick(new LatLng(29.61, 52.54)));
            ShadowLooper.idleMainLooper();
            assertEquals("۲۹٫۶۱۰۰۰۰۰", ((TextView) wizard.findViewById(R.id.edt_lat)).getText().toString());
            click(wizard, R.id.btnregister);
        } else {
            click(wizard, R.id.btnregister);
            answer(DialogInterface.BUTTON_NEGATIVE); // "بیخیال": go on without a point
        }

        type(wizard, R.id.edt_place_desc, "کافه ای با حیاط و درخت نارنج");
        // This click leaves step 3 with a description. The next one leaves step 4 with its contact
        // fields empty, which makes a dialog ask whether to go on.
        click(wizard, R.id.btnregister);
        click(wizard, R.id.btnregister);
        answer(DialogInterface.BUTTON_POSITIVE); // no contact info: go on anyway
        return wizard;
    }

    /**
     * Picks a facility by its spinner position, then adds it with the step's btn_map button.
     */
    private static void addFacility(Activity wizard, int title) {
        ((Spinner) wizard.findViewById(R.id.spinner_tashilat)).setSelection(title);
        ShadowLooper.idleMainLooper();
        click(wizard, R.id.btn_map);
    }

    @Test
    public void placeThroughAllStepsReachesBackendAndIsListed() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddPlaceActivity wizard = toStep5("کافه باغ نارنج", true);
        addFacility(wizard, 0);
        addFacility(wizard, 1);
        assertEquals(2, ((RecyclerView) wizard.findViewById(R.id.recycler_selectedkhadamat)).getAdapter().getItemCount());
        click(wizard, R.id.btnregister);
        // Sending is asynchronous, and success shows as a toast ending in "ثبت شد". String.valueOf
        // turns a null text, before any toast, into "null" so that endsWith can still be called.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("ثبت شد"));

        click(wizard, R.id.btn_txt_return_homepage);
        Activity main = open(shadowOf(wizard).getNextStartedActivity());
        assertTrue(main instanceof MainActivity);
        RecyclerView list = main.findViewById(R.id.shahr_nama_frg_place_recyclerview);
        // The new place may not be among the first rows, so each position is scrolled to and laid
        // out before its title is read. The whole scan repeats until the title is found or time
        // runs out.
        waitFor(() -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                ShadowLooper.idleMainLooper();
                View row = list.getLayoutManager().findViewByPosition(i);
                if (row != null && "کافه باغ نارنج".contentEquals(
                        ((TextView) row.findViewById(R.id.recycler_place_txt_title)).getText())) return true;
            }
            return false;
        });
    }

    @Test
    public void placeTheBackendDoesNotStoreCanBeSentAgain() throws Exception {
        // A folder in place of the stand-in's places.json makes it drop the connection.
        BackendServer.forTests();
        Path places = Paths.get(System.getProperty(BackendServer.DATA_PROPERTY)).resolve("places.json");
        Path aside = places.resolveSibling("places.json.aside");
        AddPlaceActivity wizard = toStep5("کافه باغ نارنج", false);
        addFacility(wizard, 0);
        // The real file is moved aside only after the wizard is filled, so the earlier steps still
        // see normal data. The finally block puts it back even if the wait inside fails.
        if (Files.exists(places)) Files.move(places, aside);
        Files.createDirectory(places);
        try {
            click(wizard, R.id.btnregister);
            // The register button becoming visible again shows that the failed send has finished
            // and the step can be tried again.
            waitFor(() -> wizard.findViewById(R.id.btnregister).getVisibility() == View.VISIBLE);
        } finally {
            Files.delete(places);
            if (Files.exists(aside)) Files.move(aside, places);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("ارسال نشد: "));
        // The chosen facility survives the failure, so the retry sends the same place.
        assertEquals(1, ((RecyclerView) wizard.findViewById(R.id.recycler_selectedkhadamat)).getAdapter().getItemCount());
        click(wizard, R.id.btnregister);
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).endsWith("ثبت شد"));
    }

    @Test
    public void facilityTitleIsTakenOnceAndKeptAfterGoingBack() throws Exception {
        AddPlaceActivity wizard = toStep5("کافه باغ نارنج", false);
        addFacility(wizard, 3);
        // Leaving step 5 and returning must neither duplicate the spinner's titles nor drop the
        // facility already chosen.
        click(wizard, R.id.btn_back);
        click(wizard, R.id.btnregister);
        answer(DialogInterface.BUTTON_POSITIVE);
        assertEquals(50, ((Spinner) wizard.findViewById(R.id.spinner_tashilat)).getCount());
        addFacility(wizard, 3);
        assertEquals("این ویژگی قبلا ثبت شده است", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((RecyclerView) wizard.findViewById(R.id.recycler_selectedkhadamat)).getAdapter().getItemCount());
    }

    @Test
    public void savedCityIsKeptOnlyByProvincesThatHaveIt() {
        AddPlaceActivity wizard = Robolectric.buildActivity(AddPlaceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ((Spinner) wizard.findViewById(R.id.spinner_city)).setSelection(4); // تهران's fifth city
        click(wizard, R.id.btnregister);
        click(wizard, R.id.btn_back);

        Spinner provinces = wizard.findViewById(R.id.spinner_ostan), cities = wizard.findViewById(R.id.spinner_city);
        provinces.setSelection(30); // یزد: four cities
        ShadowLooper.idleMainLooper();
        assertEquals(4, cities.getCount());
        // Yazd has no fifth city, so the saved position is not applied and the selection is the
        // city named یزد.
        assertEquals("یزد", cities.getSelectedItem());
        provinces.setSelection(0); // back to تهران, which has the saved fifth city
        ShadowLooper.idleMainLooper();
        // Returning to a province that has the saved position restores it.
        assertEquals(4, cities.getSelectedItemPosition());
    }

    @Test
    public void mapPointStaysAfterGoingBackToStep1() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AddPlaceActivity wizard = Robolectric.buildActivity(AddPlaceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // Step 1 is left empty here, and this click still reaches the map step.
        click(wizard, R.id.btnregister);
        SupportMapFragment map = (SupportMapFragment) wizard.getSupportFragmentManager()
                .findFragmentById(R.id.registerplace_framelayout).getChildFragmentManager().findFragmentById(R.id.map_addevent);
        map.getMapAsync(googleMap -> googleMap.getOnMapClickListener().onMapClick(new LatLng(29.61, 52.54)));
        ShadowLooper.idleMainLooper();
        click(wizard, R.id.btn_back);
        click(wizard, R.id.btnregister);
        // The point set before going back is shown again, so step 2 keeps its answer across the
        // round trip.
        assertEquals("۲۹٫۶۱۰۰۰۰۰", ((TextView) wizard.findViewById(R.id.edt_lat)).getText().toString());
    }

    @Test
    public void mainScreenOpensHubAndHubOpensEachWizard() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.main_btn_hamyari);
        Activity hub = open(shadowOf(main).getNextStartedActivity());
        assertTrue(hub instanceof HamyariActivity);
        int[] buttons = {R.id.addplace, R.id.addevent, R.id.addservice};
        Class<?>[] wizards = {AddPlaceActivity.class, AddEventActivity.class, AddServiceActivity.class};
        // Each click's started intent is taken before the next click, so the buttons and wizard
        // classes must be listed in the same order.
        for (int i = 0; i < 3; i++) {
            click(hub, buttons[i]);
            assertTrue(wizards[i].isInstance(open(shadowOf(hub).getNextStartedActivity())));
        }
    }

    @Test
    public void draftIsOfferedAgainAndNeverMindClearsIt() throws Exception {
        AddPlaceActivity first = Robolectric.buildActivity(AddPlaceActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        type(first, R.id.edt_placename, "کافه باغ نارنج");
        // Leaving step 1 with a name typed leaves a draft that the hub offers on its next
        // add-place tap.
        click(first, R.id.btnregister);

        HamyariActivity hub = Robolectric.buildActivity(HamyariActivity.class).setup().get();
        click(hub, R.id.addplace);
        answer(DialogInterface.BUTTON_POSITIVE); // "بله": the draft refills step 1
        Activity again = open(shadowOf(hub).getNextStartedActivity());
        assertEquals("کافه باغ نارنج", ((EditText) again.findViewById(R.id.edt_placename)).getText().toString());

        click(hub, R.id.addplace);
        answer(DialogInterface.BUTTON_NEGATIVE); // "بیخیال": the draft is dropped
        Activity fresh = open(shadowOf(hub).getNextStartedActivity());
        assertEquals("", ((EditText) fresh.findViewById(R.id.edt_placename)).getText().toString());
        // Counting the shown dialogs before and after the third tap shows that it asked nothing.
        int dialogs = ShadowDialog.getShownDialogs().size();
        click(hub, R.id.addplace); // no draft left: the wizard opens without asking
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertTrue(open(shadowOf(hub).getNextStartedActivity()) instanceof AddPlaceActivity);
    }
}
