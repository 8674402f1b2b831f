/*
 * Holds one service record (text, contact details, map coordinates, counters, owner ids, pictures
 * and categories) and makes it Parcelable so it can pass between Android components. writeToParcel
 * emits the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. The picture and category arrays are nested through their own
 * CREATORs. Booleans become single bytes, and the nullable is_confirmed uses a three-value byte.
 * Every field has a getter and setter, and lower-case getx_map and gety_map duplicate the
 * capitalised coordinate getters.
 */
package com.quanovia.gardeshgarnew.Models.ServiceModels;

import android.os.Parcel;
import android.os.Parcelable;

public class ServiceModel implements Parcelable {
    private ServicePictureModel[] service_pictures;
    private ServiceCategory[] serviceCategory;
    private int id;
    private String title;
    private String body;
    private boolean is_limited_time;
    private String start_date;
    private String end_date;
    private Boolean is_confirmed;
    private String address;
    private double x_map;
    private double y_map;
    private int like;
    private int dis_like;
    private int visited;
    private float emtiaz;
    private int tedad;
    private String tags;
    private String phone;
    private String fax;
    private String mobile;
    private String email;
    private String website;
    private boolean allow_register;
    private String zarfiat;
    private String price;
    private String disc;
    private int ostan_owner;
    private int user_owner;
    private int city_owner;
    private int Type;

    /**
     * Used by the framework and by createTypedArray to rebuild instances; newArray only allocates
     * a null-filled array of the requested size.
     */
    public static final Parcelable.Creator<ServiceModel> CREATOR = new Parcelable.Creator<ServiceModel>() {
        @Override
        public ServiceModel createFromParcel(Parcel in) {
            return new ServiceModel(in);
        }

        @Override
        public ServiceModel[] newArray(int size) {
            return new ServiceModel[size];
        }
    };

    /**
     * Leaves every field at its Java default: null references, zero numbers and false booleans,
     * with is_confirmed null rather than false.
     */
    public ServiceModel() {

    }

    /**
     * Must read exactly the sequence writeToParcel writes; swapping, adding or dropping one read
     * misaligns every field read after it.
     */
    protected ServiceModel(Parcel in) {
        // The nested arrays come first, each rebuilt by its element type's CREATOR, matching the
        // first two writes.
        service_pictures = in.createTypedArray(ServicePictureModel.CREATOR);
        serviceCategory = in.createTypedArray(ServiceCategory.CREATOR);
        id = in.readInt();
        title = in.readString();
        body = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0 here.
        is_limited_time = in.readByte() != 0;
        start_date = in.readString();
        end_date = in.readString();
        byte tmpIs_confirmed = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and 2 (or any other nonzero
        // value) gives false.
        is_confirmed = tmpIs_confirmed == 0 ? null : tmpIs_confirmed == 1;
        address = in.readString();
        x_map = in.readDouble();
        y_map = in.readDouble();
        like = in.readInt();
        dis_like = in.readInt();
        visited = in.readInt();
        emtiaz = in.readFloat();
        tedad = in.readInt();
        tags = in.readString();
        phone = in.readString();
        fax = in.readString();
        mobile = in.readString();
        email = in.readString();
        website = in.readString();
        allow_register = in.readByte() != 0;
        zarfiat = in.readString();
        price = in.readString();
        disc = in.readString();
        ostan_owner = in.readInt();
        user_owner = in.readInt();
        city_owner = in.readInt();
        Type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags are passed on to each nested element's own writeToParcel.
        dest.writeTypedArray(service_pictures, flags);
        dest.writeTypedArray(serviceCategory, flags);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(body);
        dest.writeByte((byte) (is_limited_time ? 1 : 0));
        dest.writeString(start_date);
        dest.writeString(end_date);
        // Encodes null as 0, true as 1 and false as 2 so the reader can tell a missing value from
        // false; for example, Boolean.FALSE writes 2 and reads back as false.
        dest.writeByte((byte) (is_confirmed == null ? 0 : is_confirmed ? 1 : 2));
        dest.writeString(address);
        dest.writeDouble(x_map);
        dest.writeDouble(y_map);
        dest.writeInt(like);
        dest.writeInt(dis_like);
        dest.writeInt(visited);
        dest.writeFloat(emtiaz);
        dest.writeInt(tedad);
        dest.writeString(tags);
        dest.writeString(phone);
        dest.writeString(fax);
        dest.writeString(mobile);
        dest.writeString(email);
        dest.writeString(website);
        dest.writeByte((byte) (allow_register ? 1 : 0));
        dest.writeString(zarfiat);
        dest.writeString(price);
        dest.writeString(disc);
        dest.writeInt(ostan_owner);
        dest.writeInt(user_owner);
        dest.writeInt(city_owner);
        dest.writeInt(Type);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    //region Getter and setter
    public ServicePictureModel[] getService_pictures() {
        return service_pictures;
    }

    /**
     * Stores the caller's array itself, so later changes to that array show up here and in any
     * parcel written afterwards.
     */
    public void setService_pictures(ServicePictureModel[] service_pictures) {
        this.service_pictures = service_pictures;
    }


    public ServiceCategory[] getServiceCategory() {
        return serviceCategory;
    }

    public void setServiceCategory(ServiceCategory[] serviceCategory) {
        this.serviceCategory = serviceCategory;
    }

    /**
     * Returns the same field as getx_map.
     */
    public double getX_map() {
        return x_map;
    }

    /**
     * Only this setter changes x_map after construction; the coordinate is parcelled as a double,
     * so full precision survives a round trip.
     */
    public void setX_map(double x_map) {
        this.x_map = x_map;
    }

    public double getY_map() {
        return y_map;
    }

    public void setY_map(double y_map) {
        this.y_map = y_map;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public boolean isIs_limited_time() {
        return is_limited_time;
    }

    public void setIs_limited_time(boolean is_limited_time) {
        this.is_limited_time = is_limited_time;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    /**
     * May return null when the value was never set or was parcelled as 0; unboxing it into a
     * boolean then throws NullPointerException.
     */
    public Boolean getIs_confirmed() {
        return is_confirmed;
    }

    public void setIs_confirmed(Boolean is_confirmed) {
        this.is_confirmed = is_confirmed;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getx_map() {
        return x_map;
    }

    public double gety_map() {
        return y_map;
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

    public int getVisited() {
        return visited;
    }

    public void setVisited(int visited) {
        this.visited = visited;
    }

    public float getEmtiaz() {
        return emtiaz;
    }

    public void setEmtiaz(float emtiaz) {
        this.emtiaz = emtiaz;
    }

    public int getTedad() {
        return tedad;
    }

    public void setTedad(int tedad) {
        this.tedad = tedad;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public boolean isAllow_register() {
        return allow_register;
    }

    public void setAllow_register(boolean allow_register) {
        this.allow_register = allow_register;
    }

    public String getZarfiat() {
        return zarfiat;
    }

    public void setZarfiat(String zarfiat) {
        this.zarfiat = zarfiat;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDisc() {
        return disc;
    }

    public void setDisc(String disc) {
        this.disc = disc;
    }

    public int getOstan_owner() {
        return ostan_owner;
    }

    public void setOstan_owner(int ostan_owner) {
        this.ostan_owner = ostan_owner;
    }

    public int getUser_owner() {
        return user_owner;
    }

    public void setUser_owner(int user_owner) {
        this.user_owner = user_owner;
    }

    public int getCity_owner() {
        return city_owner;
    }

    public void setCity_owner(int city_owner) {
        this.city_owner = city_owner;
    }

    public int getType() {
        return Type;
    }

    /**
     * The field name is capitalised, so the assignment needs no this prefix to tell it apart from
     * the parameter.
     */
    public void setType(int type) {
        Type = type;
    }

    /**
     * Sets all 31 fields from the arguments, which follow the field declaration order; arrays and
     * strings are stored as given.
     */
    public ServiceModel(ServicePictureModel[] service_pictures, ServiceCategory[] serviceCategory, int id, String title, String body, boolean is_limited_time, String start_date, String end_date, Boolean is_confirmed, String address, double x_map, double y_map, int like, int dis_like, int visited, float emtiaz, int tedad, String tags, String phone, String fax, String mobile, String email, String website, boolean allow_register, String zarfiat, String price, String disc, int ostan_owner, int user_owner, int city_owner, int type) {
        this.service_pictures = service_pictures;
        this.serviceCategory = serviceCategory;
        this.id = id;
        this.title = title;
        this.body = body;
        this.is_limited_time = is_limited_time;
        this.start_date = start_date;
        this.end_date = end_date;
        this.is_confirmed = is_confirmed;
        this.address = address;
        this.x_map = x_map;
        this.y_map = y_map;
        this.like = like;
        this.dis_like = dis_like;
        this.visited = visited;
        this.emtiaz = emtiaz;
        this.tedad = tedad;
        this.tags = tags;
        this.phone = phone;
        this.fax = fax;
        this.mobile = mobile;
        this.email = email;
        this.website = website;
        this.allow_register = allow_register;
        this.zarfiat = zarfiat;
        this.price = price;
        this.disc = disc;
        this.ostan_owner = ostan_owner;
        this.user_owner = user_owner;
        this.city_owner = city_owner;
        Type = type;
    }
    //endregion

    // Does not change x_map; setX_map does.
    public void setx_map(double x_map) {
    }

    // Does not change y_map; setY_map does.
    public void sety_map(double y_map) {
    }
}
