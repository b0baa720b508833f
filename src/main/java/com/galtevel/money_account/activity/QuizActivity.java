/*
 * Runs a timed multiple-choice quiz screen over questions loaded from a local database. It keeps
 * the current question number and a per-round count of right answers in the app's shared
 * preferences, so a later visit resumes where it stopped. onCreate shows the stored question and
 * waits 15 seconds before the choose button can be pressed. Each press shows a right or wrong
 * result, and 5 seconds later a runnable moves to the next question, updates the progress bar and
 * may end the round. Banner, native and full-screen ads are requested along the way, each with an
 * ad unit id picked at random from preference values, and every delayed step goes through one
 * handler.
 */
package com.galtevel.money_account.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.galtevel.money_account.Application;
import com.galtevel.money_account.MainActivity;
import com.galtevel.money_account.R;
import com.galtevel.money_account.activity.todayOffer.TodayOfferImpl;
import com.galtevel.money_account.activity.todayOffer.TodayOfferView;
import com.galtevel.money_account.utils.DatabasehelperNew;
import com.galtevel.money_account.utils.QuizQuestionlist;

import java.util.ArrayList;
import java.util.Random;

public class QuizActivity extends Activity implements TodayOfferView {

    @BindView(R.id.txtCurruntProgrss)
    TextView txtCurruntProgrss;
    @BindView(R.id.txtquiznote)
    TextView txtquiznote;
    @BindView(R.id.simpleProgressBar)
    ProgressBar simpleProgressBar;
    @BindView(R.id.txtMax)
    TextView txtMax;
    @BindView(R.id.textQuestion)
    TextView textQuestion;
    @BindView(R.id.myRadioGroup)
    RadioGroup myRadioGroup;
    @BindView(R.id.AnsA)
    RadioButton AnsA;
    @BindView(R.id.AnsB)
    RadioButton AnsB;
    @BindView(R.id.AnsC)
    RadioButton AnsC;
    @BindView(R.id.AnsD)
    RadioButton AnsD;
    @BindView(R.id.chooseBtn)
    TextView chooseBtn;
    @BindView(R.id.layoutMain)
    LinearLayout layoutMain;
    @BindView(R.id.layout_progress)
    LinearLayout layout_progress;
    @BindView(R.id.txtAppbarList)
    TextView txtAppbarList;
    @BindView(R.id.imgBackList)
    ImageView imgBackList;
    @BindView(R.id.layoutSlide)
    LinearLayout layoutSlide;
    @BindView(R.id.layoutQuestion)
    LinearLayout layoutQuestion;
    @BindView(R.id.txtRightAns)
    TextView txtRightAns;
    @BindView(R.id.txtQue)
    TextView txtQue;
    /**
     * Static and never assigned in this class; showMessge dereferences it, so it must be set
     * before that callback arrives.
     */
    public static MainActivity mainActivity;
    TodayOfferImpl todayOfferImpl;
    DatabasehelperNew db;
    ArrayList<QuizQuestionlist> arrayListQuestion;
    /**
     * Index into arrayListQuestion of the question on screen; restored from preferences in
     * onCreate and saved after every move to the next question.
     */
    int indexPos;
    Animation animMove;
    private NativeExpressAdView mAdmobAdView;
    private AdRequest mAdmobAdRequest;
    private static final String TAG = "QuizActivity";
    /**
     * Round length, read once in onCreate; compared with the stored right-answer count to find the
     * last question of a round.
     */
    int quizlimit;
    /**
     * Read once and never changed here, so the quizlimit > quiz test in the result runnable gives
     * the same outcome for every answer during one visit.
     */
    int quiz;
    /** Runs the screen's delayed steps; onDestroy drops those still pending. */
    Handler handler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.quiz_activity);
        ButterKnife.bind(this);
        // Both preference values are strings; a non-numeric one makes Integer.parseInt throw
        // NumberFormatException and the screen fails to open.
        quizlimit=Integer.parseInt(Application.preferences.getquizLimit());
        quiz=Integer.parseInt(Application.preferences.getQuiz());
        todayOfferImpl = new TodayOfferImpl(this, this);
        txtAppbarList.setText("Quiz");
        animMove = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
        // The button starts grey and disabled; only the delayed runnable below makes it usable.
        layout_progress.setVisibility(View.VISIBLE);
        chooseBtn.setTextColor(getResources().getColor(R.color.colorBlack));
        chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorDarkGrey));
        chooseBtn.setEnabled(false);
        // A count that already reached the limit means the last round ended, so a new round starts
        // from zero; limit 10 with a stored 10 becomes 0.
        if (Application.preferences.getIsQuiZTem() >= quizlimit) {
            Application.preferences.setIsQuiZTem(0);
        }
        db = new DatabasehelperNew(this);
        // A failure to create the database is only printed; the question query below still runs.
        try {
            db.createDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the reset above, so a finished round shows progress 0.
        setvalueOfProgress();
        intialiseNatiVeAdd();
        arrayListQuestion = db.getQuizQuestionlists();
        // A non-empty stored number becomes the start index; an empty one is saved as "0" and
        // indexPos keeps its default 0.
        if (!Application.preferences.getIsQustionNo().equalsIgnoreCase("") && Application.preferences.getIsQustionNo() != null) {
            if (arrayListQuestion.size() == indexPos) {
                Application.preferences.setIsQustionNo("0");
            } else {
                indexPos = Integer.parseInt(Application.preferences.getIsQustionNo());
            }
        } else {
            Application.preferences.setIsQustionNo("0");
        }
        // The restored index must be below the list size, otherwise get throws
        // IndexOutOfBoundsException.
        textQuestion.setText(arrayListQuestion.get(indexPos).getStrQuestion());
        AnsA.setText(arrayListQuestion.get(indexPos).getStrAns_A());
        AnsB.setText(arrayListQuestion.get(indexPos).getStrAns_B());
        AnsC.setText(arrayListQuestion.get(indexPos).getStrAns_C());
        AnsD.setText(arrayListQuestion.get(indexPos).getStrAns_D());
        myRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });
        // Enables the choose button after a delay
        handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                chooseBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorPerrot));
                chooseBtn.setEnabled(true);
            }
        };
        // The same runnable is posted again after every press, so each question needs a full 15
        // 000 ms (15 s) wait before an answer can be submitted.
        handler.postDelayed(r, 15000);

        chooseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = myRadioGroup.getCheckedRadioButtonId();
                if (selectedId == AnsA.getId()) {

                } else if (selectedId == AnsB.getId()) {

                } else if (selectedId == AnsC.getId()) {

                } else if (selectedId == AnsD.getId()) {

                }
                // The right answer of the question on screen, read before the wrap below moves
                // indexPos.
                final String rightAns = arrayListQuestion.get(indexPos).getRightAns();
                // Example: pressing choose on index 135 resets it to 0 here, and the result
                // runnable then adds one, so the next question shown is index 1.
                if (indexPos == 135) {
                    Application.preferences.setIsQustionNo("0");
                    indexPos = Integer.parseInt(Application.preferences.getIsQustionNo());
                }
                chooseBtn.setTextColor(getResources().getColor(R.color.colorBlack));
                chooseBtn.setBackgroundColor(getResources().getColor(R.color.colorDarkGrey));
                chooseBtn.setEnabled(false);
                layout_progress.setVisibility(View.GONE);
                txtquiznote.setVisibility(View.GONE);
                txtCurruntProgrss.setVisibility(View.GONE);
                // The button is disabled and the wait restarted before the selection is checked,
                // so even a press with nothing selected starts a new 15 s wait.
                handler.postDelayed(r, 15000);
                String answer = getSelection();
                if (answer == null) {
                    Toast.makeText(QuizActivity.this, "Select your Ans", Toast.LENGTH_SHORT).show();
                } else {
                    // The radio buttons are cleared only after getSelection has copied the chosen
                    // text into answer.
                    AnsA.setChecked(false);
                    AnsB.setChecked(false);
                    AnsC.setChecked(false);
                    AnsD.setChecked(false);
                    myRadioGroup.clearCheck();
                    layoutQuestion.setVisibility(View.GONE);
                    txtRightAns.setVisibility(View.VISIBLE);
                    txtQue.setVisibility(View.GONE);
                    // Compares the chosen option's displayed text with the stored right answer,
                    // ignoring case, so the right answer must equal one option's text.
                    if (answer.equalsIgnoreCase(rightAns)) {
                        txtRightAns.setText("Your Ans is : Right ");

                    } else {
                        txtRightAns.setText("Your Ans is Wrong : ");
                    }
                    // Shows the next question after the result has been displayed
                    // The result stays on screen for 5000 ms (5 s); then an interstitial is
                    // requested and the next question is shown.
                    Runnable r1 = new Runnable() {
                        public void run() {
                            // An interstitial is requested after every result, whether or not the
                            // quiz moves on.
                            showFullscrennAdd();
                            layout_progress.setVisibility(View.VISIBLE);
                            txtquiznote.setVisibility(View.VISIBLE);
                            txtCurruntProgrss.setVisibility(View.VISIBLE);
                            layoutQuestion.setVisibility(View.VISIBLE);
                            txtRightAns.setVisibility(View.GONE);
                            txtQue.setVisibility(View.GONE);
                            // When quizlimit is not above quiz, only the views are restored and
                            // the same question stays on screen.
                            if (quizlimit > quiz) {


                                // indexPos + 1 must be a valid index into the list, or get throws
                                // IndexOutOfBoundsException.
                                indexPos = indexPos + 1;
                                textQuestion.setText(arrayListQuestion.get(indexPos).getStrQuestion());
                                AnsA.setText(arrayListQuestion.get(indexPos).getStrAns_A());
                                AnsB.setText(arrayListQuestion.get(indexPos).getStrAns_B());
                                AnsC.setText(arrayListQuestion.get(indexPos).getStrAns_C());
                                AnsD.setText(arrayListQuestion.get(indexPos).getStrAns_D());
                                layoutSlide.startAnimation(animMove);
                                // Saving the new index lets a later onCreate resume at this
                                // question.
                                Application.preferences.setIsQustionNo(String.valueOf(indexPos));

                                // This runs before the increment below. Example: limit 10 and
                                // stored count 9 give 10 == 9 + 1, so a right answer finishes the
                                // round. finish() does not return, so the rest of this runnable
                                // still executes.
                                if (quizlimit == Application.preferences.getIsQuiZTem()+1 && answer.equalsIgnoreCase(rightAns))

                                {
                                    todayOfferImpl.linkOpend("6");
                                    finish();
                                }
                                // In the finishing example above the count is stored as 10, equal
                                // to the limit, and the next onCreate resets it to 0.
                                if (answer.equalsIgnoreCase(rightAns)) {

                                    int totaltempQuiz = Application.preferences.getIsQuiZTem() + 1;
                                    Application.preferences.setIsQuiZTem(totaltempQuiz);
                                    simpleProgressBar.setProgress(Application.preferences.getIsQuiZTem());
                                    txtMax.setText(String.valueOf(quizlimit));
                                    txtCurruntProgrss.setText("Current Progress :- " + String.valueOf(Application.preferences.getIsQuiZTem()));
                                }

                                // Each move to the next question replaces the native ad view with
                                // a newly requested one.
                                intialiseNatiVeAdd();
                                // Re-reads the limit from preferences. Example: limit 10 and a
                                // count of 9 after this answer relabel the button, marking the
                                // question whose right answer ends the round.
                                if (Integer.valueOf(Application.preferences.getquizLimit()) - 1 == Application.preferences.getIsQuiZTem()) {
                                    chooseBtn.setText("FInish");
                                }
                            }
                        }
                    };
                    handler.postDelayed(r1, 5000);
                }

            }
        });
        // Besides the banner, setAdv may request an interstitial as soon as the screen opens.
        setAdv();
    }

    /**
     * Adds one banner to the layoutViewAdd container, then with a one-in-two chance also requests
     * an interstitial.
     */
    private void setAdv() {
        Random rand = new Random();
        // (3 - 0) + 1 = 4, so randomNum is 0 to 3 and picks one of the first four banner ids.
        int randomNum = rand.nextInt((3 - 0) + 1) + 0;
        final AdView mAdView = new AdView(this);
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

        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("TEST_DEVICE_ID_PLACEHOLDER")
                .build();
        mAdView.loadAd(adRequest);
        Random rand1 = new Random();
        // nextInt(2) yields 0 or 1, so the interstitial is requested on about half of the
        // openings.
        int randomNum1 = rand1.nextInt(2);
        if (randomNum1 == 1) {
            showFullscrennAdd();
        }
    }

    /**
     * The local quizlimit hides the field and re-reads the limit from preferences; the bar's
     * maximum is the limit and its position the stored right-answer count.
     */
    private void setvalueOfProgress() {

        int quizlimit = Integer.parseInt(Application.preferences.getquizLimit());
        simpleProgressBar.setMax(quizlimit);
        txtMax.setText(Application.preferences.getquizLimit());
        txtCurruntProgrss.setText("Current Progress.. " + String.valueOf(Application.preferences.getIsQuiZTem()));
        simpleProgressBar.setProgress(Application.preferences.getIsQuiZTem());

    }

    /**
     * Returns the text of the first checked option in A-to-D order, or null when none is checked.
     */
    private String getSelection() {
        String answer = null;
        if (AnsA.isChecked()) {
            answer = AnsA.getText().toString();
        } else if (AnsB.isChecked()) {
            answer = AnsB.getText().toString();
        } else if (AnsC.isChecked()) {
            answer = AnsC.getText().toString();
        } else if (AnsD.isChecked()) {
            answer = AnsD.getText().toString();
        }
        return answer;
    }


    /**
     * Puts a new native express ad in layoutMain, as wide as the screen and 250 dp high, with one
     * of four randomly chosen unit ids.
     */
    private void intialiseNatiVeAdd() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Converts pixels to dp; example: 1080 px at density 3.0 gives 360, so the ad is 360 by
        // 250.
        float deviceWidthInDp = displayMetrics.widthPixels / displayMetrics.density;
        int adWidth = (int) deviceWidthInDp;
        if (mAdmobAdView != null) {
            mAdmobAdView.clearAnimation();

        }

        // Clearing the container first keeps at most one ad view in it, since each call adds a new
        // one.
        layoutMain.removeAllViews();

        mAdmobAdView = new NativeExpressAdView(this);
        mAdmobAdView.setAdSize(new AdSize(adWidth, 250));
        layoutMain.addView(mAdmobAdView);

        Random rand1 = new Random();
        // nextInt(4) yields 0 to 3, selecting native ids 1 to 4.
        int randomNum1 = rand1.nextInt(4);
        if (randomNum1 == 0) {
            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative1());
        } else if (randomNum1 == 1) {
            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative2());
        } else if (randomNum1 == 2) {

            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative3());
        } else if (randomNum1 == 3) {

            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative4());
        } else {
            mAdmobAdView.setAdUnitId(Application.preferences.getAdmobNative5());
        }

        mAdmobAdRequest = new AdRequest.Builder().build();
        mAdmobAdView.loadAd(mAdmobAdRequest);
        mAdmobAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });
    }

    @OnClick(R.id.imgBackList)
    public void onclickBack() {
        finish();
    }

    /**
     * Dropping pending runnables keeps the 15 s and 5 s steps from touching views or calling
     * finish after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * TodayOfferView callback; pushes the balance stored in preferences to MainActivity before
     * showing the message.
     */
    @Override
    public void showMessge(String message, boolean response) {
        mainActivity.updatePoint(Application.preferences.getNetBalance());
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }

    /**
     * Builds a new interstitial on each call, picks one of five unit ids at random and shows it
     * once it loads; a failed load only triggers the empty callback.
     */
    public void showFullscrennAdd() {
        Random rand = new Random();
        // (4 - 0) + 1 = 5, so randomNum is 0 to 4 and each of the five ids can be chosen.
        int randomNum = rand.nextInt((4 - 0) + 1) + 0;
        PublisherInterstitialAd mInterstitialAd = new PublisherInterstitialAd(this);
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
            public void onAdLoaded() {
                // Showing from onAdLoaded means the ad appears whenever loading finishes, which
                // may be after the next question is already on screen.
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }
        });
        // Load ads into Interstitial Ads



        if (!mInterstitialAd.isLoaded()) {
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            mInterstitialAd.loadAd(adRequest);
        }

    }
}
