/*
 * Wires FeddBackActivity's views and click handlers from a source view: the constructor looks up
 * each id, stores the view in the activity's field and attaches listeners, and unbind reverses
 * this. The two clickable views are also kept here so their listeners can be removed later.
 */
package com.galtevel.money_account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.money_account.R;

public class FeddBackActivity_ViewBinding<T extends FeddBackActivity> implements Unbinder {
  protected T target;

  private View view2131296734;

  private View view2131297103;

  @UiThread
  public FeddBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id; the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'backClick'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131296734 = view;
    // Each tap on the back image calls backClick through a debouncing listener, which drops
    // repeated taps arriving together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backClick();
      }
    });
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    target.etSubject = Utils.findRequiredViewAsType(source, R.id.etSubject, "field 'etSubject'", EditText.class);
    // etMessage is looked up as a TextView, matching the declared type of the activity's field.
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'onclickSubmit'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException rather than failing on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBackList = null;
    target.txtAppbarList = null;
    target.etSubject = null;
    target.etMessage = null;
    target.txtSubmit = null;

    // Removing the listeners drops their references to the target, so the activity is not kept
    // reachable through these views.
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;

    this.target = null;
  }
}
