/*
 * Connects SettingActivity's annotated fields and click handlers to the views of an inflated
 * layout, and disconnects them again. The constructor looks up each id in source, casts it to the
 * field's type and stores it on the target. For clickable rows it also keeps the View in a private
 * field and installs a DebouncingOnClickListener that calls the matching activity method. unbind
 * reverses this: it nulls every target field, removes each listener through the kept views and
 * then drops the target, so a second call fails.
 */
package com.galtevel.money_account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.money_account.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeat call.
   */
  protected T target;

  /**
   * Each view that gets a listener is also kept in its own field here, so unbind can detach the
   * listener without going through the target's fields.
   */
  private View layoutWapsupportView;

  private View layoutSupportView;

  private View layoutRateView;

  private View layoutShareView;

  private View layoutFriendlistView;

  private View layoutTicketView;

  private View layoutLogoutView;

  private View imgBackListView;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is missing from source or has the
   * wrong type, and the quoted description names the field or method in the message; so every id
   * bound here must exist in the layout.
   */
  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable id: the view is found once, cast for the field, stored privately,
    // then given its listener.
    View view;
    target.txtSupport = Utils.findRequiredViewAsType(source, R.id.txtSupport, "field 'txtSupport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wapsupport, "field 'layout_wapsupport' and method 'onclick_support'");
    target.layout_wapsupport = Utils.castView(view, R.id.layout_wapsupport, "field 'layout_wapsupport'", LinearLayout.class);
    layoutWapsupportView = view;
    // The debounced listener passes the tap to onclick_support; the clicked view argument is
    // dropped because the handler takes no parameters.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_support();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_support, "field 'layout_support' and method 'onclickSupport'");
    target.layout_support = Utils.castView(view, R.id.layout_support, "field 'layout_support'", LinearLayout.class);
    layoutSupportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSupport();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate, "field 'layout_rate' and method 'onclickRateUs'");
    target.layout_rate = Utils.castView(view, R.id.layout_rate, "field 'layout_rate'", LinearLayout.class);
    layoutRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layout_share' and method 'onclickShare'");
    target.layout_share = Utils.castView(view, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_friendlist, "field 'layout_friendlist' and method 'onclickFriendList'");
    target.layout_friendlist = Utils.castView(view, R.id.layout_friendlist, "field 'layout_friendlist'", LinearLayout.class);
    layoutFriendlistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickFriendList();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ticket, "field 'layout_ticket' and method 'onclickRiseTicket'");
    target.layout_ticket = Utils.castView(view, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
    layoutTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRiseTicket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layout_logout' and method 'onclickLogout'");
    target.layout_logout = Utils.castView(view, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    layoutLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogout();
      }
    });
    target.txtRateUs = Utils.findRequiredViewAsType(source, R.id.txtRateUs, "field 'txtRateUs'", TextView.class);
    target.txtShare = Utils.findRequiredViewAsType(source, R.id.txtShare, "field 'txtShare'", TextView.class);
    target.txt_wap = Utils.findRequiredViewAsType(source, R.id.txt_wap, "field 'txt_wap'", TextView.class);
    target.txtFriendList = Utils.findRequiredViewAsType(source, R.id.txtFriendList, "field 'txtFriendList'", TextView.class);
    target.txtLogout = Utils.findRequiredViewAsType(source, R.id.txtLogout, "field 'txtLogout'", TextView.class);
    target.txtRiseATicket = Utils.findRequiredViewAsType(source, R.id.txtRiseATicket, "field 'txtRiseATicket'", TextView.class);
    target.textEmail = Utils.findRequiredViewAsType(source, R.id.textEmail, "field 'textEmail'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.txtPoint1 = Utils.findRequiredViewAsType(source, R.id.txtPoint1, "field 'txtPoint1'", TextView.class);
    // The activity has no field for imgBackList, so this view is only found, stored and given a
    // listener, with no cast.
    view = Utils.findRequiredView(source, R.id.imgBackList, "method 'onclickBack'");
    imgBackListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first call sets target to null at the end, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field so the activity no longer holds the views after unbind.
    target.txtSupport = null;
    target.layout_wapsupport = null;
    target.layout_support = null;
    target.layout_rate = null;
    target.layout_share = null;
    target.layout_friendlist = null;
    target.layout_ticket = null;
    target.layout_logout = null;
    target.txtRateUs = null;
    target.txtShare = null;
    target.txt_wap = null;
    target.txtFriendList = null;
    target.txtLogout = null;
    target.txtRiseATicket = null;
    target.textEmail = null;
    target.txtName = null;
    target.txtAppbarList = null;
    target.txtPoint1 = null;

    // Listeners are removed through the stored views, so taps on a view that outlives the binding
    // no longer call into the activity.
    layoutWapsupportView.setOnClickListener(null);
    layoutWapsupportView = null;
    layoutSupportView.setOnClickListener(null);
    layoutSupportView = null;
    layoutRateView.setOnClickListener(null);
    layoutRateView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutFriendlistView.setOnClickListener(null);
    layoutFriendlistView = null;
    layoutTicketView.setOnClickListener(null);
    layoutTicketView = null;
    layoutLogoutView.setOnClickListener(null);
    layoutLogoutView = null;
    imgBackListView.setOnClickListener(null);
    imgBackListView = null;

    // Cleared last, after the listeners are gone; this arms the repeat-call check above.
    this.target = null;
  }
}
