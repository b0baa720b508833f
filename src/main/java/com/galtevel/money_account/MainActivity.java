/*
 * Runs the main screen. It shows one of four sections (task, gift voucher, more apps, invite) in a
 * single content container, plus a drawer list and bound drawer views that open other activities
 * or external intents. onCreate builds the working screen only once the phone-state permission is
 * granted; it then stores the device id in Preferences and registers itself with QuizActivity and
 * InputParentCodeActivity. Every section switch goes through replaceFragment, which tags each
 * fragment with its class simple name. updateAppbar maps that tag back to the matching show
 * method, so the title and label colours can be restored after back navigation or resume. The
 * balance arrives through the PointUpdate callback updatePoint, which also fills the profile views
 * from Preferences.
 */
package com.galtevel.money_account;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.squareup.picasso.Picasso;
import com.galtevel.money_account.activity.CreaditHistoyActivity;
import com.galtevel.money_account.activity.FriendListActivity;
import com.galtevel.money_account.activity.GiftcardHistoryActivity;
import com.galtevel.money_account.activity.InputParentCodeActivity;
import com.galtevel.money_account.activity.LoginActivity;
import com.galtevel.money_account.activity.QuizActivity;
import com.galtevel.money_account.activity.ShowFeedbackActivity;
import com.galtevel.money_account.activity.SupportUsActivity;
import com.galtevel.money_account.fragment.GiftCrdFragment;
import com.galtevel.money_account.fragment.InviteEarnFragmnet;
import com.galtevel.money_account.fragment.MoreappsFragmnet;
import com.galtevel.money_account.fragment.TaskBanner;
import com.galtevel.money_account.utils.PointUpdate;

import java.util.Random;

/**
 * Receives new balances through PointUpdate.updatePoint. onCreate also hands this same instance to
 * QuizActivity and InputParentCodeActivity as a static reference.
 */
public class MainActivity extends AppCompatActivity implements PointUpdate {

    private static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.menu_img)
    ImageView menu_img;
    /**
     * Parallel to slidertext: entry i is the icon for row i of the drawer list. Both arrays must
     * keep the same order, and img must be at least as long as slidertext.
     */
    int[] img = {R.drawable.giftvoucher_history, R.drawable.friend_list, R.drawable.rateus, R.drawable.support, R.drawable.tickit, R.drawable.share};
    /**
     * Drawer row labels. The item click handler dispatches on these exact strings (ignoring case),
     * so renaming a label here also means changing the matching branch.
     */
    String[] slidertext = {"GiftVoucher History", "Friend List", "Rate Us", "Support", "Rise Ticket", "Share"};
    ListView slideList;
    LinearLayout layout_giftvoucher;
    ImageView layoutGiftWouchar;
    ImageView layoutTask;
    ImageView layoutMoreApps;
    LinearLayout layout_invite;
    LinearLayout layout_moreappmain;
    TextView txtAppbar;
    TabLayout tabLayout;
    ViewPager viewPager;
    private PublisherInterstitialAd mInterstitialAd;
    /**
     * Drawn once in onCreate to choose which stored ad unit id the interstitial gets.
     */
    int randomNum;
    TextView txtPoint, txtPoint1;
    /**
     * Holds the last value passed to updatePoint. It is static, so it outlives this instance and
     * can be read without a reference to the activity.
     */
    public static String point;
    TelephonyManager telephonyManager;
    @BindView(R.id.txtinvite)
    TextView txtinvite;
    @BindView(R.id.txtTask)
    TextView txtTask;

    LinearLayout layout_taskmain;
    TextView textEmail;
    TextView txtName;

    CircularImageView circularImageView;
    @BindView(R.id.txtMOreApps)
    TextView txtMOreApps;
    @BindView(R.id.txtGiftWouchar)
    TextView txtGiftWouchar;
    @BindView(R.id.layout_gifthistory)
    LinearLayout layout_gifthistory;
    @BindView(R.id.layout_credit)
    LinearLayout layout_credit;
    @BindView(R.id.layout_support)
    LinearLayout layout_support;
    @BindView(R.id.txt_wappsupport)
    TextView txt_wappsupport;
    @BindView(R.id.layout_ticket)
    LinearLayout layout_ticket;
    @BindView(R.id.layout_rate)
    LinearLayout layout_rate;
    ImageView imgcredithistory;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.layout_share)
    LinearLayout layout_share;
    @BindView(R.id.layout_logout)
    LinearLayout layout_logout;
    @BindView(R.id.layout_wapsupport)
    LinearLayout layout_wapsupport;

    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android rejects it. The
        // fullscreen flag hides the status bar for this window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        // ButterKnife
        ButterKnife.bind(this);
        slideList=(ListView) findViewById(R.id.slideList);
        layout_giftvoucher=(LinearLayout)findViewById(R.id.layoutGiftVouchar);
        layoutGiftWouchar = (ImageView) findViewById(R.id.layoutGiftWouchar);
        layoutTask = (ImageView) findViewById(R.id.layoutTask);
        layoutMoreApps = (ImageView) findViewById(R.id.layoutMoreApps);
        layout_moreappmain = (LinearLayout) findViewById(R.id.layout_moreappmain);
        layout_invite = (LinearLayout) findViewById(R.id.layout_invite);
        layout_taskmain = (LinearLayout) findViewById(R.id.layout_taskmain);
        txtAppbar=(TextView)findViewById(R.id.txtAppbar);
        txtPoint=(TextView)findViewById(R.id.txtPoint);
        txtPoint1= (TextView) findViewById(R.id.txtPoint1);
        telephonyManager = (TelephonyManager) (getSystemService(Context.TELEPHONY_SERVICE));
        // The rest of the screen is only set up once the phone state permission is granted: it is
        // asked for here, and onRequestPermissionsResult runs onCreate again once it is given.
        if (ActivityCompat.checkSelfPermission(MainActivity.this , Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            // onRequestPermissionsResult does not check request code 1, so any grant goes down the
            // same recreate path.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }
     else {
        // getDeviceId needs READ_PHONE_STATE, which is why it runs only in this branch. The id is
        // then persisted through Preferences.
        String deviceId = telephonyManager.getDeviceId();
        Application.preferences.setDevicIde(deviceId);
        // These static back-references let the two activities call into this one. Each pass
        // through this branch overwrites them.
        QuizActivity.mainActivity = this;
        InputParentCodeActivity.mainActivity = this;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // nextInt((1 - 0) + 1) + 0 equals nextInt(2), so randomNum is 0 or 1 with equal odds. For
        // example, 0 selects getAdMobFulScreen1 and 1 selects getAdMobFulScreen2.
        randomNum = new Random().nextInt((1 - 0) + 1) + 0;
        mInterstitialAd = new PublisherInterstitialAd(this);
        if (randomNum == 0)
        {
            mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen1());

        }
        else
        {
            if(randomNum == 1)
            {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen2());
            }
            else
            {
                mInterstitialAd.setAdUnitId(Application.preferences.getAdMobFulScreen3());

            }

        }

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdClosed() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

        });
        // The adapter gets the same arrays that the click handler indexes into, so a row's
        // position maps straight back to its label.
        CustomSliderAdaptor customSlider = new CustomSliderAdaptor(MainActivity.this, img, slidertext);
        slideList.setAdapter(customSlider);
        slideList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Looks up the tapped row's label by position and branches on its text. A label
                // with no matching branch, or with an empty branch, only closes the drawer.
                String name = slidertext[position];
                if (name.equalsIgnoreCase("Friend List")) {
                    showFriendList();
                }
                else if (name.equalsIgnoreCase("Rate Us")) {
                    showRateUs();
                }
                else if (name.equalsIgnoreCase("Support")) {
                    showSupport();
                }
                else if (name.equalsIgnoreCase("Rise Ticket")) {
                    showRiseTicket();
                }

                else if (name.equalsIgnoreCase("Credit History")) {


                }

                else if (name.equalsIgnoreCase("GiftVoucher History")) {
                    showgiftvoucher_history();

                }

                else if (name.equalsIgnoreCase("Share")) {
                    showShare();

                }
                else if (name.equalsIgnoreCase("Logout")) {


                }
                // Closes the drawer after every tap, whichever branch ran.
                DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
                mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!
            }
        });
        // These profile views are assigned only here, so updatePoint must not run before onCreate
        // has reached this branch.
        textEmail = (TextView) findViewById(R.id.textEmail);
        txtName = (TextView) findViewById(R.id.txtName);
        circularImageView = (CircularImageView) findViewById(R.id.imageViewProfile);

        // Shows the Task section first. On a fresh start it becomes the single back-stack entry
        // that onBackPressed checks for.
        showTask();
        // Each of the four section buttons calls a show method, which sets the title, recolours
        // the labels and swaps the fragment.
        layout_taskmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTask();
            }
        });

        layout_moreappmain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMOreApp();
            }
        });
        layout_giftvoucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showgiftcard();

            }
        });
        layout_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               showinvite();
            }
        });
    }}

    private void showgiftvoucher_history()
    {
        Intent i = new Intent(MainActivity.this, GiftcardHistoryActivity.class);
        startActivity(i);
    }
    /**
     * Switches to the invite section. If an invite entry is already in the back stack,
     * replaceFragment returns to it instead of stacking a new copy.
     */
    private void showinvite() {
        txtAppbar.setText("Invite");
        txtinvite.setTextColor(getResources().getColor(R.color.colorBlue));
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtTask.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorPrimary));
        InviteEarnFragmnet inviteEarnFragmnet = new InviteEarnFragmnet();
        replaceFragment(inviteEarnFragmnet, InviteEarnFragmnet.class.getSimpleName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted. On a denial nothing happens,
        // and the screen keeps only its inflated layout, with none of the else-branch wiring.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            recreate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment tagged "TaskBanner", which is the tag
        // replaceFragment gives TaskBanner. That fragment must be attached when a result arrives,
        // since a null lookup would throw on the next line.
        TaskBanner taskBanner = (TaskBanner)  getSupportFragmentManager().findFragmentByTag("TaskBanner");
        taskBanner.onActivityResult(requestCode, resultCode, data);

    }


    private void showShare() {
        Intent txtIntent = new Intent(android.content.Intent.ACTION_SEND);
        txtIntent.setType("text/plain");
        // Builds the shared text as TaskBanner's static message with the app link from Preferences
        // appended directly, so any separator must already be in the message.
        txtIntent.putExtra(android.content.Intent.EXTRA_TEXT, TaskBanner.SendMessageFriedn + Application.preferences.getAppUpdateLink());
        startActivity(Intent.createChooser(txtIntent, "Share"));
    }
    private void showRiseTicket() {
        Intent i = new Intent(MainActivity.this, ShowFeedbackActivity.class);
        startActivity(i);
        }
        private void showRateUs() {
        // Opens the app link from Preferences in whichever app handles ACTION_VIEW for that URI.
        // NEW_TASK and CLEAR_TOP apply to that activity, and NO_ANIMATION suppresses the
        // transition.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(Application.preferences.getAppUpdateLink()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(intent);
    }
    /**
     * ButterKnife binds this to menu_img. It opens the drawer from the start edge; each drawer
     * handler below closes it again after acting.
     */
    @OnClick (R.id.menu_img)
    public void menu_img()
    {
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout. openDrawer(Gravity.START); //OPEN Nav Drawer!
    }
    /**
     * Each bound drawer handler below runs one action and then closes the drawer, mirroring the
     * list click handler for views placed directly in the layout.
     */
    @OnClick (R.id.layout_share)
    public void onclick_share()
    {
        showShare();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!
    }
    /**
     * Logout goes through a confirmation dialog. The drawer closes at once, before the user
     * answers.
     */
    @OnClick (R.id.layout_logout)
    public void onclick_logout()
    {
        showLogout();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!
    }
    @OnClick (R.id.layout_support)
    public void onclick_support()
    {
        showSupport();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!
    }
    @OnClick (R.id.layout_rate)
    public void onclick_rate()
    {
        showRateUs();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!
    }
    @OnClick (R.id.layout_ticket)
    public void onclick_ticket()
    {
        showRiseTicket();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!

    }
    @OnClick (R.id.layout_gifthistory)
    public void onclick_history()
    {
        showgiftvoucher_history();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!

    }
    /**
     * Credit history opens only from this bound view, because the list has no row with that label.
     */
    @OnClick (R.id.layout_credit)
    public void onclick_credit()
    {
        showcredithistory();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!

    }
    @OnClick (R.id.layout_friendlist)
    public void onclick_friend()
    {
        showFriendList();
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!
    }
    /**
     * Mutates the drawable first so the colour filter stays on this copy and does not change other
     * users of the resource's shared state. SRC_IN keeps the icon's alpha shape and paints it in
     * newColor.
     */
    public Drawable changeDrawableColor(Context context,int icon,int newColor) {
        Drawable mDrawable =  ContextCompat.getDrawable(context, icon).mutate();

        mDrawable.setColorFilter(new PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_IN));

        return mDrawable;
    }



    @Override
    protected void onResume() {
        super.onResume();

        Application.preferences.getNetBalance();
        // Shows the stored net balance in both point views on every resume. A balance saved to
        // Preferences while another activity was in front therefore appears on return.
        txtPoint.setText(Application.preferences.getNetBalance());
        txtPoint1.setText(Application.preferences.getNetBalance());

        // Re-applies the title and label colours for the fragment now in the container. For
        // example, the gift-voucher fragment leads to showgiftcard.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
        updateAppbar(f);

    }

    private void showLogout() {
        // Uses a full-screen translucent theme with the shared layout_dialog. txtNo is made
        // visible explicitly so this dialog offers both choices.
        final Dialog dialog = new Dialog(MainActivity.this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_dialog);
        TextView taxtMessage = (TextView) dialog.findViewById(R.id.taxtMessage);
        TextView txtNo = (TextView) dialog.findViewById(R.id.txtNo);
        txtNo.setVisibility(View.VISIBLE);
        taxtMessage.setText(R.string.r_u_sure_logout);

        dialog.show();
        TextView txtOk = (TextView) dialog.findViewById(R.id.txtOk);
        txtOk.setText("Yes");
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the login state in Preferences before opening LoginActivity. finish then
                // removes this screen, so going back from login does not return here.
                Application.preferences.setIsLogin("logout");
                Application.preferences.setLogin_MBnumber("");
                Application.preferences.setIsFromWhwre("1");

                Intent i = new Intent(MainActivity.this, LoginActivity.class);
                startActivity(i);
                finish();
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

    /**
     * Each section method colours its own label colorBlue and the other three colorPrimary, so
     * adding a section means updating all four.
     */
    private void showTask() {
        txtAppbar.setText("Task");
        // Creates a new TaskBanner on every call. It is used only when no fragment with its tag is
        // in the back stack or attached.
        TaskBanner taskBanner = new TaskBanner();
        replaceFragment(taskBanner, TaskBanner.class.getSimpleName());

        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtTask.setTextColor(getResources().getColor(R.color.colorBlue));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtinvite.setTextColor(getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Shows fragment under tag in R.id.content without stacking duplicates. The tag serves as both
     * the fragment tag and the back-stack entry name.
     */
    public void replaceFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        // Pops any entries above the one named tag; flags 0 keeps that entry itself. For example,
        // with stack Task, GiftCrd, Invite, a call for GiftCrd pops Invite and leaves GiftCrd
        // showing.
        boolean isPopped = fm.popBackStackImmediate(tag, 0);
        if (!isPopped) {

            // If nothing was popped but a fragment with this tag is already attached, the call
            // does nothing and the passed fragment is dropped. Only an unknown tag leads to a new
            // transaction.
            Fragment currFrag = fm.findFragmentByTag(tag);
            if (currFrag == null) {
                fm.findFragmentById(R.id.content);
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.content, fragment, tag);
                // The entry name matches the tag, so a later popBackStackImmediate(tag, 0) can
                // find it.
                ft.addToBackStack(tag);
                ft.commit();
            }
        }
    }
    @Override
    public void onBackPressed() {
        // With one entry left, popping would leave the container empty, so the activity finishes
        // instead. For example, Task then Invite gives two entries: one back press returns to
        // Task, and the next closes the screen.
        if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            finish();
        } else {
            super.onBackPressed();
            // After the pop, the title and colours still describe the removed section, so they are
            // re-derived from the fragment now in the container.
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.content);
            updateAppbar(f);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Maps a fragment's tag back to its section. The show method it calls reaches replaceFragment
     * with the tag of the fragment already present, so no second copy is added and only the title
     * and colours change.
     */
    private void updateAppbar(Fragment f) {
        if (f != null) {
            // Fragments here are added through replaceFragment, so they carry a tag. A fragment
            // placed in the container without one would make equals throw.
            String fragClassName = f.getTag();
            if (fragClassName.equals(TaskBanner.class.getSimpleName())) {
                showTask();
            } else if (fragClassName.equals(GiftCrdFragment.class.getSimpleName())) {
                showgiftcard();
            }

            else if  (fragClassName.equals(MoreappsFragmnet.class.getSimpleName())) {
                showMOreApp();


            }
            else if (fragClassName.equals(InviteEarnFragmnet.class.getSimpleName())) {

                showinvite();
            }


        }
    }

    @OnClick(R.id.layout_wapsupport)
    public void onclick() {
        // Opens a WhatsApp chat with the support number from Preferences. The smsto URI carries
        // the number, and setPackage limits the intent to the com.whatsapp package.
        String smsNumber= Application.preferences.getwapp_support();
        Uri uri = Uri.parse("smsto:"+smsNumber);
        Intent i = new Intent(Intent.ACTION_SENDTO, uri);
        i.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(i, ""));
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerLayout.closeDrawer(Gravity.START); //CLOSE Nav Drawer!
    }


    @Override
    public void updatePoint(String pointvalue) {
        // Shows the value as passed and keeps it in the static field. onResume later overwrites
        // both views with the balance stored in Preferences.
        point = pointvalue;
        txtPoint.setText(pointvalue);
        txtPoint1.setText(pointvalue);
        // Despite their view names, textEmail shows the login mobile number and txtName shows the
        // unique id.
        textEmail.setText(Application.preferences.getLogin_MBnumber());
        txtName.setText(Application.preferences.getUniqueId());
        txt_wappsupport.setText(Application.preferences.getwapp_support());


        // An empty stored photo URL falls back to the bundled logo. Otherwise the URL is loaded,
        // with the logo as placeholder and as the image on a load error.
        if(Application.preferences.getPhotoUrl().length() == 0)
        {
            Picasso.with(MainActivity.this).load(R.drawable.logo)
                    .placeholder(getResources().getDrawable(R.drawable.logo))
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(circularImageView);
        }
       else
        {
            Picasso.with(MainActivity.this).load(Application.preferences.getPhotoUrl())
                    .placeholder(getResources().getDrawable(R.drawable.logo))
                    .error(getResources().getDrawable(R.drawable.logo))
                    .into(circularImageView);
        }
}
    /**
     * Drawer list adapter over the parallel icon and label arrays. The count comes from the
     * labels, so img[position] fails if img is shorter.
     */
    private class CustomSliderAdaptor extends BaseAdapter {


        private final MainActivity mainActivity;
        private final int[] img;
        private final String[] slidertext;

        public CustomSliderAdaptor(MainActivity mainActivity, int[] img, String[] slidertext) {
            this.mainActivity = mainActivity;
            this.img = img;
            this.slidertext = slidertext;
        }


        @Override
        public int getCount() {
            return slidertext.length;
        }

        @Override
        public Object getItem(int position) {
            // Item and id are dummies; the click handler works from position alone.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Inflates a fresh layout_custom_slider row on every call and fills its icon and label
            // from the same position.
            View view1 = LayoutInflater.from(mainActivity).inflate(R.layout.layout_custom_slider, null);
            TextView txtTitle = (TextView) view1.findViewById(R.id.txtName);
            ImageView imageView = (ImageView) view1.findViewById(R.id.imgSlideVide);
            imageView.setImageResource(img[position]);

            txtTitle.setText(slidertext[position]);
            return view1;
        }
    }

    private void showFriendList() {
        Intent i = new Intent(MainActivity.this, FriendListActivity.class);
        startActivity(i);
    }


    private void showSupport() {
        Intent i = new Intent(MainActivity.this, SupportUsActivity.class);
        startActivity(i);
    }

    private void showcredithistory() {
        Intent i = new Intent(MainActivity.this, CreaditHistoyActivity.class);
        startActivity(i);
    }

    /**
     * Called from its section button and from updateAppbar. When the more-apps entry is already in
     * the back stack, replaceFragment pops back to it instead of adding a copy.
     */
    public void showMOreApp() {
        txtAppbar.setText("More Apps");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtTask.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtinvite.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorBlue));
        MoreappsFragmnet moreappsFragmnet= new MoreappsFragmnet();
        replaceFragment(moreappsFragmnet, MoreappsFragmnet.class.getSimpleName());
    }
    /**
     * Also reached from updateAppbar. Anything added here beyond the title, colours and
     * replaceFragment would run again on every resume and back press that lands on this section.
     */
    public void showgiftcard()
    {

        txtAppbar.setText("Gift Voucher");
        txtGiftWouchar.setTextColor(getResources().getColor(R.color.colorBlue));
        txtTask.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtinvite.setTextColor(getResources().getColor(R.color.colorPrimary));
        txtMOreApps.setTextColor(getResources().getColor(R.color.colorPrimary));
        GiftCrdFragment voucher = new GiftCrdFragment();
        replaceFragment(voucher, GiftCrdFragment.class.getSimpleName());
    }
}
