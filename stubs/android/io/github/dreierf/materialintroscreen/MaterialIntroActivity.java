/*
 * Stand-in for io.github.dreierf.materialintroscreen (not served here): shows the added slides one
 * after another, with a back button and a button to go on; past the last slide it calls onFinish(),
 * which closes the activity.
 */
package io.github.dreierf.materialintroscreen;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import io.github.dreierf.materialintroscreen.animations.ViewTranslationWrapper;

public class MaterialIntroActivity extends AppCompatActivity {
    private final List<SlideFragment> slides = new ArrayList<>();
    private int current = -1;
    private boolean lastSlideAlphaExit;
    private LinearLayout root;
    private FrameLayout container;
    private Button backButton, nextButton;
    private ViewTranslationWrapper backButtonTranslationWrapper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        container = new FrameLayout(this);
        container.setId(View.generateViewId());
        root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        backButton = new Button(this);
        backButton.setText("قبلی");
        backButton.setOnClickListener(v -> showSlide(current - 1));
        nextButton = new Button(this);
        nextButton.setText("بعدی");
        // This moves on with no check. The library's next button first asks the slide's
        // canMoveFurther() and stays put with an error message when the slide refuses.
        nextButton.setOnClickListener(v -> {
            if (current < slides.size() - 1) {
                showSlide(current + 1);
            } else {
                onFinish();
            }
        });
        backButton.setTextColor(Color.WHITE);
        nextButton.setTextColor(Color.WHITE);
        bar.addView(backButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(nextButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        setContentView(root);
        backButtonTranslationWrapper = new ViewTranslationWrapper(backButton);
    }

    public void addSlide(SlideFragment slide) {
        slides.add(slide);
        if (current < 0) {
            showSlide(0);
        }
    }

    private void showSlide(int index) {
        if (index < 0 || index >= slides.size()) {
            return;
        }
        current = index;
        SlideFragment slide = slides.get(index);
        // Slides change only through these two buttons, each change replacing one fragment,
        // whereas the library pages its slides in a swipeable ViewPager.
        getSupportFragmentManager().beginTransaction().replace(container.getId(), slide).commit();
        root.setBackgroundColor(ContextCompat.getColor(this, slide.backgroundColor()));
        int buttons = ContextCompat.getColor(this, slide.buttonsColor());
        backButton.setBackgroundColor(buttons);
        nextButton.setBackgroundColor(buttons);
        backButton.setEnabled(index > 0);
        backButtonTranslationWrapper.enterTranslate(index > 0 ? 1f : 0f);
    }

    public void enableLastSlideAlphaExitTransition(boolean enable) {
        lastSlideAlphaExit = enable;
    }

    public ViewTranslationWrapper getBackButtonTranslationWrapper() {
        return backButtonTranslationWrapper;
    }

    public void onFinish() {
        finish();
        if (lastSlideAlphaExit) {
            overridePendingTransition(0, android.R.anim.fade_out);
        }
    }
}
