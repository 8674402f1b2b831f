package com.quanovia.gardeshgarnew.Retrofit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitInit {

    private static Retrofit retrofit;

    /**
     * Builds the instance on the first call and returns the same one afterwards.
     */
    public static Retrofit intialize() {
        if (retrofit == null) {
            // Retrofit requires the base URL to end with "/".
            retrofit = new Retrofit.Builder()
                    .baseUrl("http://backend.example/upload/navard/")
                    .addConverterFactory(GsonConverterFactory.create())

                    .build();
        }

        return retrofit;
    }
}
