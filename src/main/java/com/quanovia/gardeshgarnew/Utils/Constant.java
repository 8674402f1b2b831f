package com.quanovia.gardeshgarnew.Utils;

public class Constant {

    /**
     * The backend's address, from the system property gardeshgar.backend (start.sh and the tests
     * point it at the stand-in in stubs/backend); this machine's port 8080 when it is not set.
     */
    public static final String BACKEND = System.getProperty("gardeshgar.backend", "http://127.0.0.1:8080/");
    public static final String DOWNLOAD_IMAGE = BACKEND + "api/image/";

    /**
     * The three values differ so that callers can tell the cases apart.
     */
    public static final int RECYCLER_GENERAL_VIEW = 646;
    public static final int RECYCLER_ENDED_VIEW = 664;
    public static final int RECYCLER_LOADING_VIEW = 464;
}
