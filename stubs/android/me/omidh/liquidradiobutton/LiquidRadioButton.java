/*
 * Stand-in for me.omidh.liquidradiobutton.LiquidRadioButton (not served here): a radio button,
 * usable in a RadioGroup from a layout, drawn as a plain radio button without the liquid animation.
 */
package me.omidh.liquidradiobutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

public class LiquidRadioButton extends AppCompatRadioButton {

    public LiquidRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
