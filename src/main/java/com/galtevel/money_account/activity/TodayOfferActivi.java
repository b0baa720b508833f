/*
 * Shows today's offer and forwards its actions. The install button checks whether the offered
 * package is on the device, and the video row and a confirmed install go to TodayOfferImpl. The
 * quiz button opens QuizActivity. TodayOfferImpl is created with this activity as its view, so its
 * results come back through showMessge as toasts.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galtevel.money_account.R;
import com.galtevel.money_account.activity.todayOffer.TodayOfferImpl;
import com.galtevel.money_account.activity.todayOffer.TodayOfferView;

/**
 * Today's offer: install the offered app (R.string.offer_app_package) for credits, watch a video,
 * or take the quiz.
 */
public class TodayOfferActivi extends Activity implements TodayOfferView {
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.txtInformtation)
    TextView txtInformtation;
    @BindView(R.id.txtAdvertisetext)
    TextView txtAdvertisetext;
    @BindView(R.id.fl_adplaceholder)
    FrameLayout fl_adplaceholder;
    @BindView(R.id.watch_video)
    TextView watch_video;
    @BindView(R.id.layoutViewAdd)
    LinearLayout layoutViewAdd;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.btnAppInstall)
    Button btnAppInstall;
    @BindView(R.id.btnTest)
    Button btnTest;
    TodayOfferImpl todayOfferImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.today_offer_activity);
        ButterKnife.bind(this);
        txtAppbarList.setText("Today's Offer");
        // Created after bind and before any click can reach it, since the video and install
        // handlers both use it.
        todayOfferImpl = new TodayOfferImpl(this, this);
        watch_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                todayOfferImpl.videoShowed();
            }
        });
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Credits the offered app once it is installed; until then opens its store page.
     */
    @OnClick(R.id.btnAppInstall)
    public void onclickInstall() {
        String packageName = getString(R.string.offer_app_package);
        try {
            // getPackageInfo throws NameNotFoundException when the package isn't installed, so
            // only an installed app reaches appInstall.
            getPackageManager().getPackageInfo(packageName, 0);
            todayOfferImpl.appInstall(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app is not installed, this opens the offer_app_page link with ACTION_VIEW and
            // credits nothing; a later tap after installing takes the other branch.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.offer_app_page))));
        }
    }

    @OnClick(R.id.btnTest)
    public void onclickTest() {
        startActivity(new Intent(this, QuizActivity.class));
    }

    @Override
    public void showMessge(String message, boolean success) {
        // Success and failure show the same short toast, which uses the application context.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
