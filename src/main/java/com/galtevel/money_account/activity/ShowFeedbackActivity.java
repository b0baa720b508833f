/*
 * Shows the ticket screen: a full-screen page whose feedback row opens FeddBackActivity and whose
 * back button closes it.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.money_account.R;

/**
 * Rise a ticket: leads to the feedback form.
 */
public class ShowFeedbackActivity extends Activity {
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, because Android requires window features to be set
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.show_feedback_activity);
        // Binds txtAppbarList and imgBackList; the feedback row is wired by hand below because it
        // has no bound field.
        ButterKnife.bind(this);
        txtAppbarList.setText("Rise Ticket");
        findViewById(R.id.layout_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the form on top of this screen, so leaving the form returns here.
                startActivity(new Intent(ShowFeedbackActivity.this, FeddBackActivity.class));
            }
        });
    }

    @OnClick(R.id.imgBackList)
    public void oncliuckBack() {
        finish();
    }
}
