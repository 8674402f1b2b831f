/*
 * Builds a fixed, in-memory list of ten sample EventCommentModel entries whenever an instance is
 * constructed. The constructor reuses the class's package-private fields as scratch values: it
 * sets all twelve, passes them to the EventCommentModel constructor, and appends the result to
 * tmpEventComment. It then overwrites the fields for the next entry. Because of this, the
 * assignments before each add must stay together with that add. Moving an add earlier would
 * capture the previous entry's values.
 */
package com.quanovia.gardeshgarnew.Event;

import com.quanovia.gardeshgarnew.Models.EventModels.EventCommentModel;
import com.quanovia.gardeshgarnew.Utils.Constant;

import java.util.ArrayList;

public class TempDataForEventComment
{

    /**
     * Starts empty and is filled only by the constructor. Once construction finishes it holds ten
     * entries in insertion order. Entries six to ten repeat entries one to five field for field,
     * so a reader sees each sample comment twice. The list is public and mutable, so callers can
     * add or remove entries after construction.
     */
    public ArrayList<EventCommentModel> tmpEventComment = new ArrayList<>();
    /**
     * These initial values feed only the first entry. Every later block reassigns all twelve
     * fields before its add. After construction they are left holding the tenth entry's values: id
     * 4, like 22, disLike 4.
     */
    int id=1;
    int placeOwner=1;
    int userOwner=1;
    int replay=0;
    int like=20;
    int disLike=10;
    String body="خیلی جای عالی و با صفاییه ... حتما سر بزنید و با خانواده هم بیاین که به همه گی خوش بگذره" +
            "یه سر عکس گرفتم نظرتون رو بگیرد خوش حال می شم...";
    String date="3 دقیقه پیش";
    String User="کاربر نمونه یک";
    int CommentNumber=2;
    String PicUser="https://avatars.example/user1.jpg";
    //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
    int type=Constant.RECYCLER_GENERAL_VIEW;

    /**
     * Each new instance starts from the field initializers and builds its own separate list of ten
     * entries. Nothing is shared between instances, and nothing is shared through static state.
     */
    public TempDataForEventComment()
    {

        // This add relies on the field initializers alone. It must run before the reassignments
        // that follow, or the first entry would take the second entry's values.
        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));
        id=2;
        placeOwner=1;
        userOwner=1;
        replay=1;
        like=49;
        disLike=33;
        body="نه اصلا جای خوبی نبودبه نظر من که ارزش نداره ادم وقت شو تلف کنه";
        date="1 دقیقه پیش";
        User="کاربر نمونه دو";
        CommentNumber=1;
        // The second entry's picture string is empty, unlike the other entries in the first five.
        // The same empty value appears again in the seventh entry.
        PicUser="";
        //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
        type=Constant.RECYCLER_GENERAL_VIEW;

        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));
        id=3;
        placeOwner=1;
        userOwner=1;
        replay=2;
        like=23;
        disLike=13;
        body="به ما که خیلی گذشتالبته نظر شما هم محترمه";
        date="1 ساعت پیش";
        User="کاربر نمونه سه";
        CommentNumber=0;
        PicUser="https://avatars.example/user3.jpg";
        //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
        type=Constant.RECYCLER_GENERAL_VIEW;

        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));

        // The id goes back to 1 here. Across the list the ids run 1, 2, 3, 1, 4 and then repeat,
        // so id 1 appears four times. A lookup by id alone can therefore match several entries.
        id=1;
        placeOwner=1;
        userOwner=1;
        replay=0;
        like=35;
        disLike=2;
        body="واااااااای خیلی عالی بود...حتما همه تون برید خیلی خوش گذشت...";
        date="24 ساعت پیش";
        User="کاربر نمونه چهار";
        CommentNumber=0;
        PicUser="https://bazrco.ir/241-large_default/%D8%A8%D8%B0%D8%B1-%DA%AF%D9%84-%D8%B1%D8%B2-rose-rainbow.jpg";
        //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
        type=Constant.RECYCLER_GENERAL_VIEW;

        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));

        id=4;
        placeOwner=1;
        userOwner=1;
        replay=0;
        like=22;
        disLike=4;
        body="ایول ایول.. خیلی جای خوبی بودبه ما که خیلی خوش گذشت";
        date="1 هفته پیش";
        User="کاربر نمونه پنج";
        CommentNumber=0;
        PicUser="https://avatars.example/user5.jpg";
        //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
        type=Constant.RECYCLER_GENERAL_VIEW;

        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));

        // From here the constructor repeats the first five blocks with identical values. Changing
        // a sample means editing both copies, or the two halves of the list will differ.
        id=1;
        placeOwner=1;
        userOwner=1;
        replay=0;
        like=20;
        disLike=10;
        body="خیلی جای عالی و با صفاییه ... حتما سر بزنید و با خانواده هم بیاین که به همه گی خوش بگذره" +
                "یه سر عکس گرفتم نظرتون رو بگیرد خوش حال می شم...";
        date="3 دقیقه پیش";
        User="کاربر نمونه یک";
        CommentNumber=2;
        PicUser="https://avatars.example/user1.jpg";
        //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
        type=Constant.RECYCLER_GENERAL_VIEW;

        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));


        id=2;
        placeOwner=1;
        userOwner=1;
        replay=1;
        like=49;
        disLike=33;
        body="نه اصلا جای خوبی نبودبه نظر من که ارزش نداره ادم وقت شو تلف کنه";
        date="1 دقیقه پیش";
        User="کاربر نمونه دو";
        CommentNumber=1;
        PicUser="";
        //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
        type=Constant.RECYCLER_GENERAL_VIEW;

        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));


        id=3;
        placeOwner=1;
        userOwner=1;
        replay=2;
        like=23;
        disLike=13;
        body="به ما که خیلی گذشتالبته نظر شما هم محترمه";
        date="1 ساعت پیش";
        User="کاربر نمونه سه";
        CommentNumber=0;
        PicUser="https://avatars.example/user3.jpg";
        //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
        type=Constant.RECYCLER_GENERAL_VIEW;

        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));


        id=1;
        placeOwner=1;
        userOwner=1;
        replay=0;
        like=35;
        disLike=2;
        body="واااااااای خیلی عالی بود...حتما همه تون برید خیلی خوش گذشت...";
        date="24 ساعت پیش";
        User="کاربر نمونه چهار";
        CommentNumber=0;
        PicUser="https://bazrco.ir/241-large_default/%D8%A8%D8%B0%D8%B1-%DA%AF%D9%84-%D8%B1%D8%B2-rose-rainbow.jpg";
        //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
        type=Constant.RECYCLER_GENERAL_VIEW;

        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));

        id=4;
        placeOwner=1;
        userOwner=1;
        replay=0;
        like=22;
        disLike=4;
        body="ایول ایول.. خیلی جای خوبی بودبه ما که خیلی خوش گذشت";
        date="1 هفته پیش";
        User="کاربر نمونه پنج";
        CommentNumber=0;
        PicUser="https://avatars.example/user5.jpg";
        //id,placeOwner,userOwner,replay,like,disLike,body,date,user,CommentNumber,picUser,type)
        type=Constant.RECYCLER_GENERAL_VIEW;

        // This tenth add is the last statement. The list's final size is therefore 10, and index 9
        // matches index 4.
        tmpEventComment.add(new EventCommentModel(id, placeOwner,userOwner,replay,like,disLike,body,date,User,CommentNumber,PicUser,type));

    }

}
