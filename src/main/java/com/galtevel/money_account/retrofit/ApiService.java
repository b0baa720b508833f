/*
 * Declares the backend's POST endpoints for Retrofit; every method takes a prebuilt request body
 * and returns an unstarted Call whose reply body arrives as a raw String, left to the caller to
 * parse.
 */
package com.galtevel.money_account.retrofit;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The backend's calls. Each posts a JSON body and answers JSON as text.
 */
public interface ApiService {
    /**
     * Each path is resolved against the client's base URL, and each returned Call can run only
     * once, through execute or enqueue.
     */
    @POST("registration")
    Call<String> doRegistration(@Body RequestBody body);

    @POST("addPoint")
    Call<String> doAddPoint(@Body RequestBody body);

    @POST("appInstall")
    Call<String> getAppInstall(@Body RequestBody body);

    @POST("parentCodeVerify")
    Call<String> getParentCodeVeryFy(@Body RequestBody body);

    @POST("giftCardList")
    Call<String> getGiftCardList(@Body RequestBody body);

    @POST("redeemVoucher")
    Call<String> doReddeemVoucher(@Body RequestBody body);

    @POST("giftCardHistory")
    Call<String> getgiftCardHistory(@Body RequestBody body);

    @POST("creditHistory")
    Call<String> getCreaditeHistory(@Body RequestBody body);

    @POST("friendList")
    Call<String> getFriendList(@Body RequestBody body);

    @POST("support")
    Call<String> getSupport(@Body RequestBody body);
}
