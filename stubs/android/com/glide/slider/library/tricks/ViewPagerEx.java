// Stands in for com.glide.slider.library.tricks.ViewPagerEx of the Glide slider library (not served
// here): the pager under SliderLayout, an androidx ViewPager.
package com.glide.slider.library.tricks;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerEx extends ViewPager {

    /** Page events of a SliderLayout (see SliderLayout.addOnPageChangeListener). */
    public interface OnPageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public ViewPagerEx(Context context) {
        super(context);
    }
}
