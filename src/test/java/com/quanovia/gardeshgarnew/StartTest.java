/*
 * Covers the start of the app: the intro slides, the three-step registration and the main screen's
 * mini drawer. Which screen IntroActivity opens is steered through the "Turist" shared
 * preferences. setPrefs writes the "isFirstUse" and "isRegister" flags before an activity is
 * built, and nextActivity reports which screen an activity started, or null for none. Tests that
 * skip setPrefs start from Robolectric's empty preferences, so the first-launch test sees no
 * stored flags.
 */
package com.quanovia.gardeshgarnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.quanovia.gardeshgarnew.Authorization.Register.RegisterActivity;
import com.quanovia.gardeshgarnew.IntroSlider.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The start, registration, and the main screen's drawer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * commit writes synchronously, so the flags are in place before the next buildActivity reads
     * them.
     */
    private static void setPrefs(boolean firstUse, boolean register) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Turist", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstUse", firstUse).putBoolean("isRegister", register).commit();
    }

    private static String nextActivity(android.app.Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Pops the next started intent off the shadow's queue, so two calls in a row see two
        // different starts.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchShowsThreeSlidesThenRegistration() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(false, intro.isFinishing());
        Button next = null;
        // The Next button is found by its text among the window's touchable views, and the last
        // match wins. If none matches, next stays null and the first click throws.
        for (android.view.View v : intro.getWindow().getDecorView().getTouchables()) {
            if (v instanceof Button && "بعدی".contentEquals(((Button) v).getText())) next = (Button) v;
        }
        // Each of the three slides must show text and start nothing; only after the third click
        // does the intro finish and open registration.
        for (int slide = 1; slide <= 3; slide++) {
            ShadowLooper.idleMainLooper();
            TextView text = intro.findViewById(R.id.txt_slide);
            assertTrue(text.getText().length() > 0);
            assertEquals(null, nextActivity(intro));
            next.performClick();
        }
        assertTrue(intro.isFinishing());
        assertEquals(RegisterActivity.class.getName(), nextActivity(intro));
        // The slides show only once.
        IntroActivity again = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(again.isFinishing());
        assertEquals(RegisterActivity.class.getName(), nextActivity(again));
    }

    @Test
    public void registeredLaunchOpensMainScreen() {
        // With first use over and registration done, the intro finishes during setup and opens the
        // main screen without showing slides.
        setPrefs(false, true);
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertTrue(intro.isFinishing());
        assertEquals(MainActivity.class.getName(), nextActivity(intro));
    }

    @Test
    public void registrationThroughThreeStepsOpensMainScreen() {
        // With registration off, the screen starts at the phone-number step and each click moves
        // one step on. The second step relabels the button "ورود" and shows the code field.
        setPrefs(false, false);
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        Button button = register.findViewById(R.id.btnRegisterUser);
        ShadowLooper.idleMainLooper();
        assertTrue(register.findViewById(R.id.edt_phonenumber) != null);
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("ورود", button.getText().toString());
        assertTrue(register.findViewById(R.id.edt_code) != null);
        button.performClick();
        ShadowLooper.idleMainLooper();

        Spinner ostan = register.findViewById(R.id.spinner_ostan);
        Spinner city = register.findViewById(R.id.spinner_city);
        // The province spinner holds 31 entries, and the city list starts at "تهران". Selecting
        // position 16 ("فارس") and idling refills the city list, so "شیراز" comes first.
        assertEquals(31, ostan.getCount());
        assertEquals("تهران", city.getItemAtPosition(0));
        ostan.setSelection(16);
        ShadowLooper.idleMainLooper();
        assertEquals("فارس", ostan.getSelectedItem());
        assertEquals("شیراز", city.getItemAtPosition(0));

        // The third click must commit "isRegister" as true, start MainActivity and finish
        // registration, the stored state the registered-launch test sets by hand.
        button.performClick();
        assertTrue(RuntimeEnvironment.getApplication()
                .getSharedPreferences("Turist", Context.MODE_PRIVATE).getBoolean("isRegister", false));
        assertEquals(MainActivity.class.getName(), nextActivity(register));
        assertTrue(register.isFinishing());
    }

    @Test
    public void mainScreenShowsFourDrawerRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.mini_drawer_list);
        String[] titles = {"مکان", "سرویس", "رویداد", "اطراف من"};
        // The drawer must hold exactly these four rows in this order; each row view is inflated
        // through getView with no recycled view, and its label is compared by index.
        assertEquals(4, drawer.getAdapter().getCount());
        for (int i = 0; i < 4; i++) {
            TextView label = drawer.getAdapter().getView(i, null, drawer).findViewById(R.id.menu_item_tv);
            assertEquals(titles[i], label.getText().toString());
        }
        // NumToPersion turns Western digits into Persian ones and keeps the slash as it is.
        assertEquals("۳/۷", MainActivity.NumToPersion("3/7"));
    }
}
