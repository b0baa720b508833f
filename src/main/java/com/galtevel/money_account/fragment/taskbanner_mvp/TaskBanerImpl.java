/*
 * Signs the user in and records task completions for the home banner. UserRegistration posts the
 * stored mobile number and device id as JSON. On reply, parseRegistration copies the user's
 * details, ad unit ids, balances and task flags into Application.preferences, then reports the net
 * balance to pointUpdate. Each task method posts a fixed tag through its own TodayOfferImpl, which
 * was built with this object as its view. That reply therefore returns through showMessge, which
 * reports the stored balance and shows the message.
 */
package com.galtevel.money_account.fragment.taskbanner_mvp;

import android.content.Context;
import android.widget.Toast;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.activity.todayOffer.TodayOfferImpl;
import com.galtevel.money_account.activity.todayOffer.TodayOfferView;
import com.galtevel.money_account.retrofit.RetroClient;
import com.galtevel.money_account.utils.PointUpdate;
import com.galtevel.money_account.utils.Preferences;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter of the home task banner. UserRegistration signs the stored number in and keeps what
 * the server sends; each banner task posts doAddPoint with its own tag through TodayOfferImpl,
 * which stores the reply. Both report the new balance through PointUpdate.
 */
public class TaskBanerImpl implements TaskBanerPresontor, TodayOfferView {
    Context context;
    PointUpdate pointUpdate;
    TodayOfferImpl todayOfferImpl;

    public TaskBanerImpl(Context context, PointUpdate pointUpdate) {
        this.context = context;
        this.pointUpdate = pointUpdate;
        // Passing this as the view routes every TodayOfferImpl reply to showMessge below.
        todayOfferImpl = new TodayOfferImpl(context, this);
    }

    @Override
    public void UserRegistration() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mobileNo", Application.preferences.getLogin_MBnumber());
            jsonObject.put("deviceId", Application.preferences.getDevicIde());
            // The JSON is sent as the raw request body with a UTF-8 JSON media type.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
            RetroClient.getApiService().doRegistration(body).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // A reply with no body, or a network failure below, stores nothing and leaves
                    // the shown balance as it was.
                    if (response.body() != null) {
                        parseRegistration(response.body());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                }
            });
        } catch (JSONException e) {
            // put is the only step here that can throw JSONException, and in that case the request
            // is never sent.
            e.printStackTrace();
        }
    }

    private void parseRegistration(String body) {
        try {
            JSONObject jsonObject = new JSONObject(body);
            // A reply whose response flag is false or missing skips every store, but the balance
            // already stored is still reported below.
            if (jsonObject.optBoolean("response")) {
                // getJSONObject throws if data, balance or flag is missing. Since that happens
                // before any setter runs, nothing is stored and no balance is reported.
                JSONObject data = jsonObject.getJSONObject("data");
                JSONObject balance = data.getJSONObject("balance");
                JSONObject flag = data.getJSONObject("flag");
                Preferences preferences = Application.preferences;
                // optString gives an empty string for a missing key, so an absent field overwrites
                // the stored value with an empty one.
                preferences.setUniqueId(data.optString("uniqueId"));
                preferences.setToken(data.optString("token"));
                preferences.setEmail(data.optString("emailId"));
                preferences.setPhotoUrl(data.optString("photoUrl"));
                preferences.setUserInvitationCode(data.optString("invitationCode"));
                preferences.setParentCodePointValue(data.optString("parentCodePointValue"));
                preferences.setAppUpdateLink(data.optString("appUpdateLink"));
                preferences.setwapp_support(data.optString("wappSupport"));
                preferences.setquizLimit(data.optString("quizLimit"));
                preferences.setTodayRedeemTask(data.optString("todayRedeemTask"));
                preferences.setinstallApplicationlimit(data.optString("installApplicationLimit"));
                preferences.setInstallDuration(data.optString("installDuration"));
                preferences.setAdMobBanner1(data.optString("adMobBanner1"));
                preferences.setAdMobBanner2(data.optString("adMobBanner2"));
                preferences.setAdMobBanner3(data.optString("adMobBanner3"));
                preferences.setAdMobBanner4(data.optString("adMobBanner4"));
                preferences.setAdMobBanner5(data.optString("adMobBanner5"));
                preferences.setAdMobFulScreen1(data.optString("adMobFulScreen1"));
                preferences.setAdMobFulScreen2(data.optString("adMobFulScreen2"));
                preferences.setAdMobFulScreen3(data.optString("adMobFulScreen3"));
                preferences.setAdMobFulScreen4(data.optString("adMobFulScreen4"));
                preferences.setAdMobFulScreen5(data.optString("adMobFulScreen5"));
                preferences.setAdmobNative1(data.optString("admobNative1"));
                preferences.setAdmobNative2(data.optString("admobNative2"));
                preferences.setAdmobNative3(data.optString("admobNative3"));
                preferences.setAdmobNative4(data.optString("admobNative4"));
                preferences.setAdmobNative5(data.optString("admobNative5"));
                // Balances come from the balance object and task flags from flag; net_balance is
                // the value this class reports through updatePoint.
                preferences.setNetBalance(balance.optString("net_balance"));
                preferences.setTotalBalance(balance.optString("totalbalance"));
                preferences.setReedemBalance(balance.optString("redeem_balance"));
                preferences.setSpin(flag.optString("spin"));
                preferences.setVideoShow(flag.optString("video_show"));
                preferences.setQuiz(flag.optString("quiz"));
                preferences.setvocuballary(flag.optString("vocuballary"));
                preferences.setClickAd(flag.optString("click_ad"));
                preferences.setDailyCheckIn(flag.optString("daily_check_in"));
                preferences.setRatingDone(flag.optString("rating_done"));
                preferences.setFbShare(flag.optString("fb_share"));
                preferences.setWhatsAppShare(flag.optString("whats_app_share"));
                preferences.setParentCodeVerify(flag.optString("parent_code_verify"));
                preferences.setAppInstallVerify(flag.optString("app_install_verify"));
                preferences.setTodaysTask(flag.optString("todays_task"));
                preferences.setYouTubeSubscriber(flag.optString("you_tube_subscriber"));
                // gk is the only flag read as a number, and optInt gives 0 when it is missing.
                preferences.setgk(flag.optInt("gk"));
            }
            // Runs for both a true and a false response flag, so the host receives the stored
            // balance even when sign-in is refused.
            pointUpdate.updatePoint(Application.preferences.getNetBalance());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void shareSuccess(String masage) {
        // Each task method posts one fixed tag: 1 daily check-in, 2 share, 3 rate us, 4
        // vocabulary, 5 hot offer, 6 quiz.
        todayOfferImpl.linkOpend("2");
    }

    @Override
    public void dailyCheckIn() {
        todayOfferImpl.linkOpend("1");
    }

    @Override
    public void quiz() {
        todayOfferImpl.linkOpend("6");
    }

    @Override
    public void rateUs() {
        todayOfferImpl.linkOpend("3");
    }

    @Override
    public void vocabulary() {
        todayOfferImpl.linkOpend("4");
    }

    @Override
    public void hotOffer() {
        todayOfferImpl.linkOpend("5");
    }

    @Override
    public void showMessge(String message, boolean success) {
        // Reads the balance back from preferences rather than from the message, then shows the
        // message whether or not success is set.
        pointUpdate.updatePoint(Application.preferences.getNetBalance());
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
