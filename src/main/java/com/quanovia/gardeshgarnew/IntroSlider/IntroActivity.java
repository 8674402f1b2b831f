/*
 * Routes each launch to the intro slider, the registration screen or the main screen, based on two
 * flags kept in the "Turist" preferences. onCreate reads isFirstUse (default true) and isRegister
 * (default false) and stores the chosen target in nextStep. It then either calls onFinish at once
 * or builds three slides, and onFinish opens the activity that nextStep names. An unregistered
 * first launch sees the slides and clears isFirstUse, so later launches skip them.
 */
package com.quanovia.gardeshgarnew.IntroSlider;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import com.quanovia.gardeshgarnew.Authorization.Register.RegisterActivity;
import com.quanovia.gardeshgarnew.MainActivity;

import io.github.dreierf.materialintroscreen.MaterialIntroActivity;
import io.github.dreierf.materialintroscreen.animations.IViewTranslation;

public class IntroActivity extends MaterialIntroActivity {
    /**
     * Written by onCreate and read by onFinish; any value other than the two strings checked there
     * starts no activity.
     */
    String nextStep = "none";
    boolean isFirstUse;
    boolean isRegister;

    private SharedPreferences sharedPreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = getSharedPreferences("Turist", MODE_PRIVATE);
        isFirstUse = sharedPreferences.getBoolean("isFirstUse", true);
        isRegister = sharedPreferences.getBoolean("isRegister",false);

        // There are four flag combinations. Unregistered first use shows the slides and leads to
        // registration. Unregistered later use and registered later use finish at once. Registered
        // with isFirstUse still true matches no branch, so the slides show and nextStep stays
        // "none".
        if (!isRegister && isFirstUse) {
            //First use
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The field is updated together with the stored flag; apply saves in the background
            // without blocking onCreate.
            isFirstUse = false;
            editor.putBoolean("isFirstUse", false);
            editor.apply();
            nextStep = "registerActivity";
        } else if (isRegister == false && isFirstUse == false) {
            //Not register
            nextStep = "registerActivity";
            // The return skips slide setup, so this path adds no slides before finishing.
            onFinish();
            return;
        } else if (isRegister && isFirstUse == false) {
            //Everything is ok.
            nextStep = "mainActivity";
            onFinish();
            return;
        }

        // The back button fades in, its alpha set directly to the percentage passed to translate.
        enableLastSlideAlphaExitTransition(true);
        getBackButtonTranslationWrapper()
                .setEnterTranslation(new IViewTranslation() {
                    @Override
                    public void translate(View view, float percentage) {
                        view.setAlpha(percentage);
                    }
                });
        addSlide(new CustomSlide1());
        addSlide(new CustomSlide2());
        addSlide(new CustomSlide3());
    }

    @Override
    public void onFinish() {
        // Runs after super.onFinish, whether reached from the slider or called directly from
        // onCreate.
        super.onFinish();
        /**
         * nextStep:
         * none
         * registerActivity
         * mainActivity
         */
        if(nextStep.equals("registerActivity")){
            startActivity(new Intent(this, RegisterActivity.class));
        }else if(nextStep.equals("mainActivity")){
            startActivity(new Intent(this, MainActivity.class));
        }
    }
}
