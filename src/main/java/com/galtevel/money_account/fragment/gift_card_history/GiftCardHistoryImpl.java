/*
 * Loads the current user's gift card history and passes it to a view. getGiftCardHistory checks
 * connectivity, shows the progress dialog and posts the stored token and unique id as JSON in an
 * asynchronous call. Both the response and failure callbacks hide the dialog. A non-null body is
 * parsed from its "data" array into GiftCardHistory records, which go to showGiftCardHistory.
 * Without a connection, no request is made and a full-screen message dialog appears instead. JSON
 * errors while building the request or parsing the response are printed, and the view then
 * receives no list.
 */
package com.galtevel.money_account.fragment.gift_card_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.models.GiftCardHistory;
import com.galtevel.money_account.retrofit.ApiService;
import com.galtevel.money_account.retrofit.RetroClient;
import com.galtevel.money_account.utils.NetworkConnection;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GiftCardHistoryImpl implements GiftCardHistoryPresontor {
    Context context;
    GiftCardHistoryView giftCardHistoryView;
    /**
     * Rebuilt on each parse, so the view gets only the records from the latest response.
     */
    ArrayList<GiftCardHistory> arrayGiftCardHistory;
    private static final String TAG = "GiftCardHistoryImpl";

    public GiftCardHistoryImpl(Context context, GiftCardHistoryView giftCardHistoryView) {
        this.context = context;
        this.giftCardHistoryView = giftCardHistoryView;
    }

    @Override
    public void getGiftCardHistory() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            // Shown before the body is built, so a JSONException below leaves it visible because
            // neither callback runs.
            giftCardHistoryView.showProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("token", Application.preferences.getToken());
                // The unique id is sent alongside the token, unlike the gift card list request,
                // which sends the token alone.
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                ApiService api = RetroClient.getApiService();
                // Enqueued, so this method returns before the history arrives.
                Call<String> call = api.getgiftCardHistory(body);
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        giftCardHistoryView.hideProgressDialog();
                        // A non-success response carries a null body under Retrofit, leaving the
                        // view's current history unchanged.
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        giftCardHistoryView.hideProgressDialog();
                    }
                });

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            // Offline path: a full-screen translucent dialog with the no-connection message, and
            // no request is sent.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            // OK only dismisses the dialog; nothing retries the request.
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseResponse(String response) {
        arrayGiftCardHistory = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            jsonObject.optBoolean("response");
            // getJSONArray throws if "data" is absent, so showGiftCardHistory is not called at all
            // for such a response.
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.getJSONObject(i);
                GiftCardHistory giftCardHistory = new GiftCardHistory();
                // A missing history_id becomes 0 through optInt, and every other field uses
                // optString, which yields "" when the key is absent.
                giftCardHistory.setHistoryId(j.optInt("history_id"));
                giftCardHistory.setUniqueId(j.optString("unique_id"));
                giftCardHistory.setFirstName(j.optString("first_name"));
                giftCardHistory.setLastName(j.optString("last_name"));
                giftCardHistory.setCardType(j.optString("card_type"));
                giftCardHistory.setPayTM(j.optString("paytm"));
                giftCardHistory.setPayPal(j.optString("paypal"));
                // Price and point are kept as strings here, whereas the gift card list stores them
                // as doubles.
                giftCardHistory.setPrice(j.optString("price"));
                giftCardHistory.setPoint(j.optString("point"));
                giftCardHistory.setDate(j.optString("date"));
                giftCardHistory.setUpiId(j.optString("UPI_Id"));
                giftCardHistory.setStatus(j.optString("status"));
                giftCardHistory.setBrandName(j.optString("gift_card_name"));
                // Key names are case-sensitive, and "UPI_Id" and "Reason" must match the server's
                // capitalisation exactly or the fields come back empty.
                giftCardHistory.setResion(j.optString("Reason"));
                arrayGiftCardHistory.add(giftCardHistory);
            }
            giftCardHistoryView.showGiftCardHistory(arrayGiftCardHistory);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
