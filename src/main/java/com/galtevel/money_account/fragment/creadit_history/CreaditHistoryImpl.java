package com.galtevel.money_account.fragment.creadit_history;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.models.CreaditHistory;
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

/**
 * Loads credit history for the stored uniqueId and token and hands the parsed list to the view.
 */
public class CreaditHistoryImpl implements CreaditHistoryPresontor {

    private static final String TAG = "GiftCardHistoryImpl";
    Context context;
    CreaditHistoryView creaditHistoryView;
    /* This line is used for add data in array */
    ArrayList<CreaditHistory> arrayCreaditHistory;

    /* Constructor for get context and view of this class */
    public CreaditHistoryImpl(Context context, CreaditHistoryView creaditHistoryView) {
        this.context = context;
        this.creaditHistoryView = creaditHistoryView;
    }

    @Override
    public void getCreaditHistoryList() {
        // When offline no request is sent and no progress dialog is shown; only the connection
        // dialog appears.
        boolean isOnline = NetworkConnection.isNetworkAvailable(context);
        if (isOnline) {
            /* This line is used for show progress dialog */
            creaditHistoryView.showProgressDialog();
            try {
                JSONObject jsonObject = new JSONObject();
                // The request body is a JSON object with uniqueId and token from
                // Application.preferences, e.g. {"uniqueId":"...","token":"..."}.
                jsonObject.put("uniqueId", Application.preferences.getUniqueId());
                jsonObject.put("token", Application.preferences.getToken());
                /* This line is used for get api service from retrofit */
                ApiService api = RetroClient.getApiService();
                /* This line is used for  request object */
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
                /* This line is used for call api and pass paramet */
                Call<String> call = api.getCreaditeHistory(body);
                /* These lines are used for call api and parsing response in string format */
                call.enqueue(new Callback<String>() {
                    // The progress dialog is hidden for every response, including error statuses.
                    // Their body() is null, so nothing is parsed or shown then.
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        /* This line is used for hide progress dialog */
                        creaditHistoryView.hideProgressDialog();
                        /* This line are used for gets data from webservice */
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    // On a network failure the view only loses the progress dialog; no list and no
                    // message is shown.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        /* This line is used for hide progress dialog */
                        creaditHistoryView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // layout_dialog must contain taxtMessage and txtOk. If either is missing, findViewById
            // returns null and the following call throws.
            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.layout_dialog);
            TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
            taxtMessage.setText(R.string.check_connection);
            dialog.show();
            final TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * A fresh list is built on every call. An empty "data" array still reaches the view as an
     * empty list.
     */
    private void parseResponse(String response) {
        /* This line is used for add credit history data in array */
        arrayCreaditHistory = new ArrayList<CreaditHistory>();
        try {
            // Malformed JSON or a missing or non-array "data" throws JSONException.
            // showCreaditHistory is then skipped and the view keeps whatever it showed before.
            JSONObject jsonObject = new JSONObject(response);
            /* This line is used for get response from server */
            jsonObject.optBoolean("response");
            /* This line is used for get data from webservice */
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            /* These lines are used for parsing data in json object */
            for (int i = 0; i < jsonArray.length(); i++) {
                // getJSONObject throws if any element is not an object, which aborts the whole
                // list, not just that entry.
                JSONObject j = jsonArray.getJSONObject(i);
                /* This line is used for create credit history class object */
                CreaditHistory creaditHistory = new CreaditHistory();
                /* These lines is used for get data and set in credit history class */
                creaditHistory.setId(j.optInt("id"));
                // Missing fields fall back to defaults: 0 from optInt, "" from optString and NaN
                // from optDouble.
                creaditHistory.setUniqueId(j.optString("uniqueId"));
                creaditHistory.setTagName(j.optString("tagName"));
                creaditHistory.setTagId(j.optInt("tagId"));
                creaditHistory.setTagCredit(j.optDouble("tagCredit"));
                creaditHistory.setDate(j.optString("date"));
                /* This line is used for add value in array */
                arrayCreaditHistory.add(creaditHistory);
            }
            creaditHistoryView.showCreaditHistory(arrayCreaditHistory);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
