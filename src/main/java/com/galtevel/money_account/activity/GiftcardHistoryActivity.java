/*
 * Shows the user's redeem history in a list. onCreate sets up the bar and the list, then asks
 * GiftCardHistoryImpl, with this activity as its view, to fetch the history. The presenter calls
 * back through showProgressDialog, hideProgressDialog and showGiftCardHistory. pd is the one
 * dialog that the show and hide calls share.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.galtevel.money_account.R;
import com.galtevel.money_account.fragment.gift_card_history.GiftCardHistoryImpl;
import com.galtevel.money_account.fragment.gift_card_history.GiftCardHistoryView;
import com.galtevel.money_account.models.GiftCardHistory;

import java.util.ArrayList;

/**
 * Lists the user's redeem requests from GiftCardHistoryImpl: brand, points, price, date, status
 * and reason.
 */
public class GiftcardHistoryActivity extends Activity implements GiftCardHistoryView {
    ListView listView;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.listview_credit_history);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("GiftVoucher History");
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The list must be found before the fetch starts, since showGiftCardHistory sets its
        // adapter when the result arrives.
        listView = (ListView) findViewById(R.id.listView);
        new GiftCardHistoryImpl(this, this).getGiftCardHistory();
    }

    @Override
    public void showGiftCardHistory(ArrayList<GiftCardHistory> arrayGiftCardHistory) {
        listView.setAdapter(new ArrayAdapter<GiftCardHistory>(this, R.layout.gift_card_history_item, arrayGiftCardHistory) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when the list offers one; every field is set again below,
                // so a reused row never keeps the previous item's text.
                View row = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.gift_card_history_item, parent, false);
                // getItem reads from the list passed to the adapter; the point count gets a "
                // Credits" suffix below, so 250 shows as "250 Credits".
                GiftCardHistory history = getItem(position);
                ((TextView) row.findViewById(R.id.txtBrand)).setText(history.getBrandName());
                ((TextView) row.findViewById(R.id.txtPoint)).setText(history.getPoint() + " Credits");
                ((TextView) row.findViewById(R.id.txtPrice)).setText(history.getPrice());
                ((TextView) row.findViewById(R.id.txtDate)).setText(history.getDate());
                ((TextView) row.findViewById(R.id.txtStatus)).setText(history.getStatus());
                ((TextView) row.findViewById(R.id.txtReason)).setText(history.getResion());
                return row;
            }
        });
    }

    @Override
    public void showProgressDialog() {
        // Indeterminate and not cancelable, so the user can't dismiss it; only hideProgressDialog
        // closes it.
        pd = ProgressDialog.show(this, null, getString(R.string.please_wait), true, false);
    }

    @Override
    public void hideProgressDialog() {
        // Does nothing when no dialog is showing, and resetting pd makes a repeated call a no-op.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        pd = null;
    }
}
