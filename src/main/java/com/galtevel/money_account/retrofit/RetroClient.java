package com.galtevel.money_account.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the ApiService once, on the base URL setting (R.string.base_url). Replies are delivered
 * on the main thread, where the presenters touch views and dialogs.
 */
public class RetroClient {
    private static ApiService apiService;

    public static synchronized ApiService getApiService() {
        if (apiService == null) {
            apiService = new Retrofit.Builder()
                    .baseUrl(Application.getInstance().getString(R.string.base_url))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                    .build()
                    .create(ApiService.class);
        }
        return apiService;
    }
}
