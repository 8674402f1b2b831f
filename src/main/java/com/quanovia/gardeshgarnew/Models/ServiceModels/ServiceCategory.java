/*
 * Carries a service or event category across Android parcels. writeToParcel writes the six fields
 * in a fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Only getCat_title exposes a value.
 */
package com.quanovia.gardeshgarnew.Models.ServiceModels;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable category of a service or event; ServiceModel and EventModel carry arrays of it through
 * CREATOR. Only the title is shown; the other values are kept as given.
 */
public class ServiceCategory implements Parcelable {
    private int id;
    private int cat_id;
    private String cat_title;
    private int parent_id;
    private String icon;
    private int sort;

    public ServiceCategory(int id, int cat_id, String cat_title, int parent_id, String icon, int sort) {
        this.id = id;
        this.cat_id = cat_id;
        this.cat_title = cat_title;
        this.parent_id = parent_id;
        this.icon = icon;
        this.sort = sort;
    }

    /**
     * Reads in exactly the order writeToParcel writes: int, int, string, int, string, int.
     * Swapping any two reads would misread every later field, so both methods must change
     * together.
     */
    protected ServiceCategory(Parcel in) {
        id = in.readInt();
        cat_id = in.readInt();
        cat_title = in.readString();
        parent_id = in.readInt();
        icon = in.readString();
        sort = in.readInt();
    }

    public static final Creator<ServiceCategory> CREATOR = new Creator<ServiceCategory>() {
        @Override
        public ServiceCategory createFromParcel(Parcel in) {
            return new ServiceCategory(in);
        }

        @Override
        public ServiceCategory[] newArray(int size) {
            return new ServiceCategory[size];
        }
    };

    @Override
    public int describeContents() {
        // No field is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(cat_id);
        dest.writeString(cat_title);
        dest.writeInt(parent_id);
        dest.writeString(icon);
        dest.writeInt(sort);
    }

    public String getCat_title() {
        return cat_title;
    }
}
