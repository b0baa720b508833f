/*
 * Sends a gift-card voucher redemption to the server and reports the result through a
 * GiftCardVoucharView. redeemGiftCardVoucher first checks connectivity and, when offline, only
 * shows a full-screen message dialog. Online, it shows progress, builds a JSON body from the
 * stored token and unique id plus the card and payee details, and enqueues the call. The response
 * path hides progress and hands the body to parseRedeem, which saves the returned balances into
 * Application.preferences on success and passes the flag and message to the view. A transport
 * failure hides progress and shows the connection message.
 */
package com.galtevel.money_account.activity.giftcard_voucher;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.retrofit.ApiService;
import com.galtevel.money_account.retrofit.RetroClient;
import com.galtevel.money_account.utils.NetworkConnection;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftcardVoucharImpl implements GiftCardVoucharPresontor {

    Context context;
    GiftCardVoucharView giftCardView;
    private static final String TAG = GiftcardVoucharImpl.class.getSimpleName();

    public GiftcardVoucharImpl(Context context, GiftCardVoucharView giftCardView) {
        this.context = context;
        this.giftCardView = giftCardView;
    }


    @Override
    public void redeemGiftCardVoucher(final String id, final String type, String firstName, String lastName, String mobileNo) {
        if (NetworkConnection.isNetworkAvailable(context)) {
            giftCardView.showProgressDialog();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("token", Application.preferences.getToken());
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("giftCardId", id);
                jsonObject.put("firstName", firstName);
                jsonObject.put("lastName", lastName);
                // type picks the payout key for mobileNo: "2" sends it as UpiId alone, "0" as
                // paytm with paypal empty, and any other value, such as "1", as paypal with paytm
                // empty.
                if (type.equalsIgnoreCase("2")) {
                    jsonObject.put("UpiId", mobileNo);
                } else if (type.equalsIgnoreCase("0")) {
                    jsonObject.put("paytm", mobileNo);
                    jsonObject.put("paypal", "");
                } else {
                    jsonObject.put("paytm", "");
                    jsonObject.put("paypal", mobileNo);
                }
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                ApiService api = RetroClient.getApiService();
                Call<String> call = api.doReddeemVoucher(body);
                // enqueue returns at once; Retrofit delivers these callbacks on the main thread,
                // so the view methods can touch the UI.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        giftCardView.hideProgressDialog();
                        // Retrofit gives a null body for an unsuccessful HTTP status; in that case
                        // progress is hidden but no message is shown.
                        if (response.body() != null) {
                            parseRedeem(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        giftCardView.hideProgressDialog();
                        giftCardView.showMessge(false, context.getString(R.string.check_connection));
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // Offline, no request is made and no progress dialog appears; the user only sees this
            // dialog until OK dismisses it.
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

    private void parseRedeem(String body) {
        try {
            JSONObject j = new JSONObject(body);
            // optBoolean yields false when the key is missing or not a boolean, and optString
            // yields an empty string.
            boolean response = j.optBoolean("response");
            String message = j.optString("message");
            // data is required even when response is false; a body without it goes to the catch,
            // so the view gets no message.
            JSONObject jsonObjectdata = j.getJSONObject("data");
            if (response) {
                Application.preferences.setNetBalance(jsonObjectdata.optString("net_balance"));
                Application.preferences.setTotalBalance(jsonObjectdata.optString("totalbalance"));
                Application.preferences.setReedemBalance(jsonObjectdata.optString("redeem_balance"));
            }
            giftCardView.showMessge(response,message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
