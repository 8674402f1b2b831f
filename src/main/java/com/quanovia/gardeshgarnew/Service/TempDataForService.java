/*
 * Builds a fixed in-memory list of nine sample service entries, whose text describes foreign and
 * domestic tours, a café restaurant and a hotel. The constructor does all the work in nine blocks
 * that run in order. Each block allocates fresh picture and category arrays and fills them, then
 * assigns every private scratch field. It then passes the arrays and fields positionally to the
 * ServiceModel constructor and appends the result to the public tmpServiceList. The private fields
 * are shared working state that each block overwrites, so the list is the only result, and it is
 * complete once the constructor returns.
 */
package com.quanovia.gardeshgarnew.Service;

import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceCategory;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServiceModel;
import com.quanovia.gardeshgarnew.Models.ServiceModels.ServicePictureModel;
import com.quanovia.gardeshgarnew.Utils.Constant;

import java.util.ArrayList;

/**
 * Creating an instance is the only way to get the entries. Each new instance builds its own list
 * from newly constructed objects, so two instances never share ServiceModel, picture or category
 * objects.
 */
public class TempDataForService {

    // for fill service by template data
    public ArrayList<ServiceModel> tmpServiceList = new ArrayList<>();

    /**
     * Working array for the current entry's pictures. A new array of the exact needed length is
     * assigned before each block fills it, so each ServiceModel is handed a different array
     * object.
     */
    private ServicePictureModel[] pics ;
    /**
     * Working array for the current entry's categories. Every block allocates it with length one
     * and fills only index 0.
     */
    private ServiceCategory[] cats;
    /**
     * Not unique across the list: the tour and hotel entries are built with 1 and both restaurant
     * entries with 2. Only list position tells these entries apart.
     */
    private int id;
    private String title;
    private String body;
    /**
     * True only for the tour entries, whose start and end fields hold year/month/day text. It is
     * false for the restaurant and hotel entries, whose start and end fields hold plain words.
     */
    private boolean is_limited_time;
    /**
     * Free text, never parsed here. For limited-time entries it is year/month/day in the local
     * calendar, and for open-ended entries it is a word, so code that needs a date must check the
     * format first.
     */
    private String start_date;
    private String end_date;
    /**
     * Boxed Boolean, unlike the primitive flags around it, so it can hold null. Each block assigns
     * the literal true, which is autoboxed before being passed on.
     */
    private Boolean is_confirmed;
    private String address ;
    /**
     * Every block passes 0.0 for both map coordinates, so the coordinates do not distinguish any
     * entry.
     */
    private double x_map ;
    private double y_map ;
    /**
     * The like, dis_like and visited counters are 125, 4 and 150 in all nine entries, so none of
     * them separates one entry from another.
     */
    private int like;
    private int dis_like;
    private int visited;
    /**
     * Declared float, but each block assigns the int literal 580, which Java widens to 580.0f
     * without a cast.
     */
    private float emtiaz;
    private int tedad;
    private String tags;
    private String phone ;
    private String fax ;
    private String mobile ;
    private String email ;
    private String website ;
    private boolean allow_register ;
    /**
     * Held as text ("50" in every entry), not as a number, so numeric comparison needs
     * Integer.parseInt first.
     */
    private String zarfiat ;
    /**
     * Display text with grouping commas and a currency word after the number. Tours use one
     * currency word, the hotel another, and some entries are empty, so comparing prices needs
     * parsing plus unit handling.
     */
    private String price ;
    private String disc ;
    /**
     * The three owner ids are 1 in every entry built here.
     */
    private int ostan_owner ;
    private int user_owner ;
    private int city_owner ;
    /**
     * Capitalised unlike the other fields. Every block assigns Constant.RECYCLER_GENERAL_VIEW, so
     * all nine entries carry the same type value.
     */
    private int Type;

    /**
     * Builds entries in a fixed sequence: the block order is the list order, indices 0 through 8.
     * Within a block the order matters. The arrays are filled first, then the fields, then add,
     * because add reads the fields at that moment. An add moved above an assignment would capture
     * the previous entry's value for that field.
     */
    public TempDataForService() {
        // Sized exactly to the five picture assignments below. A sixth index would throw
        // ArrayIndexOutOfBoundsException, and an unfilled slot would pass a null element on to
        // ServiceModel.
        pics = new ServicePictureModel[5];
        // One category per entry. This block and every later one allocate length one and set only
        // index 0.
        cats = new ServiceCategory[1];

        //------------------------------------------------------------------------------------------------  Tour DBF

        pics[0] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/800_600/Hamgardi_2939saa1d85.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        // All pictures in this constructor share the same seven non-URL arguments, and only the
        // second argument, the image address, changes between slots.
        pics[1] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/400_300/Hamgardi_29390g0dy2C.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[2] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/400_300/Hamgardi_29396r8b5B0.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[3] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/400_300/Hamgardi_2939tfi6rAD.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[4] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/Main/Hamgardi_2939ureyiBE.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);

        // Built as (1, 1, label, 0, "", 0). The tour, hotel and Shiraz entries all use the 1,1
        // pair with different label text, while both restaurant entries use 2,2.
        cats[0] = new ServiceCategory(1,1,"تور خارجی",0,"",0);


        // Same id as the hotel and Shiraz entries and the later tour copies, so it cannot serve as
        // a key for this list.
        id = 1;
        title = "تور 9 روزه صربستان - کرواسی";
        // Paragraphs are separated by literal \n pairs. Because every piece of this + chain is a
        // string literal, Java treats it as one constant expression, joined once rather than on
        // each construction.
        body = "شب بلگراد - 2 شب زاگرب - 3 شب دوبرونیک\n" +
                "\n" +
                "مسیرسفر: تهران- استانبول-بلگراد (هوایی)،بلگراد(3شب)، بلگراد-زاگرب (زمینی) ، زاگرب (2 شب)، زاگرب- دوبرونیک(زمینی)، دوبرونیک (3 شب)، دوبرونیک- استانبول- تهران( هوایی)\n" +
                "\n" +
                "گشتها: گشت تمام روز شهری بلگراد، گشت شهری زاگرب،  گشت دوبرونیک گشت پارک ملی پلیتویچ در مسیر زاگرب دوبرونیک\n" +
                "\n" +
                "3شب بلگراد - 2 شب زاگرب - 3 شب دوبرونیک\n" +
                "\n" +
                "مسیرسفر: تهران- استانبول-بلگراد (هوایی)،بلگراد(3شب)، بلگراد-زاگرب (زمینی) ، زاگرب (2 شب)، زاگرب- دوبرونیک(زمینی)، دوبرونیک (3 شب)، دوبرونیک- استانبول- تهران( هوایی)\n" +
                "\n" +
                "خدمات تور: بلیط رفت و برگشت با هواپیمایی ترکیش ایر ، کلیه ترانسفر های فرودگاهی، اقامت در هتلهای4 ستاره با صبحانه، هزینه ویزای کرواسی، بیمه مسافرتی، راهنمای تور فارسی زبان، گشتها شهری همراه تور لیدر فارسی زبان طبق برنامه تور\n" +
                "\n" +
                "گشتها: گشت تمام روز شهری بلگراد، گشت شهری زاگرب،  گشت دوبرونیک گشت پارک ملی پلیتویچ در مسیر زاگرب دوبرونیک\n" +
                "\n" +
                "* آخرین مهلت ثبت نام 20 مرداد *";
        // Marks this tour as time-bound, matching the year/month/day text in the two date fields
        // that follow.
        is_limited_time = true;
        // Unparsed text in year/month/day order with no zero padding on month or day. Plain string
        // comparison therefore does not order these values correctly, so any range check has to
        // parse them.
        start_date = "1397/6/14";
        end_date ="1397/11/23";
        // Set before add, like every field in the block, because add passes the current value and
        // not a later one.
        is_confirmed = true ;
        // This first tour entry carries a non-empty address. Its copies at indices 4 and 8 pass an
        // empty string, which is the only field that differs between them.
        address = "صربستان و کرواسی";
        x_map = 0.0;
        y_map = 0.0;
        like = 125;
        dis_like = 4;
        visited = 150;
        // Widened from int 580 to 580.0f on assignment.
        emtiaz = 580;
        // 60 in every entry, like the other counters.
        tedad = 60 ;
        tags = "" ;
        // Kept as a String so the leading zero and the full digit sequence survive; an int would
        // drop the leading zero.
        phone = "09120000000";
        fax = "" ;
        mobile = "";
        email = "";
        website = "";
        // Registration is allowed for all nine entries.
        allow_register = true ;
        // Text value passed straight through to ServiceModel.
        zarfiat = "50";
        // Tour price text: digits with comma grouping followed by a currency word. It is not a
        // number, so arithmetic requires stripping the commas and the unit.
        price = "3,335,000 تومان";
        disc = "" ;
        // Owner ids of 1 here and in every later block.
        ostan_owner = 1;
        user_owner = 1;
        city_owner = 1;
        // The view-type constant from Constant, identical for every entry in this list.
        Type = Constant.RECYCLER_GENERAL_VIEW;
        // ServiceModel takes 31 positional arguments. Many neighbours share a type, such as phone,
        // fax, mobile, email and website, or like, dis_like and visited. A swapped pair would
        // still compile and silently mislabel data, so this order must follow the constructor's
        // parameter order. This entry becomes index 0.
        tmpServiceList.add(new ServiceModel( pics,  cats,  id,  title,  body,  is_limited_time,  start_date,  end_date,
                 is_confirmed, address,  x_map,  y_map,  like,  dis_like,  visited,  emtiaz,  tedad,  tags,  phone,  fax,
                 mobile,  email,  website,  allow_register,  zarfiat,  price,  disc, ostan_owner,  user_owner,  city_owner,  Type));



        //------------------------------------------------------------------------------------------------  کافه رستاران مغرب

        pics = new ServicePictureModel[4];
        // A new category array, for the same reason the picture array above is new. Writing
        // cats[0] into the previous array would change what entry 0 holds if ServiceModel keeps
        // the array reference rather than copying it.
        cats = new ServiceCategory[1];

        // Four pictures fill the length-4 array exactly, with the same fixed non-URL arguments as
        // the tour's pictures.
        pics[0] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Uploaded/20181224151/600_400/Hamgardi_0554u65kk0E.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[1] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Uploaded/20181224151/600_400/Hamgardi_06155gs23E2.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[2] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Uploaded/20181224151/Main/Hamgardi_0639jmw0f16.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[3] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Uploaded/20181224151/600_400/Hamgardi_0701ivo34DB.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);

                // The restaurant category uses the 2,2 pair where the other entries use 1,1.
                cats[0] = new ServiceCategory(2,2,"رستوران گردی",0,"",0);

        // Restaurant id 2, repeated by its copy at index 5.
        id = 2;
        title = "کافه رستوران مغرب";
        // Long description with paragraphs separated by blank lines; it is passed through
        // unchanged as body.
        body = "کافه رستوران های زیادی در تهران وجود دارند، که هرکدام فضای خاص خودشان را دارند. اما بعضی از آن ها هستند که اتمسفر خاصی دارند جوری که به محض ورود به آن ها حس خوبی سرتاپای وجود آدم را در بر می گیرد. کافه رستوران مغرب یکی از این کافه رستوران هاست که فضایی کاملا دوستانه و خوب دارد. کافه رستوران مغرب دو طبقه است و گچ بری و نقوش دیوارها به سبکی مراکشی کار شده است و دکوراسیون داخلی رستوران شما را یاد رستوران های مراکش می اندازد.کافه رستوران مغرب\n" +
                "\n" +
                "این رستوران در شهرک غرب قرار دارد و یکی از کافه رستوران های محبوب منطقه به حساب می آید و اغلب برای آخر هفته ها باید از قبل جا رزرو کنید. منوی این رستوران تنوع بالایی دارد و با هر سبک سلیقه که به این رستوران بروید امکان ندارد که در جمعتان فردی ناراضی باشد چون هم غذاهای فرنگی دارد هم ایرانی و هم منوی کافی شاپ، علاوه بر این ها سرویس قلیان هم دارد. یکی از خوبی های این رستوران این است با این که سالن قلیان و غذاخوری یکی است، اما به تهویه دقت خاصی شده تا بتوانید به راحتی غذایتان را میل کنید و دود تجمع نکند.چی بخوریم؟\n" +
                "\n" +
                "منوی این رستوران شامل انواع غذاهای ایرانی، پیتزا، ساندویچ، برگر، سالاد و پیش غذاست. از بین غذاهای ایرانی رستوران مغرب حتما جوجه رول و کباب ها را باید امتحان کنید. کیفیتی عالی از گوشت که در کنار برنج ایرانی خوش عطر و بو سرو می شد. اگر هم غذایتان را میل کردید می توانید از منوی کافه ی مغرب سفارش بدهید و نوشیدنی ها و کیک های مختلف بخورید.بریم کافه رستوران مغرب؟\n" +
                "\n" +
                "یکی از مهم ترین نکات این رستوران قلیان هایش است که یکی از دلایل محبوبیت بیشتر آن در بین قشر جوان شده است، شما می توانید با دوستانتان به این رستوران بروید و ساعت ها دور هم باشید و غذایی عالی و با کیفیت بخورید. اگر هم به موسقی زنده علاقه دارید حتما روزهای دوشنبه، پنجشنبه و یا جمعه به این رستوران بروید که گروه موسیقی زنده اجرا دارد و لحظاتی خاص را تجربه خواهید کرد. پرسنل این کافه حرفه ای و مودب هستند و با دقتی خاص بین مشتری ها می چرخند تا اگر سفارش و یا چیزی احتیاج داشتید کمک کنند. از کیفیت خوب غذاهای مغرب هم نباید گذشت که قطعا این نکات مثبت دلیل بسیار خوبی است که حتما به این رستوران بروید و شک نکنید که جزو پاتوق هایتان می شود.";
        // Open-ended entry: the start and end fields below hold plain words instead of
        // year/month/day text, so they cannot be read as dates.
        is_limited_time = false;
        start_date = "الان";
        end_date ="همیشه";
        is_confirmed = true ;
        // Street-level address text for the restaurant. Its copy at index 5 passes the same text,
        // unlike the tour copies.
        address = "شهرک غرب، بلوار درختی، خیابان حافظی، به سمت یادگار امام، پلاک، 146/1";
        x_map = 0.0;
        y_map = 0.0;
        like = 125;
        dis_like = 4;
        visited = 150;
        emtiaz = 580;
        tedad = 60 ;
        tags = "" ;
        // Phone text that differs from the one shared by the other entries; it is held as a String
        // for the same digit-preserving reason.
        phone = "22383766";
        fax = "" ;
        mobile = "";
        email = "";
        website = "";
        allow_register = true ;
        zarfiat = "50";
        // Empty price text for this entry; its copy at index 5 is empty too.
        price = "";
        disc = "" ;
        ostan_owner = 1;
        user_owner = 1;
        city_owner = 1;
        Type = Constant.RECYCLER_GENERAL_VIEW;

        // Appends the restaurant as index 1.
        tmpServiceList.add(new ServiceModel( pics,  cats,  id,  title,  body,  is_limited_time,  start_date,  end_date,
                is_confirmed, address,  x_map,  y_map,  like,  dis_like,  visited,  emtiaz,  tedad,  tags,  phone,  fax,
                mobile,  email,  website,  allow_register,  zarfiat,  price,  disc, ostan_owner,  user_owner,  city_owner,  Type));


        //------------------------------------------------------------------------------------------------  هتل پارسیان اوین تهران

        pics = new ServicePictureModel[5];
        // A fresh category array again, so entry 1 keeps its own restaurant category.
        cats = new ServiceCategory[1];

        // Five pictures whose addresses point to a different image host than the tour and
        // restaurant entries.
        pics[0] = new ServicePictureModel(1,"https://www.raheeno.com/uploadFiles/03e15a4269c0440fbe4ac98c5cb13e02_small.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[1] = new ServicePictureModel(1,"https://www.raheeno.com/uploadFiles/6d4828c9fffd43b2a04388e957774b8a_small.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[2] = new ServicePictureModel(1,"https://www.raheeno.com/uploadFiles/19aae648c43045e8a080c8111901c035_small.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[3] = new ServicePictureModel(1,"https://www.raheeno.com/uploadFiles/01f2acb2fc264a38ac5aadf6da10f957_small.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[4] = new ServicePictureModel(1,"https://www.raheeno.com/uploadFiles/e3c1659d2b55471e8060b18470023096_small.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);

        // Hotel category with the 1,1 pair, reused unchanged by the copy at index 6.
        cats[0] = new ServiceCategory(1,1,"طبیعت گردی",0,"",0);


        // id 1 again, shared with indices 0, 3, 4, 6, 7 and 8.
        id = 1;
        title = "هتل پارسیان اوین تهران";
        // Single-paragraph description that starts with a space; nothing here trims it.
        body = " هتل اوین تهران، اقامتگاهی ایده‌آل برای کسانی است که به این کلانشهر سفر می‌کنند. هتل 4 ستاره‌ی اوین از امکانات بسیار مطلوبی برای اقامتی رویایی برخوردار است. محیط آرام، آب و هوای لطیف شمال شهر و اتاق‌هایی راحت از جمله امکاناتی است که خاطره‌ای شیرین از سفر به تهران در ذهن‌تان باقی می‌گذارد. در رستوران‌های متعدد و کافی‌شاپ زیبای هتل با انواع غذاهای ایرانی و فرنگی و خوراکی‌های خوشمزه، پذیرایی شایانی از شما به عمل می‌آورند. پارکینگی با ظرفیت 100 خودرو، لاندری، روم سرویس و اینترنت رایگان، بخش دیگری از امکانات هتل اوین است. ضمناً این هتل از سالن‌های مجهزی برخوردار است و بنابراین می‌تواند محل مناسبی برای برگزاری نشست‌ها و جلسه‌های کاری‌تان باشد. اتاق‌ها و سوئیت‌های هتل هم آنقدر شیک و لوکس هستند که می‌توانید از آنها برای میزبانی از میهمانان داخلی و خارجی این نشست‌ها بهره ببرید. ";
        // Not time-bound, so the date fields hold words, as with the restaurant.
        is_limited_time = false;
        start_date = "الان";
        end_date ="همیشه";
        is_confirmed = true ;
        // Hotel address text; the copy at index 6 passes the same value.
        address = "تهران ، بزرگراه یادگار امام-خروجی چمرانی جنوبی";
        x_map = 0.0;
        y_map = 0.0;
        like = 125;
        dis_like = 4;
        visited = 150;
        emtiaz = 580;
        tedad = 60 ;
        tags = "" ;
        phone = "09120000000";
        fax = "" ;
        mobile = "";
        email = "";
        website = "";
        allow_register = true ;
        zarfiat = "50";
        // Begins with a space and uses a different currency word from the tour prices, so it needs
        // trimming and unit conversion before any comparison with them.
        price = " 3,990,000 ریال";
        disc = "" ;
        ostan_owner = 1;
        user_owner = 1;
        city_owner = 1;
        Type = Constant.RECYCLER_GENERAL_VIEW;
        // Appends the hotel as index 2.
        tmpServiceList.add(new ServiceModel( pics,  cats,  id,  title,  body,  is_limited_time,  start_date,  end_date,
                is_confirmed, address,  x_map,  y_map,  like,  dis_like,  visited,  emtiaz,  tedad,  tags,  phone,  fax,
                mobile,  email,  website,  allow_register,  zarfiat,  price,  disc, ostan_owner,  user_owner,  city_owner,  Type));





        //------------------------------------------------------------------------------------------------  Tour DBF

        pics = new ServicePictureModel[3];
        // A new single-slot category array for the Shiraz tour.
        cats = new ServiceCategory[1];

        // Three pictures, exactly filling the length-3 array allocated for this block.
        pics[0] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20181104111/800_600/Hamgardi_30028czhr2F.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[1] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20181104111/400_300/Hamgardi_3002ni8pfDA.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[2] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20181104111/400_300/Hamgardi_30028sjbz2D.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);

        // Domestic-tour category label with the 1,1 pair.
        cats[0] = new ServiceCategory(1,1,"تور داخلی",0,"",0);


        // id 1, so this entry shares its id with the other tour and hotel entries.
        id = 1;
        title = "تور شیراز دی ماه 97";
        // Starts with two newline pieces, so the body text opens with a blank line before the
        // first rule.
        body = "\n" +
                "\n" +
                "بدلیل گارانتی بودن پرواز و هتل هیچگونه تغییر تاریخ و کنسلی امکان پذیر نمی باشد.\n" +
                "به نفر سوم در اتاق همراهان سرویس اضافه تعلق می گیرد.\n" +
                "پرداخت 100% مبلغ در زمان ثبت نام الزامی می باشد.\n" +
                "در صورت جا ندادن هتل ، هتل مشابه جایگزین می شود.\n" +
                "نرخ پکیج براساس پایین ترین نرخ پروازی محاسبه گردیده ، در صورت پر شدن پرواز احتمال افزایش نرخ وجود خواهد داشت.\n" +
                "تحویل اتاق هتل ساعت 14:00 و تخلیه اتاق ساعت 12:00 می باشد.\n" +
                "کودک بالای 5 سال جهت پذیرش در هتل بزرگسال محسوب می شود .\n" +
                "جهت رزرو گشت مکان های دیدنی شیراز با قیمت مناسب و لیدر مجرب با کارشناس هماهنگ کنید. در صورت رزرو گشت، مبلغ به طور جداگانه محاسبه می گردد.\n" +
                "\n" +
                "در فصل پاییز بازدید از مناظر طبیعی مانند کوه، جنگل و دریا به دلیل هوای ناپایدار و سرما کمی مشکل است. پس بهتر است کوله بار خود را ببندید و مقصد خود را به مرکز ایران و شهرهای کویری تغییر دهید.\n" +
                "\n" +
                "بسیار شنیده ایم که بهار بهترین زمان سفر به شیراز است، اما اگر می خواهید بی تکرارترین منظره های پاییزی را ببینید، شهر هزار رنگ پاییزی منتظر شماست. شیراز در فصل پاییز مداد رنگی طبیعت است. پیاده روی در عصرهای شیراز در کنار نارنجی و قرمز درختان خیابان چمران، می تواند از هر جاذبه ی دیگری برای شما دلپذیرتر باشد. حالا فرصت دارید با تور پاییزی شیراز 3 شب را در این شهر رویایی بگذارنید. علاوه  بر آن از شلوغی تابستان و بهار هم خبری نیست و شما می توانید با آرامش به دیدن محبوب ترین جاذبه های شهر بروید.\n";
        // Time-bound entry, so the date fields below hold year/month/day text.
        is_limited_time = true;
        // Unpadded year/month/day text, stored without validation like the first tour's dates.
        start_date = "1397/10/1";
        end_date ="1397/12/29";
        is_confirmed = true ;
        // Empty address for this tour, here and in its copy at index 7.
        address = "";
        x_map = 0.0;
        y_map = 0.0;
        like = 125;
        dis_like = 4;
        visited = 150;
        emtiaz = 580;
        tedad = 60 ;
        tags = "" ;
        phone = "09120000000";
        fax = "" ;
        mobile = "";
        email = "";
        website = "";
        allow_register = true ;
        zarfiat = "50";
        // No price text for this tour.
        price = "";
        disc = "" ;
        ostan_owner = 1;
        user_owner = 1;
        city_owner = 1;
        Type = Constant.RECYCLER_GENERAL_VIEW;
        // Appends the Shiraz tour as index 3.
        tmpServiceList.add(new ServiceModel( pics,  cats,  id,  title,  body,  is_limited_time,  start_date,  end_date,
                is_confirmed, address,  x_map,  y_map,  like,  dis_like,  visited,  emtiaz,  tedad,  tags,  phone,  fax,
                mobile,  email,  website,  allow_register,  zarfiat,  price,  disc, ostan_owner,  user_owner,  city_owner,  Type));


        //------------------------------------------------------------------------------------------------  Tour DBF

        pics = new ServicePictureModel[5];
        // New category array for the repeated foreign tour, keeping it separate from index 0's
        // category.
        cats = new ServiceCategory[1];

        // Same five addresses as index 0, but in newly constructed ServicePictureModel objects
        // inside a new array, so the two entries share no picture objects.
        pics[0] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/800_600/Hamgardi_2939saa1d85.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[1] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/400_300/Hamgardi_29390g0dy2C.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[2] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/400_300/Hamgardi_29396r8b5B0.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[3] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/400_300/Hamgardi_2939tfi6rAD.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[4] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/Main/Hamgardi_2939ureyiBE.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);

        // Same label and 1,1 pair as index 0, in a separate ServiceCategory instance.
        cats[0] = new ServiceCategory(1,1,"تور خارجی",0,"",0);


        // Same id as index 0; only position separates the two.
        id = 1;
        title = "تور 9 روزه صربستان - کرواسی";
        // Identical body text to index 0, built from the same constant expression.
        body = "شب بلگراد - 2 شب زاگرب - 3 شب دوبرونیک\n" +
                "\n" +
                "مسیرسفر: تهران- استانبول-بلگراد (هوایی)،بلگراد(3شب)، بلگراد-زاگرب (زمینی) ، زاگرب (2 شب)، زاگرب- دوبرونیک(زمینی)، دوبرونیک (3 شب)، دوبرونیک- استانبول- تهران( هوایی)\n" +
                "\n" +
                "گشتها: گشت تمام روز شهری بلگراد، گشت شهری زاگرب،  گشت دوبرونیک گشت پارک ملی پلیتویچ در مسیر زاگرب دوبرونیک\n" +
                "\n" +
                "3شب بلگراد - 2 شب زاگرب - 3 شب دوبرونیک\n" +
                "\n" +
                "مسیرسفر: تهران- استانبول-بلگراد (هوایی)،بلگراد(3شب)، بلگراد-زاگرب (زمینی) ، زاگرب (2 شب)، زاگرب- دوبرونیک(زمینی)، دوبرونیک (3 شب)، دوبرونیک- استانبول- تهران( هوایی)\n" +
                "\n" +
                "خدمات تور: بلیط رفت و برگشت با هواپیمایی ترکیش ایر ، کلیه ترانسفر های فرودگاهی، اقامت در هتلهای4 ستاره با صبحانه، هزینه ویزای کرواسی، بیمه مسافرتی، راهنمای تور فارسی زبان، گشتها شهری همراه تور لیدر فارسی زبان طبق برنامه تور\n" +
                "\n" +
                "گشتها: گشت تمام روز شهری بلگراد، گشت شهری زاگرب،  گشت دوبرونیک گشت پارک ملی پلیتویچ در مسیر زاگرب دوبرونیک\n" +
                "\n" +
                "* آخرین مهلت ثبت نام 20 مرداد *";
        // Time-bound, with the same date text as index 0.
        is_limited_time = true;
        start_date = "1397/6/14";
        end_date ="1397/11/23";
        is_confirmed = true ;
        // The one field that differs from index 0, whose address is the destination text.
        address = "";
        x_map = 0.0;
        y_map = 0.0;
        like = 125;
        dis_like = 4;
        visited = 150;
        emtiaz = 580;
        tedad = 60 ;
        tags = "" ;
        phone = "09120000000";
        fax = "" ;
        mobile = "";
        email = "";
        website = "";
        allow_register = true ;
        zarfiat = "50";
        // Same tour price text as index 0.
        price = "3,335,000 تومان";
        disc = "" ;
        ostan_owner = 1;
        user_owner = 1;
        city_owner = 1;
        Type = Constant.RECYCLER_GENERAL_VIEW;
        // Appends the repeated foreign tour as index 4.
        tmpServiceList.add(new ServiceModel( pics,  cats,  id,  title,  body,  is_limited_time,  start_date,  end_date,
                is_confirmed, address,  x_map,  y_map,  like,  dis_like,  visited,  emtiaz,  tedad,  tags,  phone,  fax,
                mobile,  email,  website,  allow_register,  zarfiat,  price,  disc, ostan_owner,  user_owner,  city_owner,  Type));



        //------------------------------------------------------------------------------------------------  کافه رستوران مغرب

        pics = new ServicePictureModel[4];
        // Fresh category array for the second restaurant entry.
        cats = new ServiceCategory[1];

        // Same four addresses as index 1, held in new picture objects.
        pics[0] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Uploaded/20181224151/600_400/Hamgardi_0554u65kk0E.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[1] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Uploaded/20181224151/600_400/Hamgardi_06155gs23E2.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[2] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Uploaded/20181224151/Main/Hamgardi_0639jmw0f16.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[3] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Uploaded/20181224151/600_400/Hamgardi_0701ivo34DB.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);

        // Same 2,2 category as index 1, as a new instance.
        cats[0] = new ServiceCategory(2,2,"رستوران گردی",0,"",0);


        // id 2 repeats index 1's id.
        id = 2;
        title = "کافه رستوران مغرب";
        body = "کافه رستوران های زیادی در تهران وجود دارند، که هرکدام فضای خاص خودشان را دارند. اما بعضی از آن ها هستند که اتمسفر خاصی دارند جوری که به محض ورود به آن ها حس خوبی سرتاپای وجود آدم را در بر می گیرد. کافه رستوران مغرب یکی از این کافه رستوران هاست که فضایی کاملا دوستانه و خوب دارد. کافه رستوران مغرب دو طبقه است و گچ بری و نقوش دیوارها به سبکی مراکشی کار شده است و دکوراسیون داخلی رستوران شما را یاد رستوران های مراکش می اندازد.کافه رستوران مغرب\n" +
                "\n" +
                "این رستوران در شهرک غرب قرار دارد و یکی از کافه رستوران های محبوب منطقه به حساب می آید و اغلب برای آخر هفته ها باید از قبل جا رزرو کنید. منوی این رستوران تنوع بالایی دارد و با هر سبک سلیقه که به این رستوران بروید امکان ندارد که در جمعتان فردی ناراضی باشد چون هم غذاهای فرنگی دارد هم ایرانی و هم منوی کافی شاپ، علاوه بر این ها سرویس قلیان هم دارد. یکی از خوبی های این رستوران این است با این که سالن قلیان و غذاخوری یکی است، اما به تهویه دقت خاصی شده تا بتوانید به راحتی غذایتان را میل کنید و دود تجمع نکند.چی بخوریم؟\n" +
                "\n" +
                "منوی این رستوران شامل انواع غذاهای ایرانی، پیتزا، ساندویچ، برگر، سالاد و پیش غذاست. از بین غذاهای ایرانی رستوران مغرب حتما جوجه رول و کباب ها را باید امتحان کنید. کیفیتی عالی از گوشت که در کنار برنج ایرانی خوش عطر و بو سرو می شد. اگر هم غذایتان را میل کردید می توانید از منوی کافه ی مغرب سفارش بدهید و نوشیدنی ها و کیک های مختلف بخورید.بریم کافه رستوران مغرب؟\n" +
                "\n" +
                "یکی از مهم ترین نکات این رستوران قلیان هایش است که یکی از دلایل محبوبیت بیشتر آن در بین قشر جوان شده است، شما می توانید با دوستانتان به این رستوران بروید و ساعت ها دور هم باشید و غذایی عالی و با کیفیت بخورید. اگر هم به موسقی زنده علاقه دارید حتما روزهای دوشنبه، پنجشنبه و یا جمعه به این رستوران بروید که گروه موسیقی زنده اجرا دارد و لحظاتی خاص را تجربه خواهید کرد. پرسنل این کافه حرفه ای و مودب هستند و با دقتی خاص بین مشتری ها می چرخند تا اگر سفارش و یا چیزی احتیاج داشتید کمک کنند. از کیفیت خوب غذاهای مغرب هم نباید گذشت که قطعا این نکات مثبت دلیل بسیار خوبی است که حتما به این رستوران بروید و شک نکنید که جزو پاتوق هایتان می شود.";
        // Open-ended again: word values go into the date fields below.
        is_limited_time = false;
        start_date = "الان";
        end_date ="همیشه";
        is_confirmed = true ;
        address = "شهرک غرب، بلوار درختی، خیابان حافظی، به سمت یادگار امام، پلاک، 146/1";
        x_map = 0.0;
        y_map = 0.0;
        like = 125;
        dis_like = 4;
        visited = 150;
        emtiaz = 580;
        tedad = 60 ;
        tags = "" ;
        // Same phone text as index 1.
        phone = "22383766";
        fax = "" ;
        mobile = "";
        email = "";
        website = "";
        allow_register = true ;
        zarfiat = "50";
        price = "";
        disc = "" ;
        ostan_owner = 1;
        user_owner = 1;
        city_owner = 1;
        Type = Constant.RECYCLER_GENERAL_VIEW;

        // Appends the repeated restaurant as index 5, identical in field values to index 1.
        tmpServiceList.add(new ServiceModel( pics,  cats,  id,  title,  body,  is_limited_time,  start_date,  end_date,
                is_confirmed, address,  x_map,  y_map,  like,  dis_like,  visited,  emtiaz,  tedad,  tags,  phone,  fax,
                mobile,  email,  website,  allow_register,  zarfiat,  price,  disc, ostan_owner,  user_owner,  city_owner,  Type));



        //------------------------------------------------------------------------------------------------

        pics = new ServicePictureModel[5];
        // New single-slot category array for the second hotel entry.
        cats = new ServiceCategory[1];

        // The URL argument is empty text in all five slots here, whereas index 2 passes image
        // addresses for the same hotel. The other picture arguments match the rest of the list.
        pics[0] = new ServicePictureModel(1,"","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[1] = new ServicePictureModel(1,"","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[2] = new ServicePictureModel(1,"","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[3] = new ServicePictureModel(1,"","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[4] = new ServicePictureModel(1,"","21/05/97",58,7,"توضیحات ندارد",1,1);

        // Same hotel category values as index 2.
        cats[0] = new ServiceCategory(1,1,"طبیعت گردی",0,"",0);


        // id 1 again for the repeated hotel.
        id = 1;
        title = "هتل پارسیان اوین تهران";
        body = " هتل اوین تهران، اقامتگاهی ایده‌آل برای کسانی است که به این کلانشهر سفر می‌کنند. هتل 4 ستاره‌ی اوین از امکانات بسیار مطلوبی برای اقامتی رویایی برخوردار است. محیط آرام، آب و هوای لطیف شمال شهر و اتاق‌هایی راحت از جمله امکاناتی است که خاطره‌ای شیرین از سفر به تهران در ذهن‌تان باقی می‌گذارد. در رستوران‌های متعدد و کافی‌شاپ زیبای هتل با انواع غذاهای ایرانی و فرنگی و خوراکی‌های خوشمزه، پذیرایی شایانی از شما به عمل می‌آورند. پارکینگی با ظرفیت 100 خودرو، لاندری، روم سرویس و اینترنت رایگان، بخش دیگری از امکانات هتل اوین است. ضمناً این هتل از سالن‌های مجهزی برخوردار است و بنابراین می‌تواند محل مناسبی برای برگزاری نشست‌ها و جلسه‌های کاری‌تان باشد. اتاق‌ها و سوئیت‌های هتل هم آنقدر شیک و لوکس هستند که می‌توانید از آنها برای میزبانی از میهمانان داخلی و خارجی این نشست‌ها بهره ببرید. ";
        // Not time-bound; the date fields hold the same words as index 2.
        is_limited_time = false;
        start_date = "الان";
        end_date ="همیشه";
        is_confirmed = true ;
        address = "تهران ، بزرگراه یادگار امام-خروجی چمرانی جنوبی";
        x_map = 0.0;
        y_map = 0.0;
        like = 125;
        dis_like = 4;
        visited = 150;
        emtiaz = 580;
        tedad = 60 ;
        tags = "" ;
        phone = "09120000000";
        fax = "" ;
        mobile = "";
        email = "";
        website = "";
        allow_register = true ;
        zarfiat = "50";
        // Same price text as index 2, including the leading space.
        price = " 3,990,000 ریال";
        disc = "" ;
        ostan_owner = 1;
        user_owner = 1;
        city_owner = 1;
        Type = Constant.RECYCLER_GENERAL_VIEW;
        // Appends the repeated hotel as index 6, which differs from index 2 only in its picture
        // addresses.
        tmpServiceList.add(new ServiceModel( pics,  cats,  id,  title,  body,  is_limited_time,  start_date,  end_date,
                is_confirmed, address,  x_map,  y_map,  like,  dis_like,  visited,  emtiaz,  tedad,  tags,  phone,  fax,
                mobile,  email,  website,  allow_register,  zarfiat,  price,  disc, ostan_owner,  user_owner,  city_owner,  Type));





        //------------------------------------------------------------------------------------------------

        pics = new ServicePictureModel[3];
        // New category array for the repeated Shiraz tour.
        cats = new ServiceCategory[1];

        // Same three addresses as index 3, in new objects and a new length-3 array.
        pics[0] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20181104111/800_600/Hamgardi_30028czhr2F.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[1] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20181104111/400_300/Hamgardi_3002ni8pfDA.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[2] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20181104111/400_300/Hamgardi_30028sjbz2D.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);

        // Domestic-tour category again, with the 1,1 pair.
        cats[0] = new ServiceCategory(1,1,"تور داخلی",0,"",0);


        // Shares id 1 with index 3 and the other tour entries.
        id = 1;
        title = "تور شیراز دی ماه 97";
        body = "\n" +
                "\n" +
                "بدلیل گارانتی بودن پرواز و هتل هیچگونه تغییر تاریخ و کنسلی امکان پذیر نمی باشد.\n" +
                "به نفر سوم در اتاق همراهان سرویس اضافه تعلق می گیرد.\n" +
                "پرداخت 100% مبلغ در زمان ثبت نام الزامی می باشد.\n" +
                "در صورت جا ندادن هتل ، هتل مشابه جایگزین می شود.\n" +
                "نرخ پکیج براساس پایین ترین نرخ پروازی محاسبه گردیده ، در صورت پر شدن پرواز احتمال افزایش نرخ وجود خواهد داشت.\n" +
                "تحویل اتاق هتل ساعت 14:00 و تخلیه اتاق ساعت 12:00 می باشد.\n" +
                "کودک بالای 5 سال جهت پذیرش در هتل بزرگسال محسوب می شود .\n" +
                "جهت رزرو گشت مکان های دیدنی شیراز با قیمت مناسب و لیدر مجرب با کارشناس هماهنگ کنید. در صورت رزرو گشت، مبلغ به طور جداگانه محاسبه می گردد.\n" +
                "\n" +
                "در فصل پاییز بازدید از مناظر طبیعی مانند کوه، جنگل و دریا به دلیل هوای ناپایدار و سرما کمی مشکل است. پس بهتر است کوله بار خود را ببندید و مقصد خود را به مرکز ایران و شهرهای کویری تغییر دهید.\n" +
                "\n" +
                "بسیار شنیده ایم که بهار بهترین زمان سفر به شیراز است، اما اگر می خواهید بی تکرارترین منظره های پاییزی را ببینید، شهر هزار رنگ پاییزی منتظر شماست. شیراز در فصل پاییز مداد رنگی طبیعت است. پیاده روی در عصرهای شیراز در کنار نارنجی و قرمز درختان خیابان چمران، می تواند از هر جاذبه ی دیگری برای شما دلپذیرتر باشد. حالا فرصت دارید با تور پاییزی شیراز 3 شب را در این شهر رویایی بگذارنید. علاوه  بر آن از شلوغی تابستان و بهار هم خبری نیست و شما می توانید با آرامش به دیدن محبوب ترین جاذبه های شهر بروید.\n";
        // Time-bound, with the same date text as index 3.
        is_limited_time = true;
        start_date = "1397/10/1";
        end_date ="1397/12/29";
        is_confirmed = true ;
        // Empty address, as in index 3.
        address = "";
        x_map = 0.0;
        y_map = 0.0;
        like = 125;
        dis_like = 4;
        visited = 150;
        emtiaz = 580;
        tedad = 60 ;
        tags = "" ;
        phone = "09120000000";
        fax = "" ;
        mobile = "";
        email = "";
        website = "";
        allow_register = true ;
        zarfiat = "50";
        price = "";
        disc = "" ;
        ostan_owner = 1;
        user_owner = 1;
        city_owner = 1;
        Type = Constant.RECYCLER_GENERAL_VIEW;
        // Appends the repeated Shiraz tour as index 7, matching index 3 field for field.
        tmpServiceList.add(new ServiceModel( pics,  cats,  id,  title,  body,  is_limited_time,  start_date,  end_date,
                is_confirmed, address,  x_map,  y_map,  like,  dis_like,  visited,  emtiaz,  tedad,  tags,  phone,  fax,
                mobile,  email,  website,  allow_register,  zarfiat,  price,  disc, ostan_owner,  user_owner,  city_owner,  Type));



        //------------------------------------------------------------------------------------------------

        pics = new ServicePictureModel[5];
        // Last fresh category array; after this block the fields keep the values of entry 8.
        cats = new ServiceCategory[1];

        // Same five addresses as indices 0 and 4, in new objects.
        pics[0] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/800_600/Hamgardi_2939saa1d85.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[1] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/400_300/Hamgardi_29390g0dy2C.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[2] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/400_300/Hamgardi_29396r8b5B0.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[3] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/400_300/Hamgardi_2939tfi6rAD.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);
        pics[4] = new ServicePictureModel(1,"https://cdn.hamgardi.com/Images/Event/20180704141/Main/Hamgardi_2939ureyiBE.jpg","21/05/97",58,7,"توضیحات ندارد",1,1);

        // Foreign-tour category for the third time, as a separate instance.
        cats[0] = new ServiceCategory(1,1,"تور خارجی",0,"",0);


        // id 1, the same as indices 0 and 4, which carry the same title.
        id = 1;
        title = "تور 9 روزه صربستان - کرواسی";
        // Same body as indices 0 and 4.
        body = "شب بلگراد - 2 شب زاگرب - 3 شب دوبرونیک\n" +
                "\n" +
                "مسیرسفر: تهران- استانبول-بلگراد (هوایی)،بلگراد(3شب)، بلگراد-زاگرب (زمینی) ، زاگرب (2 شب)، زاگرب- دوبرونیک(زمینی)، دوبرونیک (3 شب)، دوبرونیک- استانبول- تهران( هوایی)\n" +
                "\n" +
                "گشتها: گشت تمام روز شهری بلگراد، گشت شهری زاگرب،  گشت دوبرونیک گشت پارک ملی پلیتویچ در مسیر زاگرب دوبرونیک\n" +
                "\n" +
                "3شب بلگراد - 2 شب زاگرب - 3 شب دوبرونیک\n" +
                "\n" +
                "مسیرسفر: تهران- استانبول-بلگراد (هوایی)،بلگراد(3شب)، بلگراد-زاگرب (زمینی) ، زاگرب (2 شب)، زاگرب- دوبرونیک(زمینی)، دوبرونیک (3 شب)، دوبرونیک- استانبول- تهران( هوایی)\n" +
                "\n" +
                "خدمات تور: بلیط رفت و برگشت با هواپیمایی ترکیش ایر ، کلیه ترانسفر های فرودگاهی، اقامت در هتلهای4 ستاره با صبحانه، هزینه ویزای کرواسی، بیمه مسافرتی، راهنمای تور فارسی زبان، گشتها شهری همراه تور لیدر فارسی زبان طبق برنامه تور\n" +
                "\n" +
                "گشتها: گشت تمام روز شهری بلگراد، گشت شهری زاگرب،  گشت دوبرونیک گشت پارک ملی پلیتویچ در مسیر زاگرب دوبرونیک\n" +
                "\n" +
                "* آخرین مهلت ثبت نام 20 مرداد *";
        // Time-bound, with date text shared with the other copies of this tour.
        is_limited_time = true;
        start_date = "1397/6/14";
        end_date ="1397/11/23";
        is_confirmed = true ;
        // Empty address, as at index 4 and unlike index 0.
        address = "";
        x_map = 0.0;
        y_map = 0.0;
        like = 125;
        dis_like = 4;
        visited = 150;
        emtiaz = 580;
        tedad = 60 ;
        tags = "" ;
        phone = "09120000000";
        fax = "" ;
        mobile = "";
        email = "";
        website = "";
        allow_register = true ;
        zarfiat = "50";
        // Same price text as the other two copies of this tour.
        price = "3,335,000 تومان";
        disc = "" ;
        ostan_owner = 1;
        user_owner = 1;
        city_owner = 1;
        Type = Constant.RECYCLER_GENERAL_VIEW;
        // Final add, making this entry index 8 and bringing the list to nine entries once the
        // constructor returns.
        tmpServiceList.add(new ServiceModel( pics,  cats,  id,  title,  body,  is_limited_time,  start_date,  end_date,
                is_confirmed, address,  x_map,  y_map,  like,  dis_like,  visited,  emtiaz,  tedad,  tags,  phone,  fax,
                mobile,  email,  website,  allow_register,  zarfiat,  price,  disc, ostan_owner,  user_owner,  city_owner,  Type));



    }



}
