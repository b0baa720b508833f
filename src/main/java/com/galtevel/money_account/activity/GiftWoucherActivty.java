/*
 * Shows a gift voucher redemption form and passes a valid request to GiftcardVoucharImpl. onCreate
 * binds the views, fills the mobile field from the stored login number, loads a banner ad, and
 * reads the voucher id, card type, image URL and point cost from the launching intent. It then
 * shows the input that matches the card type. On a redeem click, the fields that card type needs
 * are checked, and one contact value (UPI ID, mobile number or email) goes to
 * redeemGiftCardVoucher. As GiftCardVoucharView, the activity shows and hides a blocking progress
 * dialog and reports the result; on success it sets a shared redeem flag and closes.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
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
import com.squareup.picasso.Picasso;
import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.activity.giftcard_voucher.GiftCardVoucharView;
import com.galtevel.money_account.activity.giftcard_voucher.GiftcardVoucharImpl;
import com.galtevel.money_account.utils.Preferences;

import java.util.Random;

public class GiftWoucherActivty extends Activity implements GiftCardVoucharView {
    /**
     * Built in onCreate with this activity as both context and view, so it must exist before any
     * redeem click reaches onclcikRedeem.
     */
    GiftcardVoucharImpl                giftcardimpl;
    @BindView(R.id.txtFirstNname)
    EditText                           txtFirstNname;
    @BindView(R.id.txtLastNname)
    EditText                           txtLastNname;
    @BindView(R.id.txtMobileNo)
    EditText                           txtMobileNo;
    @BindView(R.id.txtReddem)
    TextView                           txtReddem;
    /**
     * Overwritten from the intent in onCreate. "2" selects the UPI form, "0" the mobile form, and
     * any other value the email form, in both onCreate and onclcikRedeem.
     */
    String                             cardType = "";
    String                             giftcardId = "";
    String                             point = "";
    String                             imgurl = "";
    @BindView(R.id.imgPaytmPaypal)
    ImageView                          imgPaytmPaypal;
    @BindView(R.id.mobileNo)
    TextView                           mobileNo;
    @BindView(R.id.txt_upin)
    TextView                           txt_upin;
    @BindView(R.id.et_upin)
    EditText                           et_upin;
    @BindView(R.id.txtEmail)
    EditText                           txtEmail;
    @BindView(R.id.img_info)
    ImageView                          img_info;
    private static final String        TAG = GiftWoucherActivty.class.getSimpleName();
    /**
     * Non-null only between showProgressDialog and hideProgressDialog, which resets it to null.
     */
    ProgressDialog                     pd;
    @BindView(R.id.txtAppbarList)
    TextView                           txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView                          imgBackList;
    @BindView(R.id.txtDescription)
    TextView                           txtDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gift_woucher_activity);
        // Must follow setContentView so the layout's views exist; every @BindView field is null
        // until this call.
        ButterKnife.bind(this);
        txtMobileNo.setText(Application.preferences.getLogin_MBnumber());
        // The number comes from the login and cannot be edited; tapping the field runs onclick,
        // which only shows a toast.
        txtMobileNo.setFocusable(false);
        giftcardimpl = new GiftcardVoucharImpl(this, this);
        txtAppbarList.setText(R.string.gift_voucher);
        // nextInt(4) yields 0 to 3, so a draw of 2, for example, picks the third banner id from
        // preferences.
        int randomNum = new Random().nextInt(4) + 0;
        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        View adContainer = findViewById(R.id.layoutViewAdd);
        if (randomNum == 0) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
        } else if (randomNum == 1) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
        } else if (randomNum == 2) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
        } else if (randomNum == 3) {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
        }
        ((LinearLayout) adContainer).addView(mAdView);
        // AdMob serves test ads to the registered test device id; other devices get the normal
        // banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
        mAdView.loadAd(adRequest);
        giftcardId = getIntent().getStringExtra("giftcardId");
        cardType = getIntent().getStringExtra("cardType");
        imgurl = getIntent().getStringExtra("imgurl");
        point = getIntent().getStringExtra("point");
        // The point extra is inserted as given, so "50" reads "It will cost 50 credits to redeem
        // this Gift Voucher".
        txtDescription.setText("It will cost "+point+" credits to redeem this Gift Voucher");
        // An empty URL loads the local loading drawable instead of making a network request.
        // Placeholder and error use the same drawable, so a failed download looks like a load
        // still in progress.
        if (imgurl.length() == 0) {
            Picasso.with(this)
                    .load(R.drawable.bt_loading)
                    .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading))
                    .into(imgPaytmPaypal);
        } else {
            Picasso.with(this)
                    .load(imgurl)
                    .placeholder(getResources().getDrawable(R.drawable.bt_loading))
                    .error(getResources().getDrawable(R.drawable.bt_loading))
                    .into(imgPaytmPaypal);
        }
        // Exactly one contact input stays visible per card type, and the mobileNo label is renamed
        // to match. These branches must stay in step with the ones in onclcikRedeem.
        if (cardType.equalsIgnoreCase("2")) {
            txt_upin.setVisibility(View.GONE);
            et_upin.setVisibility(View.VISIBLE);
            txtEmail.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.GONE);
            img_info.setVisibility(View.GONE);
            mobileNo.setText("UPI ID");
        } else if (cardType.equalsIgnoreCase("0")) {
            txtEmail.setVisibility(View.GONE);
            txt_upin.setVisibility(View.GONE);
            et_upin.setVisibility(View.GONE);
            txtMobileNo.setVisibility(View.VISIBLE);
            img_info.setVisibility(View.VISIBLE);
            mobileNo.setText("Mobile Number");
        } else {
            txtEmail.setVisibility(View.VISIBLE);
            txtMobileNo.setVisibility(View.GONE);
            img_info.setVisibility(View.GONE);
            txt_upin.setVisibility(View.GONE);
            et_upin.setVisibility(View.GONE);
            mobileNo.setText("EmailId");
        }
    }

    @OnClick(R.id.txtMobileNo)
    public void onclick() {
        Toast.makeText(this, "This number is your Registered Number", Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.txtReddem)
    public void onclcikRedeem() {
        String emailPattern = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z0-9-]+";
        if (cardType.equalsIgnoreCase("2")) {
            if (!txtFirstNname.getText().toString().isEmpty()
                    && !txtLastNname.getText().toString().isEmpty()
                    && !et_upin.getText().toString().isEmpty()) {

                // The UPI ID is checked only for being non-empty before it is sent.
                giftcardimpl.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(),
                        txtLastNname.getText().toString(), et_upin.getText().toString());
            } else {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }
        } else if (cardType.equalsIgnoreCase("0")) {
            if (!txtFirstNname.getText().toString().isEmpty()
                    && !txtLastNname.getText().toString().isEmpty()
                    && !txtMobileNo.getText().toString().isEmpty()) {
                // Only the length is checked: any 10-character value passes, whether or not it is
                // all digits.
                if (txtMobileNo.getText().toString().length() == 10) {
                    giftcardimpl.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(),
                            txtLastNname.getText().toString(), txtMobileNo.getText().toString());
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid Mobile Number", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Every card type other than "2" and "0" falls here and needs an email address.
            if (!txtFirstNname.getText().toString().isEmpty()
                    && !txtLastNname.getText().toString().isEmpty()
                    && !txtEmail.getText().toString().isEmpty()) {
                if (txtEmail.getText().toString().matches(emailPattern)) {
                    giftcardimpl.redeemGiftCardVoucher(giftcardId, cardType, txtFirstNname.getText().toString(),
                            txtLastNname.getText().toString(), txtEmail.getText().toString());
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Valid EmailId", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Please Fill All Field", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    @Override
    public void showProgressDialog() {
        // Each call creates a new dialog in pd. The dialog cannot be dismissed by back or an
        // outside touch, so it stays until hideProgressDialog runs.
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {
        // Dismissing can throw IllegalArgumentException once the dialog's window is detached from
        // the activity. That exception is printed and any other is ignored.
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (final IllegalArgumentException e) {
            e.printStackTrace();
        } catch (final Exception e) {
            // ignored
        } finally {
            // Runs on every path, so a second hide call finds pd null and does nothing.
            pd = null;
        }
    }

    @Override
    public void showMessge(boolean response, String message) {
        if (response) {
            // The static flag is set before finish so a screen shown after this one can see that a
            // redeem succeeded.
            Preferences.isRedeem = true;
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // On failure the form stays open with its input intact for another try.
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
