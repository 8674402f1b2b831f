package com.quanovia.gardeshgarnew.Utils;

public class Constant {

    public static final String DOWNLOAD_IMAGE = "http://192.168.1.101:8000/api/image/";

    /**
     * The three values differ so that callers can tell the cases apart.
     */
    public static final int RECYCLER_GENERAL_VIEW = 646;
    public static final int RECYCLER_ENDED_VIEW = 664;
    public static final int RECYCLER_LOADING_VIEW = 464;
}
