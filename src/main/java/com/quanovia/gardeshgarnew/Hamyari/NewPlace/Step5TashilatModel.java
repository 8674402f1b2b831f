/*
 * Holds a title and a value as two StringWithTag fields and builds from them the row text that the
 * adapter shows.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewPlace;

import androidx.annotation.NonNull;

import com.quanovia.gardeshgarnew.Utils.StringWithTag;

public class Step5TashilatModel {


    private StringWithTag tashilatTitle;
    private StringWithTag tashilatValue;


    public Step5TashilatModel(StringWithTag tashilatTitle, StringWithTag tashilatValue) {
        this.tashilatTitle = tashilatTitle;
        this.tashilatValue = tashilatValue;
    }

    public StringWithTag getTashilatTitle() {
        return tashilatTitle;
    }

    public void setTashilatTitle(StringWithTag tashilatTitle) {
        this.tashilatTitle = tashilatTitle;
    }

    public StringWithTag getTashilatValue() {
        return tashilatValue;
    }

    public void setTashilatValue(StringWithTag tashilatValue) {
        this.tashilatValue = tashilatValue;
    }

    @NonNull
    @Override
    public String toString() {
        // Joins the two string fields with a colon and a space, so title "A" and value "B" give
        // "A: B". Both fields must be non-null here.
        return tashilatTitle.string+": "+tashilatValue.string;
    }
}
