/*
 * Declares Retrofit endpoints for places: a form-encoded POST that stores a place from its fields,
 * a multipart POST that sends a picture together with an id, and a paged GET of places. Each
 * method returns a Call, which sends nothing until it is executed or enqueued. Paths are resolved
 * against the base URL of the Retrofit instance that creates the interface.
 */
package com.quanovia.gardeshgarnew.Retrofit;

import com.quanovia.gardeshgarnew.Models.PlaceModels.PlaceModel;
import com.quanovia.gardeshgarnew.Models.PlaceModels.SimpleResponse;

import java.util.ArrayList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface APIInterface {

    @FormUrlEncoded
    @POST("place/store")
    public Call<SimpleResponse> post(
            @Field("title") String title,
            @Field("phone") String phone,
            @Field("address") String address,
            @Field("subcats") ArrayList<Integer> subcats,
            @Field("english_title") String english_title,
            @Field("code_posti") String codepost,
            @Field("fax") String fax,
            @Field("mobile") String mobile,
            @Field("body") String body,
            @Field("web") String web,
            @Field("email") String email,
            @Field("instagram") String instagram,
            @Field("soroush") String soroush,
            @Field("tbl_city_id") int tbl_city_id,
            @Field("tbl_user_id") int tbl_user_id,
            @Field("tbl_country_id") int tbl_country_id,
            @Field("tbl_ostan_id") int tbl_ostan_id
    );

    @Multipart
    @POST("place/picture")
    public Call<SimpleResponse> upload(@Part("id") RequestBody id,
                                       @Part MultipartBody.Part file);

    /**
     * The page-th page of the places, as ?page=; Gson parses the response body into PlaceModel.
     */
    @GET("allPlace.json")
    Call<PlaceModel> getAllPlaces(@Query("page") int page);
}
