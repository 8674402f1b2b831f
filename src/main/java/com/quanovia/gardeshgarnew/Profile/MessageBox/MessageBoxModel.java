package com.quanovia.gardeshgarnew.Profile.MessageBox;

/**
 * One message in the message box: its id, title, text and picture address.
 */
public class MessageBoxModel {
    private int id;
    private String title;
    private String desc;
    private String pic;

    public MessageBoxModel(int id, String title, String desc, String pic) {
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.pic = pic;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
