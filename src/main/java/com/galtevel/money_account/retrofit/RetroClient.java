package com.galtevel.money_account.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ApiService on the base URL setting (R.string.base_url). Replies are delivered on the
 * main thread, where the presenters touch views and dialogs.
 */
public class RetroClient {

    public static ApiService getApiService() {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(Application.getInstance().getString(R.string.base_url))
                .addConverterFactory(ScalarsConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
    }
}
