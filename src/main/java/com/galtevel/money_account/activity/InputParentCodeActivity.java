/*
 * Lets the user type a friend's code and posts it as a JSON body through the Retrofit API service,
 * along with the stored unique id and token. On a successful reply it copies the returned task
 * flags and balances into Application.preferences. onCreate builds a full-screen layout, binds the
 * views, adds a randomly chosen banner ad and fills in the heading texts. A submit click either
 * warns about an empty field or starts the request. The progress dialog field pd is shared by
 * showProgressDialog and hideProgressDialog, and the reply's message appears in a dialog whose OK
 * button closes the whole screen only on success.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galtevel.money_account.Application;
import com.galtevel.money_account.MainActivity;
import com.galtevel.money_account.R;
import com.galtevel.money_account.retrofit.ApiService;
import com.galtevel.money_account.retrofit.RetroClient;
import com.galtevel.money_account.utils.NetworkConnection;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Callback;

public class InputParentCodeActivity extends Activity {
    private static final String TAG = "InputParentCodeActivity";
    /**
     * Static reference that parseResponce uses to refresh the point total after a successful
     * verification; this class reads it but never assigns it.
     */
    public static MainActivity mainActivity;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtSubmit)
    TextView txtSubmit;
    @BindView(R.id.editYourCode)
    TextView editYourCode;
    @BindView(R.id.txtInviteYourFriend)
    TextView txtInviteYourFriend;

    /**
     * Dialog shown while the request runs; hideProgressDialog sets it back to null after every
     * dismiss attempt.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, because the framework
        // rejects window feature requests once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.input_parent_code);
        // Binding comes after setContentView so the annotated views exist in the inflated layout
        // when ButterKnife looks them up.
        ButterKnife.bind(this);
        int minm = 0;
        int maxm = 3;
        // The bound is (3 - 0) + 1 = 4, so nextInt returns 0 to 3, and adding minm (0) keeps that
        // range; for example, a draw of 2 picks the third banner id below.
        int indexm = new Random().nextInt((maxm - minm) + 1) + minm;
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The container is cast to LinearLayout further down, so the layout must declare
        // layoutViewAdd as one.
        View view = findViewById(R.id.layoutViewAdd);
        if (indexm == 0)
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        else if (indexm == 1)
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        else if (indexm == 2)
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        else if (indexm == 3)
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        else
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        ((LinearLayout) view).addView(mAdView);

        AdRequest request = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdView.loadAd(request);


        txtAppbarList.setText("Verify and Earn");
        // The reward amount is appended as plain text from the stored parent code point value.
        txtInviteYourFriend.setText("Enter Your Friend Code And Earn " +
                Application.preferences.getParentCodePointValue());
    }

    @OnClick(R.id.txtSubmit)
    public void onclickSubmit() {
        // Any non-empty text is sent, including spaces, so the "Enter Code" dialog appears only
        // when the field is completely empty.
        if (editYourCode.getText().toString().length() > 0)
            inViteFriend(editYourCode.getText().toString());
        else {
            // Full-screen translucent dialog built from layout_dialog; its OK text only dismisses
            // it.
            final Dialog dialog = new Dialog(InputParentCodeActivity.this,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textView = (TextView) dialog.findViewById(R.id.taxtMessage);
            textView.setText("Enter Code");
            dialog.show();
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }


    /**
     * Connectivity is checked first; with no network, only the check_connection dialog is shown
     * and nothing is sent. Otherwise the progress dialog opens, the body is built with uniqueId,
     * parentCode and token, and the call is enqueued, so the reply arrives later on a callback
     * instead of blocking the UI thread.
     */
    private void inViteFriend(String parentcode) {
        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {
            showProgressDialog();
            JSONObject post_dict = new JSONObject();
            try {
                post_dict.put("uniqueId", Application.preferences.getUniqueId());
                post_dict.put("parentCode", parentcode);
                post_dict.put("token", Application.preferences.getToken());

                // The JSON object is sent as its string form with a UTF-8 application/json media
                // type.
                RequestBody body = RequestBody.create
                        (MediaType.parse("application/json; charset=utf-8"), post_dict.toString());
                ApiService api = RetroClient.getApiService();
                retrofit2.Call<String> call = api.getParentCodeVeryFy(body);

                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(retrofit2.Call<String> call, retrofit2.Response<String> response) {
                        // The progress dialog closes on every reply before the body is checked, so
                        // a null body leaves the screen usable but shows no message.
                        hideProgressDialog();
                        if (response.body() != null) {
                            parseResponce(response.body());
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<String> call, Throwable t) {
                        // A transport failure only closes the progress dialog; no message is shown
                        // to the user.
                        hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final Dialog dialog = new Dialog(InputParentCodeActivity.this,
                    android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView textView = (TextView) dialog.findViewById(R.id.taxtMessage);
            textView.setText(R.string.check_connection);
            dialog.show();
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Reads response, which is false when absent, and message, which is empty when absent. Only
     * when response is true does it require data.balance and data.flag, copying thirteen flag
     * strings and three balance strings into preferences. A body that is not valid JSON, or a
     * missing data, balance or flag object, throws JSONException, which is logged, and in that
     * case no dialog appears.
     */
    private void parseResponce(String body) {
        JSONObject obj = null;
        String mesage = "";
        boolean response = false;
        try {
            obj = new JSONObject(body);
            response = obj.optBoolean("response");
            mesage = obj.optString("message");
            if (response) {
                JSONObject data = obj.getJSONObject("data");
                JSONObject balance = data.getJSONObject("balance");
                JSONObject flag = data.getJSONObject("flag");
                Application.preferences.setSpin(flag.optString("spin"));
                Application.preferences.setVideoShow(flag.optString("video_show"));
                Application.preferences.setQuiz(flag.optString("quiz"));
                Application.preferences.setvocuballary(flag.optString("vocuballary"));
                Application.preferences.setClickAd(flag.optString("click_ad"));
                Application.preferences.setDailyCheckIn(flag.optString("daily_check_in"));
                Application.preferences.setRatingDone(flag.optString("rating_done"));
                Application.preferences.setFbShare(flag.optString("fb_share"));
                Application.preferences.setWhatsAppShare(flag.optString("whats_app_share"));
                Application.preferences.setParentCodeVerify(flag.optString("parent_code_verify"));
                Application.preferences.setAppInstallVerify(flag.optString("app_install_verify"));
                Application.preferences.setTodaysTask(flag.optString("todays_task"));
                Application.preferences.setYouTubeSubscriber(flag.optString("you_tube_subscriber"));

                Application.preferences.setNetBalance(balance.optString("net_balance"));
                Application.preferences.setTotalBalance(balance.optString("totalbalance"));
                Application.preferences.setReedemBalance(balance.optString("redeem_balance"));
            }
            // The dialog shows the server message for both outcomes; the point update runs only on
            // success and reads the net balance that was just stored.
            showDialogForResponce(response, mesage);
            if (response)
                mainActivity.updatePoint(Application.preferences.getNetBalance());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The response flag is captured as final so the OK click can close only the dialog on failure,
     * or the dialog and the screen on success.
     */
    private void showDialogForResponce(final boolean response, String message) {
        final Dialog dialog = new Dialog(InputParentCodeActivity.this,
                android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView textView = (TextView) dialog.findViewById(R.id.taxtMessage);
        textView.setText(message);
        dialog.show();
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (response) {
                    dialog.dismiss();
                    finish();
                } else
                    dialog.dismiss();
            }
        });
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    public void showProgressDialog() {
        // Each call creates a new dialog and overwrites any earlier reference in pd.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        // Neither the back key nor an outside touch can cancel it, so it stays until a network
        // callback calls hideProgressDialog.
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    public void hideProgressDialog() {
        // Dismiss is skipped when pd is null or already hidden; IllegalArgumentException is logged
        // and any other exception is ignored.
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // Do nothing.
        } finally {
            // Clearing pd in finally means a second call finds null and does nothing.
            pd = null;
        }
    }
}
