/*
 * Holds one editable title string and returns it from toString, which both adapters use as the
 * text shown for each row.
 */
package com.quanovia.gardeshgarnew.Hamyari.NewEvent;

public class Step2MahalBargozariModel {
    private String mahalBargozariTitle;

    public Step2MahalBargozariModel(String mahalBargozariTitle) {
        this.mahalBargozariTitle = mahalBargozariTitle;
    }

    public String getMahalBargozariTitle() {
        return mahalBargozariTitle;
    }

    public void setMahalBargozariTitle(String mahalBargozariTitle) {
        this.mahalBargozariTitle = mahalBargozariTitle;
    }
    /**
     * Returns the bare title so display code can pass the object straight to setText.
     */
    @Override
    public String toString() {
        return mahalBargozariTitle;
    }
}
