package com.quanovia.gardeshgarnew.Utils;

import android.app.Activity;
import android.view.View;

/**
 * Helpers shared by the screens.
 */
public class Singletone {

    private static Singletone instance;

    public static Singletone GetInstance() {
        if (instance == null) {
            instance = new Singletone();
        }
        return instance;
    }

    /**
     * Turns the digits 0-9 into the Persian digits and leaves every other character as it is.
     */
    public String ChangeNumberToPersian(String text) {
        StringBuilder result = new StringBuilder(text.length());
        for (char c : text.toCharArray()) {
            result.append(c >= '0' && c <= '9' ? (char) ('۰' + c - '0') : c);
        }
        return result.toString();
    }

    public void setBackground(Activity activity, View view, int drawableId) {
        view.setBackground(activity.getDrawable(drawableId));
    }
}
