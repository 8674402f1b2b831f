/*
 * Builds a fixed in-memory list of ten comment records. The constructor fills a set of instance
 * fields and passes them by position to the ServiceCommentModel constructor. It then overwrites
 * those fields for the next entry, so the list is complete once construction returns. The last
 * five entries repeat the first five, field for field.
 */
package com.quanovia.gardeshgarnew.Service;

import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceCommentModel;
import com.quanovia.gardeshgarnew.Utils.Constant;

import java.util.ArrayList;

/**
 * Has no logic beyond its constructor, and each new instance builds its own separate list.
 */
public class TempDataForServiceComment {

    /**
     * Public and mutable, so callers read it directly and can add to it or clear it; it holds ten
     * entries after construction.
     */
    public ArrayList<ServiceCommentModel> tmpServiceComment = new ArrayList<>();

    /**
     * These fields are scratch values for one entry at a time, and their initial values make up
     * the first entry.
     */
    int id = 1;
    int placeOwner = 1;
    int userOwner = 1;
    /**
     * Across the entries, replay takes only the values 0, 1 and 2.
     */
    int replay = 0;
    int like = 20;
    int disLike = 10;
    String body = "خیلی جای عالی و با صفاییه ... حتما سر بزنید و با خانواده هم بیاین که به همه گی خوش بگذرهیه" +
            " سر عکس گرفتم نظرتون رو بگیرد خوش حال می شم...";
    String date = "3 دقیقه پیش";
    String userName = "رضا کاظمی";
    /**
     * Across the entries, commentNumber takes only the values 2, 1 and 0.
     */
    int commentNumber = 2;
    /**
     * picUser holds an image address string, but the second and seventh entries pass an empty
     * string instead.
     */
    String picUser = "https://avatars.example/user1.jpg";
    /**
     * Every entry gets this same view type, so anything that switches on type only ever sees one
     * kind from this list.
     */
    int type = Constant.RECYCLER_GENERAL_VIEW;

    public TempDataForServiceComment() {

        // All twelve values are passed by position and many share a type, so the argument order
        // must match the model constructor's parameter order exactly; a swap would still compile.
        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));

        // Each block reassigns all twelve fields before adding, because a field left out would
        // keep the previous entry's value.
        id = 2;
        placeOwner = 1;
        userOwner = 1;
        replay = 1;
        like = 49;
        disLike = 33;
        body = "نه اصلا جای خوبی نبودبه نظر من که ارزش نداره ادم وقت شو تلف کنه";
        date = "1 دقیقه پیش";
        userName = "حسین مرادی";
        commentNumber = 1;
        picUser = "";
        type = Constant.RECYCLER_GENERAL_VIEW;

        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));

        id = 3;
        placeOwner = 1;
        userOwner = 1;
        replay = 2;
        like = 23;
        disLike = 13;
        body = "به ما که خیلی گذشتالبته نظر شما هم محترمه";
        date = "1 ساعت پیش";
        userName = "بهرام نوری";
        commentNumber = 0;
        picUser = "https://avatars.example/user3.jpg";
        type = Constant.RECYCLER_GENERAL_VIEW;

        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));


        // Setting id back to 1 means ids are not unique within the list: 1 appears four times, and
        // 2, 3 and 4 appear twice each.
        id = 1;
        placeOwner = 1;
        userOwner = 1;
        replay = 0;
        like = 35;
        disLike = 2;
        body = "وااااااای خیلی عالی بود...حتما همه تون برید خیلی خوش گذشت...";
        date = "24 ساعت پیش";
        userName = "مریم سلیمی";
        commentNumber = 0;
        picUser = "https://bazrco.ir/241-large_default/%D8%A8%D8%B0%D8%B1-%DA%AF%D9%84-%D8%B1%D8%B2-rose-rainbow.jpg";
        type = Constant.RECYCLER_GENERAL_VIEW;

        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));


        id = 4;
        placeOwner = 1;
        userOwner = 1;
        replay = 0;
        like = 22;
        disLike = 4;
        body = "ایول ایول.. خیلی جای خوبی بودبه ما که خیلی خوش گذشت";
        date = "1 هفته پیش";
        userName = "کاوه احمدیان";
        commentNumber = 0;
        picUser = "https://avatars.example/user5.jpg";
        type = Constant.RECYCLER_GENERAL_VIEW;

        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));


        // From here the five entries above are added again with identical values, which brings the
        // list from five entries to ten.
        id = 1;
        placeOwner = 1;
        userOwner = 1;
        replay = 0;
        like = 20;
        disLike = 10;
        body = "خیلی جای عالی و با صفاییه ... حتما سر بزنید و با خانواده هم بیاین که به همه گی خوش بگذرهیه" +
                " سر عکس گرفتم نظرتون رو بگیرد خوش حال می شم...";
        date = "3 دقیقه پیش";
        userName = "رضا کاظمی";
        commentNumber = 2;
        picUser = "https://avatars.example/user1.jpg";
        type = Constant.RECYCLER_GENERAL_VIEW;

        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));

        id = 2;
        placeOwner = 1;
        userOwner = 1;
        replay = 1;
        like = 49;
        disLike = 33;
        body = "نه اصلا جای خوبی نبودبه نظر من که ارزش نداره ادم وقت شو تلف کنه";
        date = "1 دقیقه پیش";
        userName = "حسین مرادی";
        commentNumber = 1;
        picUser = "";
        type = Constant.RECYCLER_GENERAL_VIEW;

        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));

        id = 3;
        placeOwner = 1;
        userOwner = 1;
        replay = 2;
        like = 23;
        disLike = 13;
        body = "به ما که خیلی گذشتالبته نظر شما هم محترمه";
        date = "1 ساعت پیش";
        userName = "بهرام نوری";
        commentNumber = 0;
        picUser = "https://avatars.example/user3.jpg";
        type = Constant.RECYCLER_GENERAL_VIEW;

        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));


        id = 1;
        placeOwner = 1;
        userOwner = 1;
        replay = 0;
        like = 35;
        disLike = 2;
        body = "وااااااای خیلی عالی بود...حتما همه تون برید خیلی خوش گذشت...";
        date = "24 ساعت پیش";
        userName = "مریم سلیمی";
        commentNumber = 0;
        picUser = "https://bazrco.ir/241-large_default/%D8%A8%D8%B0%D8%B1-%DA%AF%D9%84-%D8%B1%D8%B2-rose-rainbow.jpg";
        type = Constant.RECYCLER_GENERAL_VIEW;

        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));


        id = 4;
        placeOwner = 1;
        userOwner = 1;
        replay = 0;
        like = 22;
        disLike = 4;
        body = "ایول ایول.. خیلی جای خوبی بودبه ما که خیلی خوش گذشت";
        date = "1 هفته پیش";
        userName = "کاوه احمدیان";
        commentNumber = 0;
        picUser = "https://avatars.example/user5.jpg";
        type = Constant.RECYCLER_GENERAL_VIEW;

        // This is the tenth and last add; placeOwner and userOwner are 1 in every entry, so all
        // ten records carry the same owner values.
        tmpServiceComment.add(new ServiceCommentModel(id, placeOwner, userOwner, replay, like, disLike, body, date, userName, commentNumber, picUser, type));

    }
}
