/*
 * Plain holder for one comment row. The constructor sets all twelve fields, and no method changes
 * them afterwards. Unlike EventModel, it is not Parcelable, so it cannot be passed in an Intent as
 * a Parcelable.
 */
package com.quanovia.gardeshgarnew.Models.EventModels;

/**
 * One comment on an event, with the counts and the commenter shown in its row. picUser is the
 * avatar address, "" for none.
 */
public class EventCommentModel {
    private int id;
    private int placeOwner;
    private int userOwner;
    private int replay;
    private int like;
    private int disLike;
    private String body;
    private String date;
    private String user;
    private int commentNumber;
    private String picUser;
    private int type;

    /**
     * The parameters follow the field order: six ints in a row from id to disLike, then strings
     * with ints between them. Swapping two arguments of the same type still compiles, so callers
     * must keep this order.
     */
    public EventCommentModel(int id, int placeOwner, int userOwner, int replay, int like, int disLike, String body, String date, String user, int commentNumber, String picUser, int type) {
        this.id = id;
        this.placeOwner = placeOwner;
        this.userOwner = userOwner;
        this.replay = replay;
        this.like = like;
        this.disLike = disLike;
        this.body = body;
        this.date = date;
        this.user = user;
        this.commentNumber = commentNumber;
        this.picUser = picUser;
        this.type = type;
    }

    public int getReplay() {
        return replay;
    }

    public int getLike() {
        return like;
    }

    public int getDisLike() {
        return disLike;
    }

    public String getBody() {
        return body;
    }

    public String getDate() {
        return date;
    }

    public String getUser() {
        return user;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getPicUser() {
        return picUser;
    }

    public int getType() {
        return type;
    }
}
