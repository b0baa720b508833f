/*
 * Shows the support menu without ButterKnife. Each row gets its own listener in onCreate: the back
 * button finishes, and the FAQ and feedback rows open their screens on top of this one.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galtevel.money_account.R;

/**
 * Support: leads to the FAQ and to the feedback form.
 */
public class SupportUsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.support_us_activity);
        ((TextView) findViewById(R.id.txtAppbarList)).setText("Support");
        // findViewById finds these views only after setContentView, which is why every listener is
        // attached after it.
        findViewById(R.id.imgBackList).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.layout_faq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SupportUsActivity.this, FaqActivity.class));
            }
        });
        // Opens the same form as the ticket screen's feedback row.
        findViewById(R.id.layout_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SupportUsActivity.this, FeddBackActivity.class));
            }
        });
    }
}
