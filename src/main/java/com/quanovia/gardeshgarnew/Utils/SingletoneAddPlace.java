/*
 * Process-wide store that the add-place wizard's steps fill through setters, and from which the
 * answers are read back when the place is sent. Every caller gets the same object from
 * getInstance, which creates it lazily on the first call. No method here clears the fields, so
 * values stay until a setter overwrites them and one run's answers remain visible to the next.
 */
package com.quanovia.gardeshgarnew.Utils;

import java.util.ArrayList;

/**
 * Holds the answers of the add-place wizard in memory, step by step, until they are posted to the
 * server. One instance lives for the whole process.
 */
public class SingletoneAddPlace {

    /**
     * Created on the first getInstance call and reused for the rest of the process.
     */
    private static SingletoneAddPlace instance;

    /**
     * Text answers; any that no step sets stay null.
     */
    private String title, phone, address, english_title, code_posti, fax, mobile, body;
    private String webSite, email, instagram, soroush;
    /**
     * Numeric answers default to 0 until a step sets them.
     */
    private int city_id, country_id, ostan_id, x_map, y_map;
    /** Never set by the wizard, so 0 is sent. */
    private int user_id;
    /**
     * setSubcat stores the caller's list itself, not a copy, so later changes to that list show
     * here too. getSubcat returns null until setSubcat is called.
     */
    private ArrayList<Integer> subcat;
    /**
     * picture and type can be set, but this class offers no getter for either.
     */
    private byte[] picture;
    private String type;

    public static SingletoneAddPlace getInstance() {
        if (instance == null) {
            instance = new SingletoneAddPlace();
        }
        return instance;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getEnglish_title() { return english_title; }
    public void setEnglish_title(String english_title) { this.english_title = english_title; }
    public String getCode_posti() { return code_posti; }
    public void setCode_posti(String code_posti) { this.code_posti = code_posti; }
    public String getFax() { return fax; }
    public void setFax(String fax) { this.fax = fax; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getBody() { return body; }
    public void setBody(String body) { this.body = body; }
    public String getWebSite() { return webSite; }
    public void setWebSite(String webSite) { this.webSite = webSite; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getInstagram() { return instagram; }
    public void setInstagram(String instagram) { this.instagram = instagram; }
    public String getSoroush() { return soroush; }
    public void setSoroush(String soroush) { this.soroush = soroush; }
    public int getCity_id() { return city_id; }
    public void setCity_id(int city_id) { this.city_id = city_id; }
    public int getCountry_id() { return country_id; }
    public void setCountry_id(int country_id) { this.country_id = country_id; }
    public int getOstan_id() { return ostan_id; }
    public void setOstan_id(int ostan_id) { this.ostan_id = ostan_id; }
    public int getX_map() { return x_map; }
    public void setX_map(int x_map) { this.x_map = x_map; }
    public int getY_map() { return y_map; }
    public void setY_map(int y_map) { this.y_map = y_map; }
    public int getUser_id() { return user_id; }
    public ArrayList<Integer> getSubcat() { return subcat; }
    public void setSubcat(ArrayList<Integer> subcat) { this.subcat = subcat; }
    public void setPicture(byte[] picture) { this.picture = picture; }
    public void setType(String type) { this.type = type; }
}
