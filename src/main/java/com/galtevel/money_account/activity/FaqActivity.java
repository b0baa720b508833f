/*
 * Shows a full-screen FAQ page with a back button that closes it.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.money_account.R;

/**
 * Questions and answers; the texts are string resources in the layout.
 */
public class FaqActivity extends Activity {
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, because Android refuses
        // window features once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.faq_activity);
        // Binding needs the layout in place, so it follows setContentView.
        ButterKnife.bind(this);
        txtAppbarList.setText("FAQ");
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }
}
