/*
 * Shows a full-screen list of gift cards the user can redeem, with a randomly chosen banner ad
 * and, on about half of the openings, an interstitial ad. onCreate binds the views and creates a
 * GiftCardImpl with this activity as its GiftCardView, then asks it for the card list. The cards
 * come back through showList, which wraps them in the nested RecyclerViewAdapter. On a tap, each
 * row checks balance and task values read from Application.preferences, then either opens
 * GiftWoucherActivty with the card's details or shows a message dialog. showProgressDialog and
 * hideProgressDialog share the pd field.
 */
package com.galtevel.money_account.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.squareup.picasso.Picasso;
import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.fragment.gift_card.GiftCardImpl;
import com.galtevel.money_account.fragment.gift_card.GiftCardView;
import com.galtevel.money_account.models.GiftCard;

import java.util.ArrayList;
import java.util.Random;

public class GiftvoucherReedem extends AppCompatActivity implements GiftCardView {

    /**
     * Created fresh by each showProgressDialog call and set back to null by hideProgressDialog.
     */
    ProgressDialog pd;
    /**
     * Static adapter that keeps the caller's list reference as given and its own Context, which it
     * uses to inflate rows, load images, build dialogs and start activities.
     */
    public static class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

        ArrayList<GiftCard> arrayGiftCard;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<GiftCard> giftCardArrayList) {
            arrayGiftCard = giftCardArrayList;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.gift_card_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // The points become a String with a trailing ".0" removed, so 250.0 shows as 250 while
            // 12.5 stays 12.5.
            holder.txtPoint.setText(String.valueOf(arrayGiftCard.get(position).getPoint()).replaceAll("\\.0$", ""));

            // getImgUrl must not be null, since length() is called on it; an empty URL loads the
            // bundled loading drawable instead of a remote image.
            if (arrayGiftCard.get(position).getImgUrl().length() == 0) {
                Picasso.with(context).load(R.drawable.bt_loading)
                        .placeholder(context.getResources().getDrawable(R.drawable.bt_loading))
                        .error(context.getResources().getDrawable(R.drawable.bt_loading))
                        .into(holder.imgCardTypepaytm);
            } else {
                // The loading drawable serves both as the placeholder while downloading and as the
                // image shown if the load fails.
                Picasso.with(context).load(arrayGiftCard.get(position).getImgUrl())
                        .placeholder(context.getResources().getDrawable(R.drawable.bt_loading))
                        .error(context.getResources().getDrawable(R.drawable.bt_loading))
                        .into(holder.imgCardTypepaytm);
            }

            // Card type "1" is priced with a dollar sign and any other type with a rupee sign; the
            // image is made visible in both cases.
            if (arrayGiftCard.get(position).getCardType().equalsIgnoreCase("1")) {

                holder.imgCardTypepaytm.setVisibility(View.VISIBLE);

                holder.txtRupees.setText("$ " + arrayGiftCard.get(position).getPrice());

            } else {
                holder.imgCardTypepaytm.setVisibility(View.VISIBLE);
                holder.txtRupees.setText("₹ " + arrayGiftCard.get(position).getPrice());

            }

            // The checks run in order: a stored balance, a balance covering the card's points,
            // then the daily redeem task flag. Only a tap that passes them opens the redeem
            // screen.
            holder.cardview1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A null or empty balance skips every other check and shows only a toast.
                    if(Application.preferences.getNetBalance()!=null&& !Application.preferences.getNetBalance().equalsIgnoreCase("")) {


                        // The balance is parsed as a double: "300" against a 250-point card
                        // passes, while "200" shows the not-enough-balance dialog.
                        if (Double.parseDouble(Application.preferences.getNetBalance()) >= arrayGiftCard.get(position).getPoint()) {

                            // With the daily task flag set to "1", the install count must also
                            // reach its limit; any other flag value opens the redeem screen
                            // directly.
                            if (Application.preferences.getTodayRedeemTask().equalsIgnoreCase("1")) {

                                // Both install values must be present, or a generic error dialog
                                // is shown instead.
                                if (Application.preferences.getAppInstallVerify() != null && !Application.preferences.getAppInstallVerify().equalsIgnoreCase("") &&
                                        Application.preferences.getinstallApplicationlimit() != null && !Application.preferences.getinstallApplicationlimit().equalsIgnoreCase("")) {

                                    // Compared as integers: 2 verified installs with a limit of 3
                                    // shows the task-unfinished dialog, while 3 of 3 opens the
                                    // redeem screen.
                                    if (Integer.parseInt(Application.preferences.getAppInstallVerify()) < Integer.parseInt(Application.preferences.getinstallApplicationlimit())) {

                                        // Each message uses its own full-screen translucent
                                        // dialog, whose OK text only dismisses it.
                                        final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                        dialog.setContentView(R.layout.layout_dialog);
                                        TextView textView = (TextView) dialog.findViewById(R.id.taxtMessage);
                                        textView.setText(R.string.your_today_task_finished);
                                        dialog.show();

                                        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);

                                        txtOk.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                dialog.dismiss();

                                            }
                                        });

                                    } else {

                                        // All extras are strings: the id gets an empty-string
                                        // prefix to convert it, and point loses ".0" the same way
                                        // as the row text.
                                        Intent i = new Intent(context, GiftWoucherActivty.class);
                                        i.putExtra("giftcardId", "" + arrayGiftCard.get(position).getId());
                                        i.putExtra("cardType", arrayGiftCard.get(position).getCardType());
                                        i.putExtra("point", String.valueOf(arrayGiftCard.get(position).getPoint()).replaceAll("\\.0$", ""));
                                        i.putExtra("imgurl", arrayGiftCard.get(position).getImgUrl());
                                        context.startActivity(i);

                                    }

                                } else {

                                    final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.layout_dialog);
                                    TextView textView = (TextView) dialog.findViewById(R.id.taxtMessage);
                                    textView.setText("Something went wrong pleasetry again later");
                                    dialog.show();

                                    TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);

                                    txtOk.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            dialog.dismiss();
                                        }
                                    });
                                }
                            } else {

                                // Same launch as the one above, reached when no daily task is
                                // required.
                                Intent i = new Intent(context, GiftWoucherActivty.class);
                                i.putExtra("giftcardId", "" + arrayGiftCard.get(position).getId());
                                i.putExtra("cardType", arrayGiftCard.get(position).getCardType());
                                i.putExtra("point", String.valueOf(arrayGiftCard.get(position).getPoint()).replaceAll("\\.0$", ""));
                                i.putExtra("imgurl", arrayGiftCard.get(position).getImgUrl());
                                context.startActivity(i);

                            }

                        } else {

                            // Shown when the balance is below the card's points.
                            final Dialog dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.layout_dialog);
                            TextView textView = (TextView) dialog.findViewById(R.id.taxtMessage);
                            textView.setText("You have not enough balance");
                            dialog.show();

                            TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);

                            txtOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    dialog.dismiss();
                                }
                            });
                        }
                    }else{

                        Toast.makeText(context, "Something went wrong Please try again", Toast.LENGTH_LONG).show();
                    }

                }
            });
        }

        @Override
        public int getItemCount() {

            return arrayGiftCard.size();
        }

        /**
         * Looks up the row's views once per inflated row, so onBindViewHolder does not repeat
         * findViewById.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView txtPoint;

            public TextView txtRupees;
            public LinearLayout cardview1;
            ImageView imgCardTypepaytm;
            LinearLayout layoutImage;


            public ViewHolder(View v) {

                super(v);

                txtPoint = (TextView) v.findViewById(R.id.txtPoint);
                txtRupees = (TextView) v.findViewById(R.id.txtRupees);
                imgCardTypepaytm = (ImageView) v.findViewById(R.id.imgCardTypepaytm);
                cardview1 = (LinearLayout) v.findViewById(R.id.cardview1);

                layoutImage = (LinearLayout) v.findViewById(R.id.layoutImage);
            }

        }
    }

    RecyclerView.LayoutManager recyclerViewLayoutManager;

    /**
     * Created in onCreate with this activity as both its context and its view.
     */
    GiftCardImpl giftCardimp;

    /**
     * Replaced by a new adapter on each showList call.
     */
    RecyclerView.Adapter recyclerView_Adapter;

    private static final String TAG = "GiftCrdFragment";

    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    Unbinder unbinder;
    /**
     * mAdIsLoading is set once a load has been requested and is not cleared anywhere in this
     * class.
     */
    private PublisherInterstitialAd mInterstitialAd;
    private boolean mAdIsLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature and fullscreen flags are set before setContentView, and
        // ButterKnife.bind follows it so the bound fields exist.
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.gift_card_fragmnet);
        ButterKnife.bind(this);

        txtAppbarList.setText("Gift Voucher");

        giftCardimp = new GiftCardImpl(GiftvoucherReedem.this, this);
        // The results arrive through the GiftCardView callbacks showList, showProgressDialog and
        // hideProgressDialog.
        giftCardimp.getGiftCardsList();

        recyclerViewLayoutManager = new LinearLayoutManager(GiftvoucherReedem.this);

        recycler_view1.setLayoutManager(recyclerViewLayoutManager);

        final Random rand3 = new Random();
        // nextInt(2) returns 0 or 1, so the interstitial is requested on about half of the
        // openings.
        int n3 = rand3.nextInt(2);


        if (n3 == 1) {

            showFullscrennAdd();

        }


        Random rand = new Random();
        // nextInt(4) returns 0 to 3, which picks one of the banner unit ids stored in preferences.
        int n = rand.nextInt(4) + 0;

        AdView mAdView = new AdView(GiftvoucherReedem.this);

        mAdView.setAdSize(AdSize.BANNER);

// Find the Ad Container
        View adContainer = findViewById(R.id.layoutViewAdd);

        if (n == 0) {

            mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());


        } else if (n == 1) {

            mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());

        } else if (n == 2) {

            mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());

        } else if (n == 3) {

            mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());

        } else {
            mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());

        }

        ((LinearLayout) adContainer).addView(mAdView);

        // Requests from the device registered with addTestDevice get test ads, and all other
        // devices get normal ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();

        mAdView.loadAd(adRequest);


    }

    /**
     * Picks one of five interstitial unit ids at random, where nextInt(5) returning 4 falls to the
     * last branch, and then starts a load. The listener shows the ad as soon as it has loaded, so
     * nothing else calls show.
     */
    private void showFullscrennAdd() {

        Random rand = new Random();
        int n = rand.nextInt(5);

        mInterstitialAd = new PublisherInterstitialAd(this);

        if (n == 0) {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());


        } else if (n == 1) {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());

        } else if (n == 2) {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());

        } else if (n == 3) {

            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());

        } else {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());

        }

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Show the interstitial as soon as it has loaded
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }

            // The closed and failed-load callbacks do nothing, so a failed load simply shows no
            // ad.
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });

        // A load starts only if none was requested before on this activity and the ad is not
        // already loaded.
        if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
            mAdIsLoading = true;
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Bound to the back image through the view binding; it just closes this screen.
     */
    @OnClick(R.id.imgBackList)
    public void onclickBack() {

        finish();
    }

    @Override
    public void showProgressDialog() {

        pd = new ProgressDialog(GiftvoucherReedem.this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {

        // dismiss can throw IllegalArgumentException once the dialog's window is detached; that
        // case is logged, other exceptions are ignored, and finally always clears pd.
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException ie) {
            ie.printStackTrace();
        } catch (Exception e) {
        } finally {
            pd = null;
        }
    }

    @Override
    public void showList(ArrayList<GiftCard> arrayGiftCard) {

        // Each call builds a new adapter around the given list and replaces any previous one.
        recyclerView_Adapter = new RecyclerViewAdapter(GiftvoucherReedem.this, arrayGiftCard);

        recycler_view1.setAdapter(recyclerView_Adapter);
    }
}
