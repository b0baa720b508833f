/*
 * Loads the gift card catalogue from the server and passes it to a view. getGiftCardsList checks
 * connectivity, shows the progress dialog and posts the stored token as a JSON body in an
 * asynchronous call. When the call completes or fails the dialog is hidden. A non-null body goes
 * to parseGiftCardResponse, which builds GiftCard objects, colours each one from a four-entry
 * palette and hands the list to showList. Without a connection, no request is made and a
 * full-screen message dialog appears instead.
 */
package com.galtevel.money_account.fragment.gift_card;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.models.GiftCard;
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

public class GiftCardImpl implements GiftCardPresontor {
    GiftCardView giftCardView;
    Context context;
    /**
     * Four hex colour strings handed out in order by parseGiftCardResponse, so the count of
     * entries must stay at four to match the i%4 reset below.
     */
    String[] color = new String[]{"#d5b99f","#0e9ad3","#a2b5b6","#082746"};
    /**
     * Static, so every instance shares this cursor; it is safe only because each parse resets it
     * to 0 at its first item.
     */
    static int colorIndex = 0;
    /**
     * Replaced with a fresh list on every parse, so each showList call receives only the latest
     * response's cards.
     */
    ArrayList<GiftCard>arrayGiftCard;
    private static final String TAG = "GiftCardImpl";

    public GiftCardImpl(Context context,GiftCardView giftCardView) {
        this.giftCardView = giftCardView;
        this.context = context;

    }

    @Override
    public void getGiftCardsList() {
        if (NetworkConnection.isNetworkAvailable(context)) {
            try {
                giftCardView.showProgressDialog();
                ApiService api = RetroClient.getApiService();
                JSONObject jsonObject = new JSONObject();
                // The token is the only field in the request body.
                jsonObject.put("token", Application.preferences.getToken());
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                        jsonObject.toString());
                Call<String> call = api.getGiftCardList(body);
                // Runs off the calling thread, so this method returns before any list arrives; the
                // view must cope with showList coming later.
                call.enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, final Response<String> response) {
                        giftCardView.hideProgressDialog();
                        // Retrofit gives a null body for non-success responses, in which case
                        // nothing is parsed and the view keeps whatever it last showed.
                        if (response.body() != null) {
                            parseGiftCardResponse(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        giftCardView.hideProgressDialog();
                    }
                });

            } catch (Exception e) {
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
            // The OK view is looked up after show(), and clicking it only dismisses the dialog.
            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
            txtOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    private void parseGiftCardResponse(String response) {
        arrayGiftCard = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(response);
            jsonObject.optBoolean("response");
            // getJSONArray throws if "giftcard" is missing or not an array, which skips showList
            // entirely.
            JSONArray jsonArray = jsonObject.getJSONArray("giftcard");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject j = jsonArray.getJSONObject(i);
                GiftCard giftCard = new GiftCard();
                // The opt getters fall back to defaults for absent keys: 0 for ints, "" for
                // strings and NaN for doubles, so a sparse entry still yields a card.
                giftCard.setId(j.optInt("tag_id"));
                giftCard.setCardType(j.optString("card_type"));
                giftCard.setName(j.optString("name"));
                giftCard.setPoint(j.optDouble("point"));
                giftCard.setPrice(j.optDouble("price"));
                giftCard.setImgUrl(j.optString("image"));
                // cycle through the four card colours
                if (i%4 == 0) {
                    // With six cards, i = 0..5 gives colour indices 0, 1, 2, 3, 0, 1.
                    colorIndex = 0;
                    giftCard.setColor(color[colorIndex]);
                } else {
                    // Depends on the previous iteration having set colorIndex, which holds because
                    // i = 0 always takes the reset branch first.
                    colorIndex++;
                    giftCard.setColor(color[colorIndex]);
                }
                arrayGiftCard.add(giftCard);
            }
            giftCardView.showList(arrayGiftCard);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
