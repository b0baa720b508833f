/*
 * Looks up each required view by id, casts it to its field's type and stores it on the target. The
 * sign-in view is also kept here so its listener can be detached later.
 */
package com.galtevel.money_account.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtevel.money_account.R;

/**
 * Binds LoginActivity's number field and sign-in button; unbind() releases them again.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View signInButtonView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_login = Utils.findRequiredViewAsType(source, R.id.et_login, "field 'et_login'", EditText.class);
    // The button is found as a plain View first, so the same object can be cast into btn_signin
    // and also given the click listener.
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'btn_signin' and method 'onclick'");
    target.btn_signin = Utils.castView(view, R.id.sign_in_button, "field 'btn_signin'", Button.class);
    signInButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws. Fields are nulled before the listener is removed and the target is
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_login = null;
    target.btn_signin = null;

    signInButtonView.setOnClickListener(null);
    signInButtonView = null;

    this.target = null;
  }
}
