/*
 * Immutable holder for one archive row. The constructor sets all four fields, and title,
 * description and picture are readable, while id is stored without a getter.
 */
package com.quanovia.gardeshgarnew.Profile.Archive;

/**
 * One archive row: its id, title, description and picture address.
 */
public class ArchiveModel {
    private int id;
    private String title;
    private String desc;
    private String pic;

    public ArchiveModel(int id, String title, String desc, String pic) {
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

    public String getPic() {
        return pic;
    }
}
