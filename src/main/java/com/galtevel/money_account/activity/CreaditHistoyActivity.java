/*
 * Shows a full-screen list of credit-history entries, newest-first after reversal, with banner and
 * interstitial ads. onCreate binds the views, then on roughly half the launches starts an
 * interstitial load, adds a banner with one of four unit ids picked at random, and finally asks
 * CreaditHistoryImpl for the list. CreaditHistoryImpl is handed this activity, which implements
 * CreaditHistoryView. The list it delivers through showCreaditHistory is reversed in place and
 * shown through the inner adapter, while showProgressDialog and hideProgressDialog put up and take
 * down a blocking wait dialog.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.galtevel.money_account.fragment.creadit_history.CreaditHistoryImpl;
import com.galtevel.money_account.fragment.creadit_history.CreaditHistoryView;
import com.galtevel.money_account.models.CreaditHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class CreaditHistoyActivity extends Activity implements CreaditHistoryView {
  private static final String TAG = "CreaditHistoyActivity";

  Unbinder unbinder;
  CreaditHistoryListAdapter creaditHistoryListAdapter;
  CreaditHistoryImpl creaditHistory;
  ArrayList<CreaditHistory> arrayRedeemHistory;
  ProgressDialog pd;
  private PublisherInterstitialAd mInterstitialAd;
  /**
   * Becomes true once an interstitial request is sent, so showFullscrennAdd does not send a second
   * request for the same ad object.
   */
  private boolean mAdIsLoading;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Window features must be requested before setContentView, or Android throws; the fullscreen
    // flag also hides the status bar.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    setContentView(R.layout.listview_credit_history);
    // Fills the @BindView fields declared below, so it has to run before txtAppbarList is used on
    // the next line.
    ButterKnife.bind(this);
    txtAppbarList.setText("Credit History");
    Random rand = new Random();
    // nextInt(2) yields 0 or 1, so the interstitial is attempted on about half of the creations.
    int randomNum = rand.nextInt(2);
    if (randomNum == 1) {
      showFullscrennAdd();
    }
    int minnumber = 0;
    int maxnumber = 3;
    // (3 - 0) + 1 = 4, so nextInt gives 0 to 3 and the banner uses one of the first four banner
    // ids from preferences.
    int randNum = new Random().nextInt((maxnumber - minnumber) + 1) + minnumber;
    AdView mAdView = new AdView(CreaditHistoyActivity.this);
    mAdView.setAdSize(AdSize.BANNER);
    // The layout is cast to LinearLayout before the banner is added, so layoutViewAdd must be a
    // LinearLayout or a ClassCastException is thrown.
    View layout = CreaditHistoyActivity.this.findViewById(R.id.layoutViewAdd);
    if (randNum == 0) {
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner1());
    } else if (randNum == 1) {
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner2());
    } else if (randNum == 2) {
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner3());
    } else if (randNum == 3) {
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner4());
    } else {
      mAdView.setAdUnitId(Application.preferences.getAdMobBanner5());
    }

    ((LinearLayout) layout).addView(mAdView);
    // Marks one device as a test device so that it receives test ads instead of live ones.
    AdRequest adRequest = new AdRequest.Builder()
        .addTestDevice("923C1F7C6097AB8C96724D049C2A431E").build();
    mAdView.loadAd(adRequest);
    // Started after the ad setup, so the list request is made after the banner has been added and
    // its load begun.
    creaditHistory = new CreaditHistoryImpl(this, this);
    creaditHistory.getCreaditHistoryList();
  }

  private void showFullscrennAdd() {
    int minnumber = 0;
    int maxnumber = 4;
    // (4 - 0) + 1 = 5, so randNum2 ranges over 0 to 4 and picks one of five full-screen unit ids.
    int randNum2 = new Random().nextInt((maxnumber - minnumber) + 1) + minnumber;
    mInterstitialAd = new PublisherInterstitialAd(this);
    if (randNum2 == 0) {
      mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());
    } else if (randNum2 == 1) {
      mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
    } else if (randNum2 == 2) {
      mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());
    } else if (randNum2 == 3) {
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
        // The interstitial is shown as soon as it finishes loading rather than at a chosen moment;
        // the checks guard against a missing or unready ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
          mInterstitialAd.show();
        }
      }

      @Override
      public void onAdFailedToLoad(int errorCode) {

      }
    });
    // A fresh ad object is never loaded, so this check mainly relies on mAdIsLoading to stop a
    // repeat request.
    if (!mAdIsLoading && !mInterstitialAd.isLoaded()) {
      mAdIsLoading = true;
      PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
          .build();
      mInterstitialAd.loadAd(adRequest);
    }
  }

  @OnClick(R.id.imgBackList)
  public void onclickBack() {
    this.finish();
  }

  @BindView(R.id.txtAppbarList)
  TextView txtAppbarList;

  @BindView(R.id.imgBackList)
  ImageView imgBackList;

  @BindView(R.id.listView)
  ListView listView;

  @Override
  public void showCreaditHistory(ArrayList<CreaditHistory> arrayCreaditHistory) {
    // Reverses the caller's list itself, not a copy: entries [a, b, c] are displayed as c, b, a.
    Collections.reverse(arrayCreaditHistory);
    creaditHistoryListAdapter = new CreaditHistoryListAdapter(CreaditHistoyActivity.this, arrayCreaditHistory);
    listView.setAdapter(creaditHistoryListAdapter);
  }

  @Override
  public void showProgressDialog() {
    // The dialog cannot be dismissed with back or an outside touch, so it stays up until
    // hideProgressDialog runs.
    pd = new ProgressDialog(this);
    pd.setMessage(getString(R.string.please_wait));
    pd.setIndeterminate(false);
    pd.setCancelable(false);
    pd.setCanceledOnTouchOutside(false);
    pd.show();
  }

  @Override
  public void hideProgressDialog() {
    // Dismissing can throw IllegalArgumentException if the dialog's window is no longer attached;
    // the finally block clears pd either way, so a repeated hide does nothing.
    try {
      if (pd != null)
        if (pd.isShowing()) {
          pd.dismiss();
        }
    } catch (final IllegalArgumentException e) {
      e.printStackTrace();
    } catch (final Exception e) {
      // Do nothing.
    } finally {
      pd = null;
    }
  }

  /**
   * Caches one row's child views in the row's tag so that recycled rows skip findViewById.
   */
  private class ViewHolder {
    TextView txtviewAdd, txtPoint, txtviewDate;
    LinearLayout layoutLinear;
  }

  class CreaditHistoryListAdapter extends BaseAdapter {

    Context context;
    ArrayList<CreaditHistory> arrayCreaditHistory;
    boolean[] itemChecked;

    public CreaditHistoryListAdapter(Context context, ArrayList<CreaditHistory> arrayCreaditHistory) {

      this.arrayCreaditHistory = arrayCreaditHistory;
      this.context = context;
      // Sized from the list as it is at construction; the array does not grow if the list changes
      // later.
      this.itemChecked = new boolean[arrayCreaditHistory.size()];

    }

    @Override
    public int getCount() {
      return arrayCreaditHistory.size();
    }

    @Override
    public Object getItem(int position) {
      return arrayCreaditHistory.get(position);
    }

    @Override
    public long getItemId(int position) {
      // The position itself serves as the row id, so ids follow the current order rather than
      // identifying entries.
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      ViewHolder v;
      // Inflates and caches views only when the ListView offers no recycled row.
      if (convertView == null) {
        v = new ViewHolder();
        LayoutInflater inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        convertView = inflater.inflate(R.layout.tascreadit_history_item, null);
        v.txtviewAdd = (TextView) convertView.findViewById(R.id.txtviewAdd);
        v.txtPoint = (TextView) convertView.findViewById(R.id.txtPoint);
        v.txtviewDate = (TextView) convertView.findViewById(R.id.txtviewDate);
        v.layoutLinear = (LinearLayout) convertView.findViewById(R.id.layoutLinear);
        // Each of the three position % 3 cases sets colordarkblue, and this happens only at
        // inflation, so recycled rows keep the background they were created with.
        if (position % 3 == 0) {
          v.layoutLinear.setBackground(getResources().getDrawable(R.color.colordarkblue));
        } else if (position % 3 == 1) {
          v.layoutLinear.setBackground(getResources().getDrawable(R.color.colordarkblue));
        } else if (position % 3 == 2) {
          v.layoutLinear.setBackground(getResources().getDrawable(R.color.colordarkblue));
        }

        convertView.setTag(v);
      } else {
        // A recycled row already holds its ViewHolder in its tag, set when it was inflated.
        v = (CreaditHistoyActivity.ViewHolder) convertView.getTag();
      }
      v.txtviewAdd.setText(arrayCreaditHistory.get(position).getTagName());
      // The credit value is turned into a String first, because setText with an int would be read
      // as a string resource id.
      v.txtPoint.setText(String.valueOf(arrayCreaditHistory.get(position).getTagCredit()));
      v.txtviewDate.setText(arrayCreaditHistory.get(position).getDate());
      return convertView;
    }
  }
}
