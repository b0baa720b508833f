/*
 * Connects a MainActivity's view fields and click handlers to views found under a given root, and
 * later detaches them. The constructor looks up each required view by resource id and casts it
 * into the matching target field. For clickable views it also keeps a private reference and
 * installs a debouncing listener that calls the activity's handler. unbind reverses this: it nulls
 * the target's view fields, removes every stored listener and drops the target, so it runs once,
 * after the constructor.
 */
package com.galtevel.money_account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats a null here as a second call.
   */
  protected T target;

  /**
   * Each of these private fields keeps a clicked view so unbind can remove its listener, including
   * the friend-list view, which has no target field.
   */
  private View view2131755223;

  private View view2131755227;

  private View view2131755230;

  private View view2131755233;

  private View view2131755236;

  private View view2131755239;

  private View view2131755242;

  private View view2131755245;

  private View view2131755405;

  private View view2131755253;

  /**
   * Must run on the UI thread; a missing id or a view of the wrong class makes Butter Knife's
   * Utils throw, with the quoted description naming the field or method.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    // The view is looked up once and reused for both the field cast and the listener, so the field
    // and the clicked view are the same object.
    view = Utils.findRequiredView(source, R.id.layout_support, "field 'layout_support' and method 'onclick_support'");
    target.layout_support = Utils.castView(view, R.id.layout_support, "field 'layout_support'", LinearLayout.class);
    view2131755223 = view;
    // A debouncing listener drops a click that arrives too soon after the previous one, so a
    // double tap calls onclick_support once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_support();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_credit, "field 'layout_credit' and method 'onclick_credit'");
    target.layout_credit = Utils.castView(view, R.id.layout_credit, "field 'layout_credit'", LinearLayout.class);
    view2131755227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_credit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_ticket, "field 'layout_ticket' and method 'onclick_ticket'");
    target.layout_ticket = Utils.castView(view, R.id.layout_ticket, "field 'layout_ticket'", LinearLayout.class);
    view2131755230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_ticket();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gifthistory, "field 'layout_gifthistory' and method 'onclick_history'");
    target.layout_gifthistory = Utils.castView(view, R.id.layout_gifthistory, "field 'layout_gifthistory'", LinearLayout.class);
    view2131755233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_history();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_rate, "field 'layout_rate' and method 'onclick_rate'");
    target.layout_rate = Utils.castView(view, R.id.layout_rate, "field 'layout_rate'", LinearLayout.class);
    view2131755236 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_rate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "field 'layout_share' and method 'onclick_share'");
    target.layout_share = Utils.castView(view, R.id.layout_share, "field 'layout_share'", LinearLayout.class);
    view2131755239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "field 'layout_logout' and method 'onclick_logout'");
    target.layout_logout = Utils.castView(view, R.id.layout_logout, "field 'layout_logout'", LinearLayout.class);
    view2131755242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_logout();
      }
    });
    // txt_wappsupport is only assigned, with no listener; clicks on the support row go through
    // layout_wapsupport and call onclick.
    target.txt_wappsupport = Utils.findRequiredViewAsType(source, R.id.txt_wappsupport, "field 'txt_wappsupport'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_wapsupport, "field 'layout_wapsupport' and method 'onclick'");
    target.layout_wapsupport = Utils.castView(view, R.id.layout_wapsupport, "field 'layout_wapsupport'", LinearLayout.class);
    view2131755245 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    target.txtTask = Utils.findRequiredViewAsType(source, R.id.txtTask, "field 'txtTask'", TextView.class);
    target.txtMOreApps = Utils.findRequiredViewAsType(source, R.id.txtMOreApps, "field 'txtMOreApps'", TextView.class);
    target.txtinvite = Utils.findRequiredViewAsType(source, R.id.txtinvite, "field 'txtinvite'", TextView.class);
    target.txtGiftWouchar = Utils.findRequiredViewAsType(source, R.id.txtGiftWouchar, "field 'txtGiftWouchar'", TextView.class);
    // The ImageView field and the click handler share the name menu_img; the field holds the view,
    // and the call goes to the activity method.
    view = Utils.findRequiredView(source, R.id.menu_img, "field 'menu_img' and method 'menu_img'");
    target.menu_img = Utils.castView(view, R.id.menu_img, "field 'menu_img'", ImageView.class);
    view2131755405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menu_img();
      }
    });
    // Only a listener is bound here: the activity has no field for this view, so unbind nulls no
    // field for it but still clears its listener.
    view = Utils.findRequiredView(source, R.id.layout_friendlist, "method 'onclick_friend'");
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_friend();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind hits this check, because the last step sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any code in the activity that reads these fields sees null rather than the old
    // views.
    target.setting = null;
    target.layout_support = null;
    target.layout_credit = null;
    target.layout_ticket = null;
    target.layout_gifthistory = null;
    target.layout_rate = null;
    target.layout_share = null;
    target.layout_logout = null;
    target.txt_wappsupport = null;
    target.layout_wapsupport = null;
    target.txtTask = null;
    target.txtMOreApps = null;
    target.txtinvite = null;
    target.txtGiftWouchar = null;
    target.menu_img = null;

    // Each anonymous listener holds the target, so removing them stops the views from keeping the
    // activity reachable.
    view2131755223.setOnClickListener(null);
    view2131755223 = null;
    view2131755227.setOnClickListener(null);
    view2131755227 = null;
    view2131755230.setOnClickListener(null);
    view2131755230 = null;
    view2131755233.setOnClickListener(null);
    view2131755233 = null;
    view2131755236.setOnClickListener(null);
    view2131755236 = null;
    view2131755239.setOnClickListener(null);
    view2131755239 = null;
    view2131755242.setOnClickListener(null);
    view2131755242 = null;
    view2131755245.setOnClickListener(null);
    view2131755245 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
    view2131755253.setOnClickListener(null);
    view2131755253 = null;

    // Set last; from here on a further unbind throws the guard's IllegalStateException.
    this.target = null;
  }
}
