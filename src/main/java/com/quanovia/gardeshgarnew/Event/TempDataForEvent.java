/*
 * The constructor does all the work. It appends six events to tmpEventList, one per block, and
 * each block first assigns a fresh picture array and a one-element category array to the shared
 * pics and cats fields. Every event gets Constant.RECYCLER_GENERAL_VIEW as its type, and absent
 * contact fields are passed as "" so that EventModel's no-null rule holds. Picture ids run from 1
 * to 10 across the list with no repeats, and each picture's seventh argument equals its event's
 * 1-based position in tmpEventList.
 */
package com.quanovia.gardeshgarnew.Event;

import com.quanovia.gardeshgarnew.Models.EventModels.EventModel;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceCategory;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServicePictureModel;
import com.quanovia.gardeshgarnew.Utils.Constant;

import java.util.ArrayList;

/**
 * Builds a fixed in-memory list of sample events, in the manner of TempDataForService. Each event
 * has at least one picture and one category; its pictures are images shipped with the app.
 */
public class TempDataForEvent {

    // for fill event by template data
    public ArrayList<EventModel> tmpEventList = new ArrayList<>();

    /**
     * Prefix of an android.resource URI that points into this app's drawables. Appending a
     * drawable name such as event_sample_1 gives the picture as a URI string rather than an
     * R.drawable id, so a renamed drawable only fails when the picture is loaded, not at compile
     * time.
     */
    private static final String PIC = "android.resource://com.quanovia.gardeshgarnew/drawable/";

    /**
     * Scratch references reused by every block. They only hold the arrays being built, and after
     * the constructor they point at the last event's arrays.
     */
    private ServicePictureModel[] pics;
    private ServiceCategory[] cats;

    public TempDataForEvent() {
        //------------------------------------------------------------------------------------------------  جشنواره گل
        pics = new ServicePictureModel[2];
        // Both arrays are created anew for each event because EventModel keeps the array reference
        // it is given. Filling the previous array again would overwrite the pictures of the event
        // already in the list.
        cats = new ServiceCategory[1];
        pics[0] = new ServicePictureModel(1, PIC + "event_sample_1", "01/02/98", 12, 1, "توضیحات ندارد", 1, 1);
        pics[1] = new ServicePictureModel(2, PIC + "event_sample_2", "01/02/98", 8, 0, "توضیحات ندارد", 1, 1);
        cats[0] = new ServiceCategory(1, 1, "نمایشگاه", 0, "", 0);
        // The arguments after the two arrays map by position. Here 140 becomes like, 6 becomes
        // dis_like, 410 is widened to the float emtiaz, 100 is tedad, "500" is zarfiat and the
        // last string before the type is price.
        tmpEventList.add(new EventModel(pics, cats, "جشنواره گل و گیاه",
                "نمایش و فروش گل و گیاهان آپارتمانی، همراه با کارگاه آموزش نگهداری گیاهان برای خانواده ها.",
                "1398/2/1", "1398/2/10", "تهران، بوستان گفتگو", 140, 6, 410, 100,
                "02188000000", "", "", "", "", "500", "رایگان", Constant.RECYCLER_GENERAL_VIEW));

        //------------------------------------------------------------------------------------------------  کنسرت
        pics = new ServicePictureModel[1];
        cats = new ServiceCategory[1];
        pics[0] = new ServicePictureModel(3, PIC + "event_sample_2", "05/03/98", 30, 2, "توضیحات ندارد", 2, 1);
        cats[0] = new ServiceCategory(2, 2, "موسیقی", 0, "", 0);
        tmpEventList.add(new EventModel(pics, cats, "کنسرت موسیقی سنتی",
                "اجرای قطعات آوازی و بی کلام با ساز های ایرانی در تالار وحدت.",
                "1398/3/5", "1398/3/20", "تهران، خیابان حافظ، تالار وحدت", 210, 12, 90, 20,
                "02166000000", "", "", "info@example.com", "www.example.com", "800", "150,000 تومان", Constant.RECYCLER_GENERAL_VIEW));

        //------------------------------------------------------------------------------------------------  تور کویر
        pics = new ServicePictureModel[3];
        cats = new ServiceCategory[1];
        // The array is sized to exactly the three pictures filled below, so none of its slots is
        // left null. Every block follows the same pattern.
        pics[0] = new ServicePictureModel(4, PIC + "event_sample_3", "10/03/98", 18, 1, "توضیحات ندارد", 3, 1);
        pics[1] = new ServicePictureModel(5, PIC + "event_sample_1", "10/03/98", 11, 0, "توضیحات ندارد", 3, 1);
        pics[2] = new ServicePictureModel(6, PIC + "event_sample_2", "10/03/98", 7, 2, "توضیحات ندارد", 3, 1);
        cats[0] = new ServiceCategory(1, 1, "طبیعت گردی", 0, "", 0);
        tmpEventList.add(new EventModel(pics, cats, "تور یک روزه کویر مرنجاب",
                "حرکت از تهران، بازدید از کاروانسرای مرنجاب و دریاچه نمک، شام محلی و رصد ستارگان.",
                "1398/3/10", "1398/3/25", "کاشان، کویر مرنجاب", 95, 3, 180, 40,
                "", "", "09120000000", "", "", "40", "450,000 تومان", Constant.RECYCLER_GENERAL_VIEW));

        //------------------------------------------------------------------------------------------------  صنایع دستی
        pics = new ServicePictureModel[1];
        cats = new ServiceCategory[1];
        pics[0] = new ServicePictureModel(7, PIC + "event_sample_1", "01/04/98", 5, 0, "توضیحات ندارد", 4, 1);
        cats[0] = new ServiceCategory(1, 1, "نمایشگاه", 0, "", 0);
        // This event passes "" for zarfiat and a second number in the fax position, so either
        // field may be empty or filled on its own.
        tmpEventList.add(new EventModel(pics, cats, "نمایشگاه صنایع دستی",
                "عرضه فرش، سفال، میناکاری و گلیم هنرمندان استان های کشور.",
                "1398/4/1", "1398/4/7", "اصفهان، میدان نقش جهان", 60, 2, 130, 30,
                "03132000000", "03132000001", "", "", "", "", "رایگان", Constant.RECYCLER_GENERAL_VIEW));

        //------------------------------------------------------------------------------------------------  کارگاه عکاسی
        pics = new ServicePictureModel[2];
        cats = new ServiceCategory[1];
        pics[0] = new ServicePictureModel(8, PIC + "event_sample_3", "15/04/98", 22, 1, "توضیحات ندارد", 5, 1);
        pics[1] = new ServicePictureModel(9, PIC + "event_sample_2", "15/04/98", 9, 0, "توضیحات ندارد", 5, 1);
        cats[0] = new ServiceCategory(3, 3, "آموزش", 0, "", 0);
        tmpEventList.add(new EventModel(pics, cats, "کارگاه عکاسی طبیعت",
                "آموزش عکاسی منظره و حیات وحش در دو روز، همراه با عکاسی در دامنه البرز.",
                "1398/4/15", "1398/4/16", "تهران، دربند", 48, 1, 47, 10,
                "", "", "09120000001", "", "", "25", "300,000 تومان", Constant.RECYCLER_GENERAL_VIEW));

        //------------------------------------------------------------------------------------------------  شب یلدا
        pics = new ServicePictureModel[1];
        cats = new ServiceCategory[1];
        pics[0] = new ServicePictureModel(10, PIC + "event_sample_1", "30/09/98", 40, 2, "توضیحات ندارد", 6, 1);
        cats[0] = new ServiceCategory(4, 4, "جشن", 0, "", 0);
        tmpEventList.add(new EventModel(pics, cats, "جشن شب یلدا در باغ ارم",
                "شعرخوانی حافظ، موسیقی زنده و پذیرایی با انار و هندوانه در باغ ارم.",
                "1398/9/20", "1398/9/30", "شیراز، خیابان ارم، باغ ارم", 320, 9, 275, 60,
                "07136000000", "", "", "", "", "1000", "50,000 تومان", Constant.RECYCLER_GENERAL_VIEW));
    }
}
