/*
 * Shows the user's own invitation code and a referral notice built from stored preference values,
 * with a randomly chosen banner ad underneath. Tapping the code copies it to the clipboard. The
 * invite button opens a share chooser holding a fixed message from TaskBanner followed by the
 * stored app update link, and the back image closes the screen. Every value shown or shared is
 * read from Application.preferences, which must be initialised before onCreate runs.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.fragment.TaskBanner;

import java.util.Random;

public class InvieAndEarnActivity extends Activity {


  private static final String TAG = "InvieAndEarnActivity";

  @BindView(R.id.txtAppbarList)
  TextView txtAppbarList;
  @BindView(R.id.imgBackList)
  ImageView imgBackList;
  @BindView(R.id.txtInviteCode)
  TextView txtInviteCode;
  @BindView(R.id.btnInviteYourFriend)
  TextView btnInviteYourFriend;
  @BindView(R.id.txtNotice)
  TextView txtNotice;
  @BindView(R.id.layoutViewAdd)
  View layoutViewAdd;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The no-title feature must be requested before setContentView, which is why it comes first.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.invite_and_earn);
    ButterKnife.bind(this);
    txtAppbarList.setText("Invite and Earn");
    // Only the credit value comes from preferences; the 500 credit threshold and the 5% share are
    // fixed text that this class does not check.
    txtNotice.setText("Refer Your Friends And get "+ Application.preferences.getParentCodePointValue() +" Credits when they reach 500 Credits also you get 5% when they redeem giftcard.");
    txtInviteCode.setText(Application.preferences.getUserInvitationCode());
    int minm = 0;
    int maxm = 3;
    // nextInt((3 - 0) + 1) yields 0 to 3, and adding 0 keeps that range; a draw of 3 picks the
    // fourth banner id.
    int indexm = new Random().nextInt((maxm - minm) + 1) + minm;
    AdView mAdView = new AdView(this);
    mAdView.setAdSize(AdSize.BANNER);
    // This looks up the same view already bound to layoutViewAdd and casts it to LinearLayout so
    // the banner can be appended.
    View view = findViewById(R.id.layoutViewAdd);
    if(indexm==0)
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
    else if(indexm==1)
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
    else if(indexm==2)
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
    else if(indexm==3)
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
    else
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
    ((LinearLayout) view).addView(mAdView);

    AdRequest request = new AdRequest.Builder()
            .addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
    mAdView.loadAd(request);


  }

  @OnClick(R.id.btnInviteYourFriend)
  public void onclickInviteYourFriend() {
    // ACTION_SEND with text/plain offers the message to any app that accepts shared text, and
    // createChooser shows the picker titled "Share".
    Intent i = new Intent(Intent.ACTION_SEND);
    i.setType("text/plain");
    i.putExtra(Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn +
        Application.preferences.getAppUpdateLink());
    startActivity(Intent.createChooser(i, "Share"));
  }

  @OnClick(R.id.txtInviteCode)
  public void onclickInviteCode() {
    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    // The clipboard receives the code read again from preferences rather than the text on screen,
    // though both come from the same getter.
    ClipData clip = ClipData.newPlainText("label", Application.preferences.getUserInvitationCode());
    clipboard.setPrimaryClip(clip);
    Toast.makeText(this, "Code Copied", Toast.LENGTH_SHORT).show();

  }

  @OnClick(R.id.imgBackList)
  public void onclickBack() {
    this.finish();
  }
}
