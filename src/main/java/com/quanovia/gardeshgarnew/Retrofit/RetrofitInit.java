package com.quanovia.gardeshgarnew.Retrofit;

import android.os.Handler;
import android.os.Looper;

import com.quanovia.gardeshgarnew.Utils.Constant;

import java.util.concurrent.Executor;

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
                    .baseUrl(Constant.BACKEND + "upload/navard/")
                    .addConverterFactory(GsonConverterFactory.create())
                    // Callbacks run on the main thread, as Retrofit does by itself on a phone but
                    // not under Robolectric, where it doesn't detect Android.
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable command) {
                            new Handler(Looper.getMainLooper()).post(command);
                        }
                    })
                    .build();
        }

        return retrofit;
    }
}
