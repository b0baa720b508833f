/*
 * Reports offer-screen events to the server (an app install, an opened link, a watched video) and
 * applies the returned reward state on the device. Each public method checks connectivity, shows a
 * check-connection dialog when offline, and otherwise posts a JSON body holding the stored token,
 * unique id and a tag id through an asynchronous Retrofit call. Install replies go to
 * parseDailyInstallResponce, which also sets the static Preferences.isUserTime flag and schedules
 * its reset on a main-thread Handler. Link and video replies go to parseDailyCheckInResponce. Both
 * parsers copy balances and task flags into Application.preferences and end by passing the message
 * and success flag to TodayOfferView.
 */
package com.galtevel.money_account.activity.todayOffer;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.retrofit.ApiService;
import com.galtevel.money_account.retrofit.RetroClient;
import com.galtevel.money_account.utils.NetworkConnection;
import com.galtevel.money_account.utils.Preferences;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TodayOfferImpl implements TodayOfferPresontor {
    Context context;
    /**
     * Receives every result message, including transport failures; the offline path bypasses it.
     */
    TodayOfferView todayOfferView;
    private static final String TAG = TodayOfferImpl.class.getSimpleName();
    /** Runs the reset of Preferences.isUserTime after an install, one pending at a time. */
    private static final Handler USER_TIME = new Handler(Looper.getMainLooper());

    public TodayOfferImpl(Context context, TodayOfferView todayOfferView) {
        this.context = context;
        this.todayOfferView = todayOfferView;
    }

    @Override
    public void appInstall(final String packageId) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                // Install reports always use tag "8" and the fixed AppName "appname"; only the
                // package id varies between calls.
                jsonObject.put("tagId", "8");
                jsonObject.put("PackageId", packageId);
                jsonObject.put("AppName", "appname");

                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                ApiService api = RetroClient.getApiService();
                Call<String> call = api.getAppInstall(body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // A null body, as Retrofit returns for an unsuccessful HTTP status, skips
                        // parsing, so neither the timer nor any message follows.
                        if (response.body() != null) {
                            parseDailyInstallResponce(response.body());

                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Transport failures report the connection string with success false, and
                        // nothing is stored.
                        todayOfferView.showMessge(context.getString(R.string.check_connection), false);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Offline, the request is skipped and this full-screen dialog shows the connection
            // message until OK dismisses it; the view is not told.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtmessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            txtmessage.setText(R.string.check_connection);
            dialog.show();
            final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseDailyInstallResponce(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            // A missing or non-boolean response reads as false, which skips the timer and the
            // stores below but still shows the message.
            boolean success = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if (success) {
                // Flag the user timer for the install duration in minutes, or ten minutes by default
                if (Application.preferences.getInstallDuration() != null && !Application.preferences.getInstallDuration().equalsIgnoreCase("")) {
                    // The flag is set before the reset is scheduled; the Runnable below clears it
                    // when the delay expires.
                    Preferences.isUserTime = true;
                    // The reset runs on the main thread. Each success cancels the reset that an
                    // earlier one posted, so the flag stays set for the whole latest duration.
                    USER_TIME.removeCallbacksAndMessages(null);
                    // The delay is the stored duration in minutes times 60000 ms, so "5" gives
                    // 300000 ms. A value Integer.parseInt rejects throws NumberFormatException,
                    // which the JSONException catch does not cover, so it leaves onResponse. A
                    // duration of 35792 minutes or more overflows int: 35792 wraps to a negative
                    // delay, which Handler treats as zero, so the flag clears at once.
                    USER_TIME.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main looper whichever thread parsed the response.
                            Preferences.isUserTime = false;

                        }
                    }, Integer.parseInt(Application.preferences.getInstallDuration()) * 60000);
                } else {
                    Preferences.isUserTime = true;
                    // The pending reset is cancelled here too, so the ten-minute fallback replaces
                    // any window still running.
                    USER_TIME.removeCallbacksAndMessages(null);
                    USER_TIME.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Preferences.isUserTime = false;

                        }
                    }, 600000);
                }
            }
            // data, balance and flag are required. A missing one throws into the catch after the
            // timer is already set, and a missing flag object leaves the new balances saved but
            // the flags unchanged, with no message shown.
            if (success) {
                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                JSONObject jsonObjectbalance = jsonObjectData.getJSONObject("balance");
                // Balances are stored as strings; optString turns a missing key into an empty
                // string.
                Application.preferences.setNetBalance(jsonObjectbalance.optString("net_balance"));
                Application.preferences.setTotalBalance(jsonObjectbalance.optString("totalbalance"));
                Application.preferences.setReedemBalance(jsonObjectbalance.optString("redeem_balance"));

                JSONObject jsonObjectflag = jsonObjectData.getJSONObject("flag");
                Application.preferences.setSpin(jsonObjectflag.optString("spin"));
                Application.preferences.setVideoShow(jsonObjectflag.optString("video_show"));
                Application.preferences.setQuiz(jsonObjectflag.optString("quiz"));
                Application.preferences.setvocuballary(jsonObjectflag.optString("vocuballary"));
                Application.preferences.setClickAd(jsonObjectflag.optString("click_ad"));
                Application.preferences.setDailyCheckIn(jsonObjectflag.optString("daily_check_in"));
                Application.preferences.setRatingDone(jsonObjectflag.optString("rating_done"));
                Application.preferences.setFbShare(jsonObjectflag.optString("fb_share"));
                Application.preferences.setWhatsAppShare(jsonObjectflag.optString("whats_app_share"));
                Application.preferences.setParentCodeVerify(jsonObjectflag.optString("parent_code_verify"));
                Application.preferences.setAppInstallVerify(jsonObjectflag.optString("app_install_verify"));
                Application.preferences.setTodaysTask(jsonObjectflag.optString("todays_task"));
                Application.preferences.setYouTubeSubscriber(jsonObjectflag.optString("you_tube_subscriber"));
            }
            // This check runs whether or not the call succeeded, so it uses whatever todays_task
            // is stored, possibly from an earlier response. A value of "1" resets the stored
            // ad-click random number to "0".
            if(Application.preferences.getTodaysTask().equalsIgnoreCase("1"))
        {
            Application.preferences.setaddvertceClickRandomNo("0");
        }
            // The view gets the server message even when success is false.
            todayOfferView.showMessge(message, success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void linkOpend(final String tagId) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                // The tag comes from the caller and is passed through as given; this reply starts
                // no install timer.
                jsonObject.put("tagId",tagId);
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                ApiService api = RetroClient.getApiService();
                // Link and video events share the doAddPoint endpoint and differ only in tag id.
                Call<String> call = api.doAddPoint(body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.body() != null) {
                            parseDailyCheckInResponce(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        todayOfferView.showMessge(context.getString(R.string.check_connection), false);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtmessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            txtmessage.setText(R.string.check_connection);
            dialog.show();
            final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }


    @Override
    public void videoShowed() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                // Watched videos always report tag "12".
                jsonObject.put("tagId","12");
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                ApiService api = RetroClient.getApiService();
                Call<String> call = api.doAddPoint(body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        if (response.body() != null) {
                            parseDailyCheckInResponce(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        todayOfferView.showMessge(context.getString(R.string.check_connection), false);
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView txtmessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            txtmessage.setText(R.string.check_connection);
            dialog.show();
            final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }
    /**
     * Works like the install parser but without the isUserTime timer, and it also stores gk.
     */
    private void parseDailyCheckInResponce(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            boolean success = jsonObject.optBoolean("response");
            String message = jsonObject.optString("message");
            if (success) {
                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                JSONObject jsonObjectbalance = jsonObjectData.getJSONObject("balance");
                Application.preferences.setNetBalance(jsonObjectbalance.optString("net_balance"));
                Application.preferences.setTotalBalance(jsonObjectbalance.optString("totalbalance"));
                Application.preferences.setReedemBalance(jsonObjectbalance.optString("redeem_balance"));

                JSONObject jsonObjectflag = jsonObjectData.getJSONObject("flag");
                Application.preferences.setSpin(jsonObjectflag.optString("spin"));
                Application.preferences.setVideoShow(jsonObjectflag.optString("video_show"));
                Application.preferences.setQuiz(jsonObjectflag.optString("quiz"));
                Application.preferences.setvocuballary(jsonObjectflag.optString("vocuballary"));
                Application.preferences.setClickAd(jsonObjectflag.optString("click_ad"));
                Application.preferences.setDailyCheckIn(jsonObjectflag.optString("daily_check_in"));
                Application.preferences.setRatingDone(jsonObjectflag.optString("rating_done"));
                Application.preferences.setFbShare(jsonObjectflag.optString("fb_share"));
                Application.preferences.setWhatsAppShare(jsonObjectflag.optString("whats_app_share"));
                Application.preferences.setParentCodeVerify(jsonObjectflag.optString("parent_code_verify"));
                Application.preferences.setAppInstallVerify(jsonObjectflag.optString("app_install_verify"));
                Application.preferences.setTodaysTask(jsonObjectflag.optString("todays_task"));
                Application.preferences.setYouTubeSubscriber(jsonObjectflag.optString("you_tube_subscriber"));
                // gk is read as an int and defaults to 0 when absent or not numeric.
                Application.preferences.setgk(jsonObjectflag.optInt("gk"));
            }
            if(Application.preferences.getTodaysTask().equalsIgnoreCase("1"))
            {
                Application.preferences.setaddvertceClickRandomNo("0");
            }
            todayOfferView.showMessge(message, success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
