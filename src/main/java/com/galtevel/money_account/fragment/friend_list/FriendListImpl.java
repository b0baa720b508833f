package com.galtevel.money_account.fragment.friend_list;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.models.FriendList;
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
 * Loads the friend list for the stored token and uniqueId and passes names and email ids to the
 * view.
 */
public class FriendListImpl implements FriendListPresontor {


    private static final String TAG = "FriendListImpl";
    Context context;
    FriendListView friendListView;
    ArrayList<FriendList> arrayListFriendList;
    /* Constructor for get context and view of this class. */
    public FriendListImpl(Context context, FriendListView friendListView) {

        this.context = context;
        this.friendListView = friendListView;
    }

    @Override
    public void getFriendList() {
        // When offline no request is sent and no progress dialog is shown; only the connection
        // dialog appears.
        boolean isOnline = NetworkConnection.isNetworkAvailable(context);
        if (isOnline) {
            /* This line is used for show progress dialog */
            friendListView.showProgressDialog();
            /* This line is used for get api service from retrofit */
            ApiService api = RetroClient.getApiService();
            JSONObject jsonobject = new JSONObject();
            try {
                // The body is {"token":...,"uniqueId":...}. Key order in a JSON object carries no
                // meaning.
                jsonobject.put("token", Application.preferences.getToken());
                jsonobject.put("uniqueId", Application.preferences.getUniqueId());

                /* This line is used for get request object */
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonobject.toString());

                /* This line is used for call api and pass parameter */
                Call<String> call = api.getFriendList(body);

                /* These lines are used for call api and parsing response in string format */
                call.enqueue(new Callback<String>() {
                    // The dialog is hidden for every response. Error statuses have a null body(),
                    // so nothing is parsed.
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        /* This line is used for hide progress dialog */
                        friendListView.hideProgressDialog();
                        /* This line are used for gets data from webservice */
                        if (response.body() != null) {
                            parseResponse(response.body());
                        }
                    }

                    // On failure the view only loses the progress dialog; the list is not updated.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        /* This line is used for hide progress dialog */
                        friendListView.hideProgressDialog();
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            // layout_dialog must contain taxtMessage and txtOk, or findViewById returns null and
            // the next call throws.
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

    private void parseResponse(String response) {
        try {
            // Malformed JSON or a missing or non-array "data" throws JSONException. showFriendList
            // is then skipped.
            JSONObject jsonObject = new JSONObject(response);

            /* This line is used for get response from server */
            jsonObject.optBoolean("response");

            /* This line is used for get message from server */
            jsonObject.optString("message");

            /* These lines is get json array */
            JSONArray jsonArraydata = jsonObject.getJSONArray("data");

            // The list is replaced only after "data" is found. A parse failure leaves the previous
            // list in the field.
            arrayListFriendList = new ArrayList<FriendList>();

            /* These lines are used for parsing data in json object */
            for (int i = 0; i < jsonArraydata.length(); i++) {
                JSONObject jsonObject1 = jsonArraydata.getJSONObject(i);
                // optString returns "" for a missing mailId or firstName. Only firstName becomes
                // the stored name.
                String strEmailId = jsonObject1.optString("mailId");
                String strName = jsonObject1.optString("firstName");
                jsonObject1.optString("lastName");
                FriendList friendList = new FriendList();
                friendList.setStrName(strName);
                friendList.setStrEmailId(strEmailId);
                arrayListFriendList.add(friendList);
            }
            // An empty "data" array still reaches the view as an empty list.
            friendListView.showFriendList(arrayListFriendList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
