/*
 * Wires a TaskBanner's views to its fields and click handlers using Butterknife helpers. The
 * constructor looks up each required view in the source view, casts it into the target's field,
 * keeps a private reference, and installs a debouncing click listener that calls the matching
 * method on the target. unbind is meant to follow the constructor once: it nulls the target's view
 * fields, removes every stored click listener and then drops the target, so a second call throws.
 */
package com.galtevel.money_account.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.money_account.R;

public class TaskBanner_ViewBinding<T extends TaskBanner> implements Unbinder {
  /**
   * The bound object; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of these fields keeps one clicked view so unbind can remove its listener, including the
   * layout_credit view, which has no field on the target.
   */
  private View view2131296803;

  private View view2131296800;

  private View view2131296794;

  private View view2131296811;

  private View view2131296790;

  private View view2131296799;

  private View view2131296782;

  private View view2131296785;

  @UiThread
  public TaskBanner_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.layout_task, "field 'layout_task' and method 'onclick'");
    target.layout_task = Utils.castView(view, R.id.layout_task, "field 'layout_task'", LinearLayout.class);
    view2131296803 = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // target until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_setting, "field 'layout_setting' and method 'onclick_setting'");
    target.layout_setting = Utils.castView(view, R.id.layout_setting, "field 'layout_setting'", LinearLayout.class);
    view2131296800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_setting();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_moreapp, "field 'layout_moreapp' and method 'onclick_moreapp'");
    target.layout_moreapp = Utils.castView(view, R.id.layout_moreapp, "field 'layout_moreapp'", RelativeLayout.class);
    view2131296794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_moreapp();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_youtube, "field 'layout_youtube' and method 'onclickYouTube'");
    target.layout_youtube = Utils.castView(view, R.id.layout_youtube, "field 'layout_youtube'", RelativeLayout.class);
    view2131296811 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickYouTube();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_gifthistory, "field 'layout_gifthistory' and method 'onclick_gifthistory'");
    target.layout_gifthistory = Utils.castView(view, R.id.layout_gifthistory, "field 'layout_gifthistory'", RelativeLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_gifthistory();
      }
    });
    // txtpoint only fills a field and gets no click handler, so no view reference is kept for it.
    target.txtpoint = Utils.findRequiredViewAsType(source, R.id.txtpoint, "field 'txtpoint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_reedem, "field 'layout_reedem' and method 'onclick_reedem'");
    target.layout_reedem = Utils.castView(view, R.id.layout_reedem, "field 'layout_reedem'", LinearLayout.class);
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_reedem();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_chess, "field 'layout_chess' and method 'onclick_chess'");
    target.layout_chess = Utils.castView(view, R.id.layout_chess, "field 'layout_chess'", LinearLayout.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_chess();
      }
    });
    // layout_credit binds only a click method, so nothing is stored on the target for it.
    view = Utils.findRequiredView(source, R.id.layout_credit, "method 'onclick_credit'");
    view2131296785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick_credit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout_task = null;
    target.layout_setting = null;
    target.layout_moreapp = null;
    target.layout_youtube = null;
    target.layout_gifthistory = null;
    target.txtpoint = null;
    target.layout_reedem = null;
    target.layout_chess = null;

      // The listeners hold the target, so removing them stops views that outlive it from keeping
      // it reachable.
      view2131296803.setOnClickListener(null);
    view2131296803 = null;
      view2131296800.setOnClickListener(null);
    view2131296800 = null;
      view2131296794.setOnClickListener(null);
    view2131296794 = null;
      view2131296811.setOnClickListener(null);
    view2131296811 = null;
      view2131296790.setOnClickListener(null);
    view2131296790 = null;
      view2131296799.setOnClickListener(null);
    view2131296799 = null;
      view2131296782.setOnClickListener(null);
    view2131296782 = null;
      view2131296785.setOnClickListener(null);
    view2131296785 = null;

    // Cleared last, which marks the bindings as released for the check above.
    this.target = null;
  }
}
