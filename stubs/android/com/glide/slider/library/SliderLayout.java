// Stands in for com.glide.slider.library.SliderLayout of the Glide slider library (not served here):
// a view that pages through its slides on an androidx ViewPager, with a dot indicator, and moves to
// the next slide every duration ms until auto-cycling is stopped.
package com.glide.slider.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.glide.slider.library.animations.DescriptionAnimation;
import com.glide.slider.library.indicators.PagerIndicator;
import com.glide.slider.library.slidertypes.BaseSliderView;
import com.glide.slider.library.tricks.ViewPagerEx;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides sit in a plain list shown through a PagerAdapter that asks each slide for a new view, and
 * pages maps each position to its live view so that the selection listener can fade that page in
 * and redraw the dots. Auto-cycling reposts one Runnable after each add, duration change or step,
 * and only while there are two or more slides.
 */
public class SliderLayout extends FrameLayout {

    /** How a page moves while swiping. Stack: the leaving page stays put and the next slides over it. */
    public enum Transformer { Stack }

    /** Where the dot indicator sits. */
    public enum PresetIndicators { Center_Bottom }

    private final List<BaseSliderView> slides = new ArrayList<>();
    private final SparseArray<View> pages = new SparseArray<>();
    private final ViewPagerEx pager;
    private final PagerIndicator indicator;
    private DescriptionAnimation animation;
    private long duration = 4000;
    private boolean autoCycle = true;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (slides.size() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % slides.size(), true);
            scheduleCycle();
        }
    };

    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return slides.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = slides.get(position).getView();
            container.addView(page);
            pages.put(position, page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            if (pages.get(position) == object) pages.remove(position);
        }
    };

    public SliderLayout(Context context) {
        this(context, null);
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPagerEx(context);
        pager.setId(View.generateViewId());
        pager.setAdapter(adapter);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new PagerIndicator(context);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.show(slides.size(), position);
                View page = pages.get(position);
                if (animation != null && page != null) animation.onNextItemAppear(page);
            }
        });
    }

    public void addSlider(BaseSliderView slide) {
        slides.add(slide);
        adapter.notifyDataSetChanged();
        indicator.show(slides.size(), pager.getCurrentItem());
        scheduleCycle();
    }

    /** Shows the slide at position at once, without scrolling there. */
    public void setCurrentPosition(int position) {
        pager.setCurrentItem(position, false);
        indicator.show(slides.size(), pager.getCurrentItem());
    }

    public void addOnPageChangeListener(ViewPagerEx.OnPageChangeListener listener) {
        pager.addOnPageChangeListener(listener);
    }

    public void setPresetTransformer(Transformer transformer) {
        // This stub ignores the transformer argument and sets this same stack motion whatever
        // value is passed.
        pager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                page.setTranslationX(position < 0 ? -page.getWidth() * position : 0f);
            }
        });
    }

    public void setPresetIndicator(PresetIndicators presetIndicator) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicator.requestLayout();
    }

    public void setIndicatorVisibility(PagerIndicator.IndicatorVisibility visibility) {
        indicator.setIndicatorVisibility(visibility);
    }

    public void setCustomAnimation(DescriptionAnimation animation) {
        this.animation = animation;
    }

    /** Time between two slides while auto-cycling; 0 or less stops the cycling. */
    public void setDuration(long duration) {
        this.duration = duration;
        scheduleCycle();
    }

    public void stopAutoCycle() {
        autoCycle = false;
        removeCallbacks(cycle);
    }

    private void scheduleCycle() {
        removeCallbacks(cycle);
        if (autoCycle && duration > 0 && slides.size() > 1) postDelayed(cycle, duration);
    }
}
