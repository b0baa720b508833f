/*
 * Wires the today-offer screen's layout into a TodayOfferActivi instance and undoes that wiring on
 * demand. The constructor looks up ten views by id in the source view, stores each in a field of
 * the target, and attaches click handlers to the back image and the two buttons that forward to
 * onclickBack, onclickInstall and onclickTest. Those three views are also kept here so unbind can
 * detach their listeners. unbind then clears every field, and a second call throws because target
 * is already null.
 */
package com.galtevel.money_account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.money_account.R;

public class TodayOfferActivi_ViewBinding<T extends TodayOfferActivi> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  protected T target;

  /**
   * Holds the back image so unbind can remove its click listener; the next two fields do the same
   * for the install and test buttons.
   */
  private View view2131296734;

  private View view2131296566;

  private View view2131296584;

  @UiThread
  public TodayOfferActivi_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception quoting the description string when the id is
    // absent from the layout or the view has another type, so a layout change shows up at bind
    // time.
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    // A view that is both a field and a click target is fetched untyped and then cast, so the same
    // View instance can be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131296734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    target.txtInformtation = Utils.findRequiredViewAsType(source, R.id.txtInformtation, "field 'txtInformtation'", TextView.class);
    target.txtAdvertisetext = Utils.findRequiredViewAsType(source, R.id.txtAdvertisetext, "field 'txtAdvertisetext'", TextView.class);
    target.fl_adplaceholder = Utils.findRequiredViewAsType(source, R.id.fl_adplaceholder, "field 'fl_adplaceholder'", FrameLayout.class);
    target.watch_video = Utils.findRequiredViewAsType(source, R.id.watch_video, "field 'watch_video'", TextView.class);
    target.layoutViewAdd = Utils.findRequiredViewAsType(source, R.id.layoutViewAdd, "field 'layoutViewAdd'", LinearLayout.class);
    target.layoutMain = Utils.findRequiredViewAsType(source, R.id.layoutMain, "field 'layoutMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAppInstall, "field 'btnAppInstall' and method 'onclickInstall'");
    target.btnAppInstall = Utils.castView(view, R.id.btnAppInstall, "field 'btnAppInstall'", Button.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickInstall();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTest, "field 'btnTest' and method 'onclickTest'");
    target.btnTest = Utils.castView(view, R.id.btnTest, "field 'btnTest'", Button.class);
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickTest();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtInformtation = null;
    target.txtAdvertisetext = null;
    target.fl_adplaceholder = null;
    target.watch_video = null;
    target.layoutViewAdd = null;
    target.layoutMain = null;
    target.btnAppInstall = null;
    target.btnTest = null;

    // Listeners are detached before the references are dropped; otherwise each view would keep an
    // anonymous listener that holds the activity.
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296584.setOnClickListener(null);
    view2131296584 = null;

    this.target = null;
  }
}
