/*
 * Lists the user's friends in a RecyclerView under a random banner ad, and sometimes loads a
 * full-screen ad as well. The activity implements FriendListView and passes itself to
 * FriendListImpl, whose getFriendList starts in onCreate; the progress and list methods it
 * overrides belong to that interface. showFriendList either fills the list through the inner
 * RecyclerViewAdapter or, for an empty list, shows a referral-code message in its place. The
 * fields pd, mInterstitialAd and mAdIsLoading carry state between these callbacks.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.galtevel.money_account.Application;
import com.galtevel.money_account.R;
import com.galtevel.money_account.fragment.friend_list.FriendListImpl;
import com.galtevel.money_account.fragment.friend_list.FriendListView;
import com.galtevel.money_account.models.FriendList;

import java.util.ArrayList;
import java.util.Random;

public class FriendListActivity extends Activity implements FriendListView {
    Unbinder unbinder;
    private static final String TAG = FriendListActivity.class.getSimpleName();
    @BindView(R.id.imgBackList)
    ImageView imgBackList;

    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;

    FriendListImpl friendListImpl;

    @BindView(R.id.recycler_view1)
    RecyclerView recycler_view1;
    /**
     * Replaced with a fresh adapter in showFriendList for each non-empty result.
     */
    RecyclerView.Adapter recyclerView_Adapter;
    RecyclerView.LayoutManager recyclerViewLayoutManager;

    @BindView(R.id.txtGiftCardMessage)
    TextView txtGiftCardMessage;

    ProgressDialog pd;

    PublisherInterstitialAd mInterstitialAd;
    /**
     * Set when an interstitial load starts, so showFullscrennAdd skips requesting another load.
     */
    boolean mAdIsLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.friend_list);

        // Must follow setContentView and come before txtAppbarList and recycler_view1 are used,
        // since binding is what fills those fields.
        ButterKnife.bind(this);
        txtAppbarList.setText("Friend List");

        // The layout manager is set before the friend list is requested, so rows can be laid out
        // as soon as an adapter is attached.
        recyclerViewLayoutManager = new LinearLayoutManager(this);
        recycler_view1.setLayoutManager(recyclerViewLayoutManager);

        // The activity is passed for both constructor arguments, and the load starts only after
        // the views are bound.
        friendListImpl = new FriendListImpl(this, this);
        friendListImpl.getFriendList();

        Random rand1 = new Random();
        // Show the full screen ad about half of the time
        int randomNum1 = rand1.nextInt(2);
        if (randomNum1 == 1) {
            showFullscrennAdd();
        }

        Random rand = new Random();
        // nextInt(4) yields 0 to 3, so one of the first four banner getters is chosen; for example
        // 0 selects getAdMobBanner1.
        int randomNum = rand.nextInt(4) + 0;

        AdView mAdView = new AdView(this);
        mAdView.setAdSize(AdSize.BANNER);
        // layoutViewAdd is cast to LinearLayout below, so friend_list must declare it as one.
        View containerView = findViewById(R.id.layoutViewAdd);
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
        ((LinearLayout) containerView).addView(mAdView);
        // The test device id makes that one device receive test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("923C1F7C6097AB8C96724D049C2A431E")
                .build();
        mAdView.loadAd(adRequest);
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }


    /**
     * Picks one of five full-screen unit ids with nextInt(5), e.g. 4 selects getAdMobFulScreen5,
     * and shows the ad from onAdLoaded as soon as it arrives, over this screen and without any
     * user action; the closed and failed callbacks do nothing.
     */
    private void showFullscrennAdd() {

            Random rand = new Random();
            int randomNum = rand.nextInt(5);
            mInterstitialAd = new PublisherInterstitialAd(this);
            if (randomNum == 0) {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
            } else if (randomNum == 1) {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
            } else if (randomNum == 2) {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
            } else if (randomNum == 3) {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen4());
            } else {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen5());
            }
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {

                }

                @Override
                public void onAdLoaded() {

                    // isLoaded is checked again because show only displays an ad that has finished
                    // loading.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {

                }
            });
            // On the newly created ad object isLoaded is false, so the load is skipped only when
            // mAdIsLoading is already set.
            if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
                mAdIsLoading = true;
                PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
                mInterstitialAd.loadAd(adRequest);
        }
    }
    @Override
    public void showProgressDialog() {
        pd = new ProgressDialog(this);
        pd.setMessage(getString(R.string.please_wait));
        pd.setIndeterminate(false);
        pd.setCancelable(false);
        pd.setCanceledOnTouchOutside(false);
        pd.show();
    }

    @Override
    public void hideProgressDialog() {
        try {
            if (pd != null && pd.isShowing()) {
                pd.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {

        } finally {
            pd = null;
        }
    }

    @Override
    public void showFriendList(ArrayList<FriendList> arrayListFriendList) {
        if (arrayListFriendList.size() > 0) {
            txtGiftCardMessage.setVisibility(View.GONE);
            recyclerView_Adapter = new RecyclerViewAdapter(this, arrayListFriendList);
            recycler_view1.setAdapter(recyclerView_Adapter);
        } else {
            txtGiftCardMessage.setVisibility(View.VISIBLE);
            txtGiftCardMessage.setText(R.string.refere_code);
        }
    }

    /**
     * Keeps the list reference it is given rather than a copy, so getItemCount follows that list's
     * current size.
     */
    public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {
        ArrayList<FriendList> arrayListFriendList;
        Context context;

        public RecyclerViewAdapter(Context context, ArrayList<FriendList> arrayListFriendList) {
            this.arrayListFriendList = arrayListFriendList;
            this.context = context;
        }

        @Override
        public RecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches row views itself.
            View view = LayoutInflater.from(context).inflate(R.layout.friend_list_item, parent, false);
            return new RecyclerViewAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerViewAdapter.ViewHolder holder, final int position) {

            // The avatar text is the name's first character as stored, so "alice" shows "a"; an
            // empty name makes charAt(0) throw StringIndexOutOfBoundsException.
            String cap = String.valueOf(arrayListFriendList.get(position).getStrName().charAt(0));

            holder.txtProfileFriend.setText(cap);
            holder.txtName.setText(arrayListFriendList.get(position).getStrName());
            holder.txtEmail.setText(arrayListFriendList.get(position).getStrEmailId());

        }

        @Override
        public int getItemCount() {
            return arrayListFriendList.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            public TextView txtName, txtEmail, txtProfileFriend;


            /**
             * Looks up the three text views once per row view, so binding a position does not
             * repeat findViewById.
             */
            public ViewHolder(View v) {
                super(v);


                txtName = (TextView) v.findViewById(R.id.txtName);
                txtEmail = (TextView) v.findViewById(R.id.txtEmail);
                txtProfileFriend = (TextView) v.findViewById(R.id.txtProfileFriend);

            }
        }
    }
}
