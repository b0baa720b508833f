/*
 * Wraps one private SharedPreferences file, money_account, behind a typed getter and setter per
 * key; most values are text routed through the get and set helpers, and IsQuiZTem and gk are ints.
 * Writes use apply, so they reach memory at once and disk later; every Preferences built on any
 * Context of the app reads the same file, so a value set through one instance is seen through
 * another.
 */
package com.galtevel.money_account.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored state: the signed-in user, the values the server sends and the quiz position.
 * Each value is kept under its own name; a string never stored reads as "".
 */
public class Preferences {
    /** Set after a voucher is redeemed. */
    public static boolean isRedeem;
    /** Set while the install reward timer runs. */
    public static boolean isUserTime;

    /**
     * Obtained once in the constructor; every accessor below reads or writes this same file.
     */
    private final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // MODE_PRIVATE keeps the file to this app; if the name changes, every stored value reads
        // back as its default.
        sharedPreferences = context.getSharedPreferences("money_account", Context.MODE_PRIVATE);
    }

    /**
     * Shared read path for the string keys: an absent key gives "" rather than null, so callers
     * can test isEmpty without a null check, but a number stored as text must still be parsed.
     */
    private String get(String key) {
        return sharedPreferences.getString(key, "");
    }

    private void set(String key, String value) {
        // apply returns at once and writes to disk in the background, so a get right after a set
        // already sees the new value, but a process killed straight away may lose it.
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * Read as an int with default 0; this key must never be written as a string, since getInt on a
     * string value throws ClassCastException.
     */
    public int getIsQuiZTem() {
        return sharedPreferences.getInt("IsQuiZTem", 0);
    }

    public void setIsQuiZTem(int value) {
        sharedPreferences.edit().putInt("IsQuiZTem", value).apply();
    }

    /**
     * Written as an int like IsQuiZTem, so any reader of this key must use getInt.
     */
    public void setgk(int value) {
        sharedPreferences.edit().putInt("gk", value).apply();
    }

    /**
     * The numbered getters from here to AdmobNative5 each read their own key, so slot 1 and slot 2
     * never share a value, and an unset slot reads as "".
     */
    public String getAdMobBanner1() {
        return get("AdMobBanner1");
    }

    public void setAdMobBanner1(String value) {
        set("AdMobBanner1", value);
    }

    public String getAdMobBanner2() {
        return get("AdMobBanner2");
    }

    public void setAdMobBanner2(String value) {
        set("AdMobBanner2", value);
    }

    public String getAdMobBanner3() {
        return get("AdMobBanner3");
    }

    public void setAdMobBanner3(String value) {
        set("AdMobBanner3", value);
    }

    public String getAdMobBanner4() {
        return get("AdMobBanner4");
    }

    public void setAdMobBanner4(String value) {
        set("AdMobBanner4", value);
    }

    public String getAdMobBanner5() {
        return get("AdMobBanner5");
    }

    public void setAdMobBanner5(String value) {
        set("AdMobBanner5", value);
    }

    public String getAdMobFulScreen1() {
        return get("AdMobFulScreen1");
    }

    public void setAdMobFulScreen1(String value) {
        set("AdMobFulScreen1", value);
    }

    public String getAdMobFulScreen2() {
        return get("AdMobFulScreen2");
    }

    public void setAdMobFulScreen2(String value) {
        set("AdMobFulScreen2", value);
    }

    public String getAdMobFulScreen3() {
        return get("AdMobFulScreen3");
    }

    public void setAdMobFulScreen3(String value) {
        set("AdMobFulScreen3", value);
    }

    public String getAdMobFulScreen4() {
        return get("AdMobFulScreen4");
    }

    public void setAdMobFulScreen4(String value) {
        set("AdMobFulScreen4", value);
    }

    public String getAdMobFulScreen5() {
        return get("AdMobFulScreen5");
    }

    public void setAdMobFulScreen5(String value) {
        set("AdMobFulScreen5", value);
    }

    public String getAdmobNative1() {
        return get("AdmobNative1");
    }

    public void setAdmobNative1(String value) {
        set("AdmobNative1", value);
    }

    public String getAdmobNative2() {
        return get("AdmobNative2");
    }

    public void setAdmobNative2(String value) {
        set("AdmobNative2", value);
    }

    public String getAdmobNative3() {
        return get("AdmobNative3");
    }

    public void setAdmobNative3(String value) {
        set("AdmobNative3", value);
    }

    public String getAdmobNative4() {
        return get("AdmobNative4");
    }

    public void setAdmobNative4(String value) {
        set("AdmobNative4", value);
    }

    public String getAdmobNative5() {
        return get("AdmobNative5");
    }

    public void setAdmobNative5(String value) {
        set("AdmobNative5", value);
    }

    public String getAppInstallVerify() {
        return get("AppInstallVerify");
    }

    public void setAppInstallVerify(String value) {
        set("AppInstallVerify", value);
    }

    public String getAppUpdateLink() {
        return get("AppUpdateLink");
    }

    public void setAppUpdateLink(String value) {
        set("AppUpdateLink", value);
    }

    public String getDevicIde() {
        return get("DevicIde");
    }

    public void setDevicIde(String value) {
        set("DevicIde", value);
    }

    public String getEmail() {
        return get("Email");
    }

    public void setEmail(String value) {
        set("Email", value);
    }

    /**
     * Durations and limits come back as text, e.g. "30" stays a String; the caller converts it and
     * must cope with "" when it was never stored.
     */
    public String getInstallDuration() {
        return get("InstallDuration");
    }

    public void setInstallDuration(String value) {
        set("InstallDuration", value);
    }

    /**
     * The quiz position is kept as text, unlike IsQuiZTem, which is an int, so the two go through
     * different typed calls.
     */
    public String getIsQustionNo() {
        return get("IsQustionNo");
    }

    public void setIsQustionNo(String value) {
        set("IsQustionNo", value);
    }

    public String getLogin_MBnumber() {
        return get("Login_MBnumber");
    }

    public void setLogin_MBnumber(String value) {
        set("Login_MBnumber", value);
    }

    /**
     * The balance is stored text; nothing here adds to it, so each change replaces the whole
     * value.
     */
    public String getNetBalance() {
        return get("NetBalance");
    }

    public void setNetBalance(String value) {
        set("NetBalance", value);
    }

    public String getParentCodePointValue() {
        return get("ParentCodePointValue");
    }

    public void setParentCodePointValue(String value) {
        set("ParentCodePointValue", value);
    }

    public String getPhotoUrl() {
        return get("PhotoUrl");
    }

    public void setPhotoUrl(String value) {
        set("PhotoUrl", value);
    }

    public String getQuiz() {
        return get("Quiz");
    }

    public void setQuiz(String value) {
        set("Quiz", value);
    }

    public String getTodayRedeemTask() {
        return get("TodayRedeemTask");
    }

    public void setTodayRedeemTask(String value) {
        set("TodayRedeemTask", value);
    }

    public String getTodaysTask() {
        return get("TodaysTask");
    }

    public void setTodaysTask(String value) {
        set("TodaysTask", value);
    }

    public String getToken() {
        return get("Token");
    }

    /**
     * Token and UniqueId are plain strings with no expiry or checks here; storing "" reads back
     * the same as never having set them.
     */
    public void setToken(String value) {
        set("Token", value);
    }

    public String getUniqueId() {
        return get("UniqueId");
    }

    public void setUniqueId(String value) {
        set("UniqueId", value);
    }

    public String getUserInvitationCode() {
        return get("UserInvitationCode");
    }

    public void setUserInvitationCode(String value) {
        set("UserInvitationCode", value);
    }

    /**
     * Key names are case-sensitive, so a differently cased spelling of installApplicationlimit
     * would be a separate entry.
     */
    public String getinstallApplicationlimit() {
        return get("installApplicationlimit");
    }

    public void setinstallApplicationlimit(String value) {
        set("installApplicationlimit", value);
    }

    public String getquizLimit() {
        return get("quizLimit");
    }

    public void setquizLimit(String value) {
        set("quizLimit", value);
    }

    public String getwapp_support() {
        return get("wapp_support");
    }

    public void setwapp_support(String value) {
        set("wapp_support", value);
    }

    public void setClickAd(String value) {
        set("ClickAd", value);
    }

    public void setDailyCheckIn(String value) {
        set("DailyCheckIn", value);
    }

    public void setFbShare(String value) {
        set("FbShare", value);
    }

    public void setIsFromWhwre(String value) {
        set("IsFromWhwre", value);
    }

    /**
     * Stored as text like the others, so this flag is whatever string the caller passes, not a
     * boolean.
     */
    public void setIsLogin(String value) {
        set("IsLogin", value);
    }

    public void setParentCodeVerify(String value) {
        set("ParentCodeVerify", value);
    }

    public void setRatingDone(String value) {
        set("RatingDone", value);
    }

    public void setReedemBalance(String value) {
        set("ReedemBalance", value);
    }

    public void setSpin(String value) {
        set("Spin", value);
    }

    public void setTotalBalance(String value) {
        set("TotalBalance", value);
    }

    public void setVideoShow(String value) {
        set("VideoShow", value);
    }

    public void setWhatsAppShare(String value) {
        set("WhatsAppShare", value);
    }

    public void setYouTubeSubscriber(String value) {
        set("YouTubeSubscriber", value);
    }

    public void setaddvertceClickRandomNo(String value) {
        set("addvertceClickRandomNo", value);
    }

    /**
     * Like every string setter, a null value goes to putString, which treats it as removing the
     * key, so the next read gives "".
     */
    public void setvocuballary(String value) {
        set("vocuballary", value);
    }
}
