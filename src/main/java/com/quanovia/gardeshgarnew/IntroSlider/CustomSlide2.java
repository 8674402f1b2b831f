/*
 * Second slide of the materialintroscreen intro. Like the first, it inflates a fixed layout and
 * names its background and button colours for the library.
 */
package com.quanovia.gardeshgarnew.IntroSlider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quanovia.gardeshgarnew.R;

import io.github.dreierf.materialintroscreen.SlideFragment;

public class CustomSlide2 extends SlideFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_custom_slide2, container, false);
    }

    /**
     * The values are R.color resource ids; changing a colour means editing the resource, not this
     * method.
     */
    @Override
    public int backgroundColor() {
        return R.color.slide2_background;
    }

    @Override
    public int buttonsColor() {
        return R.color.slide2_button;
    }
}
