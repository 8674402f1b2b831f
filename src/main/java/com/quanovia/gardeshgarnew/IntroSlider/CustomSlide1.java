/*
 * First slide of the materialintroscreen intro. It inflates its own layout and tells the library
 * which colours to use behind it and for its buttons.
 */
package com.quanovia.gardeshgarnew.IntroSlider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanovia.gardeshgarnew.R;

import io.github.dreierf.materialintroscreen.SlideFragment;

public class CustomSlide1 extends SlideFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_slide1, container, false);
    }

    /**
     * Both colour methods return resource ids from R.color, not ARGB colour values.
     */
    @Override
    public int backgroundColor() {
        return R.color.slide1_background;
    }

    @Override
    public int buttonsColor() {
        return R.color.slide1_button;
    }
}
