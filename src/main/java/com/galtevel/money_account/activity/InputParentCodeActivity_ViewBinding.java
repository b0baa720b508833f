/*
 * Links InputParentCodeActivity's annotated fields to views found under a source view, and routes
 * clicks on the back image and the submit text to onclickBack and onclickSubmit. The constructor
 * looks up each required view through Utils, which fails when an id is missing or has the wrong
 * type. It also keeps the two clickable views in fields so unbind can remove their listeners.
 * unbind clears the target's fields, those listeners and the target itself, and can succeed only
 * once.
 */
package com.galtevel.money_account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.money_account.R;

public class InputParentCodeActivity_ViewBinding<T extends InputParentCodeActivity> implements Unbinder {
  protected T target;

  private View view2131296734;

  private View view2131297103;

  @UiThread
  public InputParentCodeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
    target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
    view2131296734 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onclickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtSubmit, "field 'txtSubmit' and method 'onclickSubmit'");
    target.txtSubmit = Utils.castView(view, R.id.txtSubmit, "field 'txtSubmit'", TextView.class);
    view2131297103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickSubmit();
      }
    });
    target.editYourCode = Utils.findRequiredViewAsType(source, R.id.editYourCode, "field 'editYourCode'", TextView.class);
    target.txtInviteYourFriend = Utils.findRequiredViewAsType(source, R.id.txtInviteYourFriend, "field 'txtInviteYourFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end, a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtAppbarList = null;
    target.imgBackList = null;
    target.txtSubmit = null;
    target.editYourCode = null;
    target.txtInviteYourFriend = null;

    // The listeners capture target, so they are detached along with the stored view references.
    view2131296734.setOnClickListener(null);
    view2131296734 = null;
    view2131297103.setOnClickListener(null);
    view2131297103 = null;

    this.target = null;
  }
}
