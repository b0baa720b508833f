/*
 * Shows the settings screen: it fills the profile header from values stored in
 * Application.preferences and loads the profile photo with Picasso, falling back to the logo
 * drawable. On about half of its creations it also requests a full-screen interstitial ad, which
 * shows itself as soon as it loads. ButterKnife binds the annotated views in onCreate and sends
 * taps on the layout rows to the @OnClick methods. Each of those opens another activity, an
 * external chooser or a logout confirmation dialog. onResume rereads the net balance, so the
 * points label matches any change made while another screen was in front.
 */
package com.galtevel.money_account.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.fragment.TaskBanner;

import java.util.Random;

public class SettingActivity extends AppCompatActivity {
    @BindView(R.id.txtSupport)
    TextView txtSupport;
    @BindView(R.id.layout_wapsupport)
    LinearLayout layout_wapsupport;
    @BindView(R.id.layout_support)
    LinearLayout layout_support;
    @BindView(R.id.layout_rate)
    LinearLayout layout_rate;
    @BindView(R.id.layout_share)
    LinearLayout layout_share;
    @BindView(R.id.layout_friendlist)
    LinearLayout layout_friendlist;
    @BindView(R.id.layout_ticket)
    LinearLayout layout_ticket;
    @BindView(R.id.layout_logout)
    LinearLayout layout_logout;
    @BindView(R.id.txtRateUs)
    TextView txtRateUs;
    @BindView(R.id.txtShare)
    TextView txtShare;
    @BindView(R.id.txt_wap)
    TextView txt_wap;
    @BindView(R.id.txtFriendList)
    TextView txtFriendList;
    @BindView(R.id.txtLogout)
    TextView txtLogout;
    @BindView(R.id.txtRiseATicket)
    TextView txtRiseATicket;
    @BindView(R.id.textEmail)
    TextView textEmail;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.txtPoint1)
    TextView txtPoint1;
    /**
     * Set when this activity sends its first interstitial load request; the guard in
     * showFullscrennAdd reads it before sending another request.
     */
    private boolean mAdIsLoading;
   /**
    * Replaced with a new object on each showFullscrennAdd call; the ad listener reads this field
    * when the ad finishes loading.
    */
   private PublisherInterstitialAd mInterstitialAd;

    Unbinder unbinder;
    private  String TAG="SettingActivity";

    CircularImageView imageViewProfile;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so hiding the title and going
        // full screen has to come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // ButterKnife.bind below searches this inflated layout, so every @BindView field stays
        // null until both calls have run in this order.
        setContentView(R.layout.setting_fragmnet);
        //ButterKnife setup
        ButterKnife.bind(this);
        txtAppbarList.setText("Setting");
        imageViewProfile = (CircularImageView) findViewById(R.id.imageViewProfile);
        textEmail.setText(Application.preferences.getLogin_MBnumber());
        txtName.setText(Application.preferences.getUniqueId());
        txt_wap.setText(Application.preferences.getwapp_support());
        // An empty stored photo URL selects the bundled logo; otherwise the URL is loaded, with
        // the logo shown while loading and used again if the load fails.
        if(Application.preferences.getPhotoUrl().length()==0){

            Picasso.with(this)
                    .load(R.drawable.logo)
                    .placeholder(getResources().getDrawable(R.drawable.logo))   // optional
                    .error(getResources().getDrawable(R.drawable.logo))      // optional
                    .into(imageViewProfile);
        }else {

            Picasso.with(this)
                    .load(Application.preferences.getPhotoUrl())
                    .placeholder(getResources().getDrawable(R.drawable.logo))   // optional
                    .error( getResources().getDrawable(R.drawable.logo)  )     // optional
                    .into(imageViewProfile);

        }
        // The same balance is set again in onResume each time the screen returns to the front.
        txtPoint1.setText(Application.preferences.getNetBalance());
        Random random = new Random();
        // nextInt(2) yields 0 or 1, so the interstitial is requested on roughly one creation in
        // two.
        int randomNum1 = random.nextInt(2);
        if(randomNum1==1) {
            showFullscrennAdd();
        }
    }

    private void showFullscrennAdd() {

        Random random = new Random();
        // nextInt(5) yields 0 to 4, and each value picks one of five ad unit ids; for example, 2
        // selects getAdMobFulScreen3 and 4 falls through to the last branch.
        int randomNum = random.nextInt(5);

        // The ad unit id has to be set on this object before loadAd is called below.
        mInterstitialAd = new PublisherInterstitialAd(this);
        if(randomNum==0) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
        }
        else if(randomNum==1) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
        }
        else if(randomNum==2) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
        }
        else if(randomNum==3) {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
        }
        else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
        }
        // Close and load-failure callbacks do nothing, so a failed load leaves the screen as it
        // was.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {

            }

            @Override
            public void onAdLoaded() {
                // The ad is shown as soon as loading completes; isLoaded confirms it is ready
                // before show is called.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        // A load request is sent only if this activity has not already started one and the ad is
        // not already loaded.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);

        }
    }

    @OnClick(R.id.layout_support)
    public void onclickSupport(){
       showSupport();
    }


    @OnClick(R.id.imgBackList)
    public void onclickBack() {
       finish();
    }
    private void showgifthistory() {
        Intent i = new Intent(this, GiftcardHistoryActivity.class);

        startActivity(i);
    };
    /**
     * Builds an smsto: URI from the stored support number, limits the SENDTO intent to the single
     * package named below, and wraps it in a chooser with an empty title.
     */
    @OnClick(R.id.layout_wapsupport)
    public void onclick_support() {

        String smsNumber = Application.preferences.getwapp_support();
      Uri uri = Uri.parse("smsto:" +smsNumber);
        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
        i.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(i, ""));
    }

    @OnClick(R.id.layout_rate)
    public void onclickRateUs() {

        // Opens the stored update link with ACTION_VIEW; the flags start the viewer in a new task,
        // clear any activities above it and skip the transition animation.
        Intent viewIntent =
                new Intent("android.intent.action.VIEW",
                        Uri.parse(Application.preferences.getAppUpdateLink()));
        viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(viewIntent);
    }

    @OnClick(R.id.layout_share)
    public void onclickShare() {
        // Shares plain text made of TaskBanner.SendMessageFriedn followed by the update link,
        // through a chooser titled "Share".
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn+Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(txtIntent, "Share"));
    }

    @OnClick(R.id.layout_friendlist)
    public void onclickFriendList() {
        showFriendList();
    }

    @OnClick(R.id.layout_ticket)
    public void onclickRiseTicket() {

        Intent i = new Intent(this, ShowFeedbackActivity.class);

        startActivity(i);
    }

    @OnClick(R.id.layout_logout)
    public void onclickLogout() {
        showLogout();
    }
    private void showSupport() {
        Intent i = new Intent(this, SupportUsActivity.class);

        startActivity(i);

    }
    private void showCreditHistory() {
        Intent i = new Intent(this, CreaditHistoyActivity.class);

        startActivity(i);

    }
    private void showFriendList() {
        Intent intent = new Intent(this, FriendListActivity.class);

        startActivity(intent);
    }

    /**
     * Builds a full-screen translucent dialog from layout_dialog; the No button is made visible
     * and the Ok button is relabelled Yes, so the dialog asks a yes/no question.
     */
    private void showLogout(){
     final Dialog dialog= new Dialog(this,android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView)dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = (TextView)dialog.findViewById(R.id.txtNo);
        txtNo.setVisibility(View.VISIBLE);
        taxtMessage.setText(R.string.r_u_sure_logout);
        dialog.show();
        TextView txtOk = (TextView)dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Yes, the login flag, the stored number and the origin marker are written to
                // preferences before LoginActivity starts; then this activity finishes,
                // TaskBanner.Myfinish is called, and the dialog is dismissed last.
                Application.preferences.setIsLogin("logout");

                Application.preferences.setLogin_MBnumber("");
                Application.preferences.setIsFromWhwre("1");
                Intent i = new Intent(SettingActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
                TaskBanner.Myfinish();
                dialog.dismiss();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the balance on every return to the front, so changes made on other screens show
        // up here.
        txtPoint1.setText(Application.preferences.getNetBalance());
    }

}
