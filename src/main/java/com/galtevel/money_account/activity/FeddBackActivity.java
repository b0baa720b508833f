/*
 * Presents a feedback form whose subject and message are sent to a support endpoint, beneath a
 * banner ad picked at random from stored ad unit ids. onCreate binds the views and starts the ad.
 * A tap on submit runs onclickSubmit, which checks both fields and hands off to sendReview, where
 * a network check comes before the asynchronous Retrofit call. While that call runs, a blocking
 * progress dialog is held in the shared pd field. The reply is parsed by parseResponce and shown
 * by showresponsedilog, whose OK button closes the screen only when the server reported success;
 * every message uses the same layout_dialog layout.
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
import android.widget.EditText;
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
import com.galtevel.money_account.R;
import com.galtevel.money_account.retrofit.ApiService;
import com.galtevel.money_account.retrofit.RetroClient;
import com.galtevel.money_account.utils.NetworkConnection;

import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeddBackActivity extends Activity {
    ProgressDialog pd;
    private static final String TAG = FeddBackActivity.class.getSimpleName();
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @BindView(R.id.etSubject)
    EditText etSubject;

    @BindView(R.id.etMessage)
    TextView etMessage;

    @BindView(R.id.txtSubmit)
    TextView txtSubmit;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or Android throws an
        // AndroidRuntimeException; the fullscreen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.feedback_activity);

        // Binding fills the @BindView fields and click handlers from the inflated layout, so it
        // must follow setContentView and come before any use of txtAppbarList.
        ButterKnife.bind(this);
        txtAppbarList.setText("Feedback");
        Random rand = new Random();
        // nextInt(4) yields 0 to 3, so one of the first four banner getters is chosen; for example
        // 2 selects getAdMobBanner3.
        int randomNum = rand.nextInt(4) + 0;

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // The container is cast to LinearLayout below, so layoutViewAdd must be a LinearLayout in
        // feedback_activity or a ClassCastException is thrown.
        View containerView = findViewById(R.id.layoutViewAdd);
        if (randomNum == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomNum == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomNum == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomNum == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }

        ((LinearLayout) containerView).addView(mAdView);
        // The test device id makes that one device receive test ads instead of live ones; other
        // devices get normal ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();
        mAdView.loadAd(adRequest);
    }


    /**
     * Only checks that each field has at least one character, without trimming, so a subject of a
     * single space passes; on failure a full-screen dialog reads "Fill All Field" and its OK
     * button just dismisses it.
     */
    @OnClick(R.id.txtSubmit)
    public void onclickSubmit() {
        if (etMessage.getText().toString().length() > 0 &&
                etSubject.getText().toString().length() > 0) {
            sendReview();

        } else {

            final Dialog dialog = new Dialog(FeddBackActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText("Fill All Field");
            dialog.show();

            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                }
            });

        }
    }

    /**
     * When offline, no request is made and the check_connection message is shown instead;
     * otherwise subject and description come from the form while token, uniqueId and emailId come
     * from stored preferences, and all five are posted through getSupport.
     */
    private void sendReview() {

        if (NetworkConnection.isNetworkAvailable(getApplicationContext())) {


            // The progress dialog is shown before the request is queued and hidden in both
            // callbacks, so it stays up, uncancelable, until a response or failure arrives.
            showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("subject", etSubject.getText().toString());
                jsonObject.put("description", etMessage.getText().toString());
                jsonObject.put("emailId", Application.preferences.getEmail());

                // The JSON text is sent as the raw request body with an application/json UTF-8
                // content type.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());



                ApiService api = RetroClient.getApiService();

                Call<String> call = api.getSupport(body);
                // enqueue runs the request off the main thread, and on Android Retrofit delivers
                // these callbacks on the main thread, which lets them dismiss and show dialogs
                // directly.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        hideProgressDialog();
                        // Retrofit leaves body() null for non-2xx responses, so a server error
                        // only hides the progress dialog and shows nothing else.
                        if (response.body() != null) {
                            parseResponce(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A network or conversion failure only hides the progress dialog; no
                        // message is shown to the user.
                        hideProgressDialog();

                    }
                });

            } catch (JSONException e) {
                // put declares the checked JSONException; it is only logged here.
                e.printStackTrace();
            }
        } else {

            final Dialog dialog = new Dialog(FeddBackActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();

            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * optBoolean and optString fall back to false and "" when a key is missing, so
     * {"message":"Thanks"} shows "Thanks" without closing the screen, and a body that is not a
     * JSON object is only logged with no dialog shown.
     */
    private void parseResponce(String body) {
        try {
            JSONObject j = new JSONObject(body);
            boolean response = j.optBoolean("response");
            String message = j.optString("message");
            showresponsedilog(response, message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The OK handler reads the captured response flag: true finishes the activity before the
     * dialog is dismissed, false only dismisses it, leaving the form and its text for another try.
     */
    private void showresponsedilog(boolean response, String message) {
        final Dialog dialog = new Dialog(FeddBackActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        taxtMessage.setText(message);
        dialog.show();
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (response) {
                    FeddBackActivity.this.finish();
                }
                dialog.dismiss();
            }
        });

    }

    /**
     * Creates a new dialog on each call and overwrites pd; back and outside touches cannot cancel
     * it, so only hideProgressDialog removes it.
     */
    public void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    /**
     * dismiss can throw when the activity's window is already gone, e.g. after the user left
     * before the reply arrived; such exceptions are swallowed and pd is cleared in finally, so a
     * second call does nothing.
     */
    public void hideProgressDialog() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {

        } finally {
            pd = null;
        }
    }

    /**
     * Bound to the back arrow; finish closes this screen.
     */
    @OnClick(R.id.imgBackList)
    public void backClick() {
        finish();
    }

}
