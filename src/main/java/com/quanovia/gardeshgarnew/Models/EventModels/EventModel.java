/*
 * Holds every field of one event, filled either by the 19-argument constructor or from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor must walk the fields in the same
 * sequence and with matching types (two typed arrays, strings, ints and one float), because a
 * Parcel carries no field names. The picture and category arrays are stored and returned as given,
 * so changing an element through a getter changes the model.
 */
package com.quanovia.gardeshgarnew.Models.EventModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceCategory;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServicePictureModel;

/**
 * Parcelable model of one event, written to and read from a Parcel in one fixed order, like
 * ServiceModel. The text fields are "" when absent, never null.
 */
public class EventModel implements Parcelable {
    private ServicePictureModel[] eventPictureModels;
    private ServiceCategory[] eventCategories;
    private String title;
    private String body;
    private String start_date;
    private String end_date;
    private String address;
    private int like;
    private int dis_like;
    private float emtiaz;
    private int tedad;
    private String phone;
    private String fax;
    private String mobile;
    private String email;
    private String website;
    private String zarfiat;
    private String price;
    private int Type;

    /**
     * Android finds a Parcelable's creator through this public static field named CREATOR.
     * newArray lets typed arrays of events be rebuilt.
     */
    public static final Parcelable.Creator<EventModel> CREATOR = new Parcelable.Creator<EventModel>() {
        @Override
        public EventModel createFromParcel(Parcel in) {
            return new EventModel(in);
        }

        @Override
        public EventModel[] newArray(int size) {
            return new EventModel[size];
        }
    };

    /**
     * All 19 values are stored exactly as passed, arrays included, with no copying or null checks.
     * The caller is responsible for passing "" instead of null for text.
     */
    public EventModel(ServicePictureModel[] eventPictureModels, ServiceCategory[] eventCategories, String title, String body, String start_date, String end_date, String address, int like, int dis_like, float emtiaz, int tedad, String phone, String fax, String mobile, String email, String website, String zarfiat, String price, int type) {
        this.eventPictureModels = eventPictureModels;
        this.eventCategories = eventCategories;
        this.title = title;
        this.body = body;
        this.start_date = start_date;
        this.end_date = end_date;
        this.address = address;
        this.like = like;
        this.dis_like = dis_like;
        this.emtiaz = emtiaz;
        this.tedad = tedad;
        this.phone = phone;
        this.fax = fax;
        this.mobile = mobile;
        this.email = email;
        this.website = website;
        this.zarfiat = zarfiat;
        this.price = price;
        // The field is named Type with a capital letter, so it is distinct from the parameter type
        // and needs no this.
        Type = type;
    }

    protected EventModel(Parcel in) {
        // createTypedArray needs the element CREATOR and reads the length that writeTypedArray
        // wrote first. An array written as null comes back as null.
        eventPictureModels = in.createTypedArray(ServicePictureModel.CREATOR);
        eventCategories = in.createTypedArray(ServiceCategory.CREATOR);
        title = in.readString();
        body = in.readString();
        start_date = in.readString();
        end_date = in.readString();
        address = in.readString();
        like = in.readInt();
        dis_like = in.readInt();
        // emtiaz is the only float. It must stay paired with writeFloat at the same position, or
        // it and the fields around it come back wrong.
        emtiaz = in.readFloat();
        tedad = in.readInt();
        phone = in.readString();
        fax = in.readString();
        mobile = in.readString();
        email = in.readString();
        website = in.readString();
        zarfiat = in.readString();
        price = in.readString();
        Type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is passed on to each picture and category so they write themselves under the same
        // conditions.
        dest.writeTypedArray(eventPictureModels, flags);
        dest.writeTypedArray(eventCategories, flags);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(start_date);
        dest.writeString(end_date);
        dest.writeString(address);
        dest.writeInt(like);
        dest.writeInt(dis_like);
        dest.writeFloat(emtiaz);
        dest.writeInt(tedad);
        dest.writeString(phone);
        dest.writeString(fax);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(website);
        dest.writeString(zarfiat);
        dest.writeString(price);
        // Type is written last, matching the last read in the Parcel constructor. A new field must
        // be added at the same position on both sides.
        dest.writeInt(Type);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public ServicePictureModel[] getEventPictureModels() {
        return eventPictureModels;
    }

    public ServiceCategory[] getEventCategories() {
        return eventCategories;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getAddress() {
        return address;
    }

    public int getLike() {
        return like;
    }

    public int getDis_like() {
        return dis_like;
    }

    public float getEmtiaz() {
        return emtiaz;
    }

    public int getTedad() {
        return tedad;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getWebsite() {
        return website;
    }

    public String getZarfiat() {
        return zarfiat;
    }

    public String getPrice() {
        return price;
    }

    public int getType() {
        return Type;
    }
}
