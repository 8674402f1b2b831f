/*
 * Gson target for the place list answer and its nested details. Gson fills fields by reflection
 * from JSON keys that match the field names, except data, which @SerializedName maps to
 * placeModels. The outer class is not Parcelable, but Place and its three nested types are, so one
 * Place with all its lists can be sent in an Intent. The type fields are transient, so Gson
 * neither reads nor writes them and they stay 0 after parsing until setType runs. The Parcel code
 * writes them explicitly, so a view type that has been set survives the trip.
 */
package com.quanovia.gardeshgarnew.Models.PlaceModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The body of allPlace.json: {"total", "from", "to", "data": [places]}. from and to are the
 * 1-based positions of this answer's places among all of them.
 */
public class PlaceModel {
    /**
     * The positions are 1-based and inclusive, so this answer holds to - from + 1 places. For
     * example, from 11 and to 20 give 10 places out of total.
     */
    private int total;
    private int from;
    private int to;
    @SerializedName("data")
    private ArrayList<Place> placeModels;

    public int getTotal() {
        return total;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }

    /**
     * Returns the parsed list itself. The field has no initializer, so it is null when the JSON
     * has no data key.
     */
    public ArrayList<Place> getPlaceModels() {
        return placeModels;
    }

    /**
     * One place. Parcelable so that it travels in an Intent; type is the list's view type, set by
     * the app and not read from the JSON.
     */
    public static class Place implements Parcelable {
        private String title;
        private String address;
        private String body;
        private int like;
        private int dis_like;
        private int visited;
        private int emtiaz;
        private int tedad;
        /**
         * transient keeps Gson away from this field, but writeToParcel and the Parcel constructor
         * still carry it.
         */
        private transient int type;
        /**
         * The lists are initialized here so that a JSON object without pictures, comments or
         * subcategories leaves an empty list rather than null, because Gson builds a Place through
         * its no-argument constructor.
         */
        private ArrayList<Pictures> pictures = new ArrayList<>();
        private ArrayList<Comments> comments = new ArrayList<>();
        private ArrayList<Subcategory> subcategories = new ArrayList<>();

        /**
         * Gson calls this constructor, which runs the list initializers above.
         */
        public Place() {
        }

        /**
         * Reads in the exact order writeToParcel writes: three strings, six ints, then three typed
         * lists. Each list is rebuilt by its element type's CREATOR.
         */
        protected Place(Parcel in) {
            title = in.readString();
            address = in.readString();
            body = in.readString();
            like = in.readInt();
            dis_like = in.readInt();
            visited = in.readInt();
            emtiaz = in.readInt();
            tedad = in.readInt();
            // type is read even though it is transient, because transient affects Gson and Java
            // serialization, not Parcel.
            type = in.readInt();
            pictures = in.createTypedArrayList(Pictures.CREATOR);
            comments = in.createTypedArrayList(Comments.CREATOR);
            // A list that writeTypedList wrote as null comes back null here, not empty.
            subcategories = in.createTypedArrayList(Subcategory.CREATOR);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The same order as the Parcel constructor reads.
            dest.writeString(title);
            dest.writeString(address);
            dest.writeString(body);
            dest.writeInt(like);
            dest.writeInt(dis_like);
            dest.writeInt(visited);
            dest.writeInt(emtiaz);
            dest.writeInt(tedad);
            // type is written between tedad and the lists, in the same slot the reader uses. Both
            // sides must move together if it moves.
            dest.writeInt(type);
            dest.writeTypedList(pictures);
            dest.writeTypedList(comments);
            dest.writeTypedList(subcategories);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android requires this public static field named CREATOR to rebuild a Place, for example
         * when one arrives in an Intent's extras.
         */
        public static final Creator<Place> CREATOR = new Creator<Place>() {
            @Override
            public Place createFromParcel(Parcel in) {
                return new Place(in);
            }

            @Override
            public Place[] newArray(int size) {
                return new Place[size];
            }
        };

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getBody() {
            return body;
        }

        public int getLike() {
            return like;
        }

        public int getDis_like() {
            return dis_like;
        }

        public int getVisited() {
            return visited;
        }

        public int getEmtiaz() {
            return emtiaz;
        }

        public int getTedad() {
            return tedad;
        }

        public int getType() {
            return type;
        }

        /**
         * Sets the view type after parsing, since Gson leaves it at 0.
         */
        public void setType(int type) {
            this.type = type;
        }

        public ArrayList<Pictures> getPictures() {
            return pictures;
        }

        public ArrayList<Comments> getComments() {
            return comments;
        }

        public ArrayList<Subcategory> getSubcategories() {
            return subcategories;
        }

        /**
         * A picture of the place; pic_address is the file name under Constant.DOWNLOAD_IMAGE.
         */
        public static class Pictures implements Parcelable {
            private String pic_address;
            private int like;
            private int dis_like;

            public Pictures() {
            }

            /**
             * Reads the three fields in the order writeToParcel writes them: a string, then two
             * ints.
             */
            protected Pictures(Parcel in) {
                pic_address = in.readString();
                like = in.readInt();
                dis_like = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(pic_address);
                dest.writeInt(like);
                dest.writeInt(dis_like);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by Place's Parcel constructor to rebuild the pictures list.
             */
            public static final Creator<Pictures> CREATOR = new Creator<Pictures>() {
                @Override
                public Pictures createFromParcel(Parcel in) {
                    return new Pictures(in);
                }

                @Override
                public Pictures[] newArray(int size) {
                    return new Pictures[size];
                }
            };

            /**
             * The getter's name differs from the field's. Gson reads the field pic_address, not
             * this getter.
             */
            public String getPicAddres() {
                return pic_address;
            }

            public int getLike() {
                return like;
            }

            public int getDis_like() {
                return dis_like;
            }
        }

        /**
         * A comment on the place; type is the comment list's view type, set by the app.
         */
        public static class Comments implements Parcelable {
            private String date;
            private String body;
            private int like;
            private int dis_like;
            /**
             * Like Place.type, this is a view type that Gson skips and the Parcel keeps.
             */
            private transient int type;

            public Comments() {
            }

            protected Comments(Parcel in) {
                date = in.readString();
                body = in.readString();
                like = in.readInt();
                dis_like = in.readInt();
                // type is read last, after the two ints, matching writeToParcel.
                type = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(date);
                dest.writeString(body);
                dest.writeInt(like);
                dest.writeInt(dis_like);
                dest.writeInt(type);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by Place's Parcel constructor to rebuild the comments list.
             */
            public static final Creator<Comments> CREATOR = new Creator<Comments>() {
                @Override
                public Comments createFromParcel(Parcel in) {
                    return new Comments(in);
                }

                @Override
                public Comments[] newArray(int size) {
                    return new Comments[size];
                }
            };

            public String getDate() {
                return date;
            }

            public String getBody() {
                return body;
            }

            public int getLike() {
                return like;
            }

            public int getDis_like() {
                return dis_like;
            }

            public int getType() {
                return type;
            }

            /**
             * Called after parsing; until then every comment has type 0.
             */
            public void setType(int type) {
                this.type = type;
            }
        }

        /**
         * A group the place belongs to.
         */
        public static class Subcategory implements Parcelable {
            private String title;

            public Subcategory() {
            }

            protected Subcategory(Parcel in) {
                // title is the only field. A null title is written and read back as null by
                // writeString and readString.
                title = in.readString();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(title);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Needed by createTypedArrayList in Place's Parcel constructor to rebuild each
             * subcategory.
             */
            public static final Creator<Subcategory> CREATOR = new Creator<Subcategory>() {
                @Override
                public Subcategory createFromParcel(Parcel in) {
                    return new Subcategory(in);
                }

                @Override
                public Subcategory[] newArray(int size) {
                    return new Subcategory[size];
                }
            };

            public String getTitle() {
                return title;
            }
        }
    }
}
