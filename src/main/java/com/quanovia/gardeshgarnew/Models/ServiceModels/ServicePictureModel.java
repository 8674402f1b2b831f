/*
 * Holds one picture attached to a service (its address, date, like and dislike counts,
 * description, and owning service and user ids) and makes it Parcelable. ServiceModel parcels
 * arrays of it through CREATOR, which calls the Parcel constructor. That constructor reads the
 * eight fields in the same order writeToParcel writes them. There is no no-argument constructor,
 * so instances come from the full-field constructor or from a Parcel.
 */
package com.quanovia.gardeshgarnew.Models.ServiceModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ServicePictureModel implements Parcelable{
    private int id;
    private String pic_address;
    private String date;
    private int like;
    private int dis_like;
    private String desc;
    private int service_id;
    private int user_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPic_address() {
        return pic_address;
    }

    public void setPic_address(String pic_address) {
        this.pic_address = pic_address;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getLike() {
        return like;
    }

    public void setLike(int like) {
        this.like = like;
    }

    public int getDis_like() {
        return dis_like;
    }

    public void setDis_like(int dis_like) {
        this.dis_like = dis_like;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    /**
     * Returns the same shared CREATOR instance that ServiceModel passes to createTypedArray.
     */
    public static Creator<ServicePictureModel> getCREATOR() {
        return CREATOR;
    }

    public ServicePictureModel(int id, String pic_address, String date, int like, int dis_like, String desc, int service_id, int user_id) {
        this.id = id;
        this.pic_address = pic_address;
        this.date = date;
        this.like = like;
        this.dis_like = dis_like;
        this.desc = desc;
        this.service_id = service_id;
        this.user_id = user_id;
    }

    /**
     * Reads ints and strings in writeToParcel's order. A change on one side alone misaligns the
     * later fields here and also every ServiceModel field read after the picture array.
     */
    protected ServicePictureModel(Parcel in) {
        id = in.readInt();
        pic_address = in.readString();
        date = in.readString();
        like = in.readInt();
        dis_like = in.readInt();
        desc = in.readString();
        service_id = in.readInt();
        user_id = in.readInt();
    }

    /**
     * newArray returns a null-filled array of the requested size for the framework to fill.
     */
    public static final Creator<ServicePictureModel> CREATOR = new Creator<ServicePictureModel>() {
        @Override
        public ServicePictureModel createFromParcel(Parcel in) {
            return new ServicePictureModel(in);
        }

        @Override
        public ServicePictureModel[] newArray(int size) {
            return new ServicePictureModel[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags go unused because every field is an int or a string.
        dest.writeInt(id);
        dest.writeString(pic_address);
        dest.writeString(date);
        dest.writeInt(like);
        dest.writeInt(dis_like);
        dest.writeString(desc);
        dest.writeInt(service_id);
        dest.writeInt(user_id);
    }
}
