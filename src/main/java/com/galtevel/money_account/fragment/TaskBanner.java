/*
 * Drives the home task section. onCreateView binds the views, stores the host activity in a static
 * field and starts server sign-in through TaskBanerImpl, which later calls updatePoint with the
 * balance. Until then onResume shows the stored balance. updatePoint also rebuilds the static
 * share text and passes the balance on to the host. Taps on the rows open the task, voucher,
 * history, quiz and settings screens.
 */
package com.galtevel.money_account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galtevel.money_account.Application;
import com.galtevel.money_account.MainActivity;
import com.galtevel.money_account.R;
import com.galtevel.money_account.activity.ColorQuizActivity;
import com.galtevel.money_account.activity.CreaditHistoyActivity;
import com.galtevel.money_account.activity.GiftcardHistoryActivity;
import com.galtevel.money_account.activity.GiftvoucherReedem;
import com.galtevel.money_account.activity.SettingActivity;
import com.galtevel.money_account.activity.TodayOfferActivi;
import com.galtevel.money_account.fragment.taskbanner_mvp.TaskBanerImpl;
import com.galtevel.money_account.utils.PointUpdate;

/**
 * The home task section. Opening it signs the user in with the server; it shows the balance and
 * leads to the tasks, the vouchers and the settings.
 */
public class TaskBanner extends Fragment implements PointUpdate {
    /** The text shared with friends; the app update link is appended to it. */
    public static String SendMessageFriedn = "";
    /**
     * Set on each onCreateView, so Myfinish closes the host of the most recently created banner
     * view.
     */
    private static Activity hostActivity;

    @BindView(R.id.layout_task)
    LinearLayout layout_task;
    @BindView(R.id.layout_setting)
    LinearLayout layout_setting;
    @BindView(R.id.layout_moreapp)
    RelativeLayout layout_moreapp;
    @BindView(R.id.layout_youtube)
    RelativeLayout layout_youtube;
    @BindView(R.id.layout_gifthistory)
    RelativeLayout layout_gifthistory;
    @BindView(R.id.txtpoint)
    TextView txtpoint;
    @BindView(R.id.layout_reedem)
    LinearLayout layout_reedem;
    @BindView(R.id.layout_chess)
    LinearLayout layout_chess;
    /**
     * Kept from bind so onDestroyView can release the views; after that the bound fields are null.
     */
    Unbinder unbinder;
    TaskBanerImpl taskBanerImpl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.task_banner, container, false);
        unbinder = ButterKnife.bind(this, view);
        hostActivity = getActivity();
        taskBanerImpl = new TaskBanerImpl(getActivity(), this);
        // Sign-in runs every time the view is created, and its reply arrives later through
        // updatePoint.
        taskBanerImpl.UserRegistration();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the balance already stored, so a returning user sees a figure before the sign-in
        // reply updates it.
        txtpoint.setText(Application.preferences.getNetBalance());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this txtpoint is null, which is why updatePoint checks it: the sign-in reply can
        // come back after the view is gone.
        unbinder.unbind();
    }

    /**
     * Shows the balance here and on the home screen, and puts the user's code in the share text.
     */
    @Override
    public void updatePoint(String point) {
        // The share text is rebuilt on every update, with the stored invitation code put into
        // share_message.
        SendMessageFriedn = Application.getInstance().getString(R.string.share_message, Application.preferences.getUserInvitationCode());
        if (txtpoint != null) {
            txtpoint.setText(point);
        }
        // Skipped once the fragment is detached. While attached, the host activity must implement
        // PointUpdate or the cast throws ClassCastException.
        if (getActivity() != null) {
            ((PointUpdate) getActivity()).updatePoint(point);
        }
    }

    /**
     * Finishes the activity that hosts the task banner.
     */
    public static void Myfinish() {
        // Does nothing until a banner view has been created.
        if (hostActivity != null) {
            hostActivity.finish();
        }
    }

    @OnClick(R.id.layout_task)
    public void onclick() {
        startActivity(new Intent(getActivity(), TodayOfferActivi.class));
    }

    @OnClick(R.id.layout_setting)
    public void onclick_setting() {
        startActivity(new Intent(getActivity(), SettingActivity.class));
    }

    /**
     * This row works only when the host is MainActivity, because the handler casts getActivity to
     * it.
     */
    @OnClick(R.id.layout_moreapp)
    public void onclick_moreapp() {
        ((MainActivity) getActivity()).showMOreApp();
    }

    @OnClick(R.id.layout_youtube)
    public void onclickYouTube() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.youtube_channel_link))));
    }

    @OnClick(R.id.layout_gifthistory)
    public void onclick_gifthistory() {
        startActivity(new Intent(getActivity(), GiftcardHistoryActivity.class));
    }

    @OnClick(R.id.layout_reedem)
    public void onclick_reedem() {
        startActivity(new Intent(getActivity(), GiftvoucherReedem.class));
    }

    @OnClick(R.id.layout_chess)
    public void onclick_chess() {
        startActivity(new Intent(getActivity(), ColorQuizActivity.class));
    }

    /**
     * layout_credit has no field here; ButterKnife binds the click straight from the view id.
     */
    @OnClick(R.id.layout_credit)
    public void onclick_credit() {
        startActivity(new Intent(getActivity(), CreaditHistoyActivity.class));
    }
}
