/*
 * Reads a set of place fields once, in the constructor, from the private preferences file
 * TuristAddPlace and keeps them in fields that the getters return. Setters only stage puts in one
 * shared editor and leave those fields as they were, so a getter shows a new value only on an
 * instance built after saving. Nothing reaches storage until closeAndSave applies the editor, so
 * callers set values first and call closeAndSave last.
 */
package com.quanovia.gardeshgarnew.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps one preferences file; any Context works, since only getSharedPreferences is called on it.
 */
public class SharedPrf_Place {



    /**
     * Backing preferences file, kept so closeAndSave can open a fresh editor after each apply.
     */
    private SharedPreferences shrp;

    /**
     * Single editor that every setter stages into; its pending puts are lost if closeAndSave is
     * never called on this instance.
     */
    private SharedPreferences.Editor editor;

    private String place_title;
    private String place_phone;
    private String place_address;
    private String place_en_title;
    private String place_code_posti;
    private String place_fax;
    private String place_mobile;
    private String place_body;
    private String place_website;
    private String place_email;
    private String place_instagram;
    private String place_soroush;
    private int place_city_id;

    private int place_country_id;

    private int place_ostan_id;

    private int place_x_map;

    private int place_y_map;





    public SharedPrf_Place(Context c){

        // Every key below lives in this one file, and each string key reads as empty text when it
        // is absent.
        shrp=c.getSharedPreferences("TuristAddPlace",Context.MODE_PRIVATE);
        place_title = shrp.getString("place_title","");
        place_phone = shrp.getString("place_phone","");
        place_address = shrp.getString("place_address","");
        place_en_title = shrp.getString("place_en_title","");
        place_code_posti = shrp.getString("place_code_posti","");
        place_fax = shrp.getString("place_fax","");
        place_mobile = shrp.getString("place_mobile","");
        place_body = shrp.getString("place_body","");
        place_website = shrp.getString("place_website","");
        place_email = shrp.getString("place_email","");
        place_instagram = shrp.getString("place_instagram","");
        place_soroush = shrp.getString("place_soroush","");
        // Unset ids read as 0, while the map coordinates below default to 10 instead.
        place_city_id = shrp.getInt("place_city_id",0);
        place_country_id = shrp.getInt("place_country_id",0);
        place_ostan_id = shrp.getInt("place_ostan_id",0);
        place_x_map = shrp.getInt("place_x_map",10);
        place_y_map = shrp.getInt("place_y_map",10);

       // Editor is made once here; the setters write into it, and closeAndSave replaces it after
       // each apply.
       editor=shrp.edit();

    }

    public String getPlace_title() {
        return place_title;
    }

    /**
     * Like every setter here, this only stages the value in the editor; place_title and
     * getPlace_title keep the value read at construction.
     */
    public void setPlace_title(String place_title) {
        editor.putString("place_title",place_title);
    }

    public String getPlace_phone() {
        return place_phone;
    }

    public void setPlace_phone(String place_phone) {
        editor.putString("place_phone",place_phone);
    }

    public String getPlace_address() {
        return place_address;
    }

    public void setPlace_address(String place_address) {
        editor.putString("place_address",place_address);
    }

    public String getPlace_en_title() {
        return place_en_title;
    }

    public void setPlace_en_title(String place_en_title) {
        editor.putString("place_en_title",place_en_title);
    }

    public String getPlace_code_posti() {
        return place_code_posti;
    }

    public void setPlace_code_posti(String place_code_posti) {
        editor.putString("place_code_posti",place_code_posti);
    }

    public String getPlace_fax() {
        return place_fax;
    }

    public void setPlace_fax(String place_fax) {
        editor.putString("place_fax",place_fax);
    }

    public String getPlace_mobile() {
        return place_mobile;
    }

    public void setPlace_mobile(String place_mobile) {
        editor.putString("place_mobile",place_mobile);
    }

    public String getPlace_body() {
        return place_body;
    }

    public void setPlace_body(String place_body) {
        editor.putString("place_body",place_body);
    }

    public String getPlace_website() {
        return place_website;
    }

    public void setPlace_website(String place_website) {
        editor.putString("place_website",place_website);
    }

    public String getPlace_email() {
        return place_email;
    }

    public void setPlace_email(String place_email) {
        editor.putString("place_email",place_email);
    }

    public String getPlace_instagram() {
        return place_instagram;
    }

    public void setPlace_instagram(String place_instagram) {
        editor.putString("place_instagram",place_instagram);
    }

    public String getPlace_soroush() {
        return place_soroush;
    }

    public void setPlace_soroush(String place_soroush) {
        editor.putString("place_soroush",place_soroush);
    }

    public int getPlace_city_id() {
        return place_city_id;
    }

    public void setPlace_city_id(int place_city_id) {
        editor.putInt("place_city_id",place_city_id);
    }

    public int getPlace_country_id() {
        return place_country_id;
    }

    public void setPlace_country_id(int place_country_id) {
        editor.putInt("place_country_id",place_country_id);
    }

    public int getPlace_ostan_id() {
        return place_ostan_id;
    }

    public void setPlace_ostan_id(int place_ostan_id) {
        editor.putInt("place_ostan_id",place_ostan_id);
    }

    public int getPlace_x_map() {
        return place_x_map;
    }

    /**
     * Stored as an int, so a coordinate passed here must already be in whole-number units.
     */
    public void setPlace_x_map(int place_x_map) {
        editor.putInt("place_x_map",place_x_map);
    }

    public int getPlace_y_map() {
        return place_y_map;
    }

    public void setPlace_y_map(int place_y_map) {
        editor.putInt("place_y_map",place_y_map);
    }



    // توجه تمام ذخیره سازی فقط در ادیتور انجام می شود وبه محضر فراخوانی متد کلوز نوشته شده بر روی حافضه حک می شود
    public void closeAndSave(String YesOrNo) {
        // apply writes the staged values to the in-memory preferences at once and to disk in the
        // background, whatever YesOrNo holds.
        editor.apply();
        // A fresh editor lets setters keep staging on this instance after saving.
        editor=shrp.edit();
        // The test runs after the apply, so a null YesOrNo throws NullPointerException here, but
        // the values are already saved.
        if(YesOrNo.equals("YES")){
            editor.apply();

        }
    }
}
