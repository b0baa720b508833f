/*
 * Links GiftWoucherActivty's view fields and click handlers to its layout using ButterKnife
 * helpers. The constructor looks up each required view by id, casts it to the field's type, and
 * attaches debouncing click listeners that call onclickBack, onclick and onclcikRedeem. The three
 * clicked views are kept so unbind can detach their listeners later. unbind clears every bound
 * field, removes those listeners and drops the target; a second unbind throws
 * IllegalStateException.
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

public class GiftWoucherActivty_ViewBinding<T extends GiftWoucherActivty> implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    protected T target;

    /**
     * Holds the back image so unbind can remove its click listener.
     */
    private View view2131296734;

    private View view2131297082;

    private View view2131297094;

    @UiThread
    public GiftWoucherActivty_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view is not a TextView; the
        // quoted field name appears in that error message.
        target.txtAppbarList = Utils.findRequiredViewAsType(source, R.id.txtAppbarList, "field 'txtAppbarList'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgBackList, "field 'imgBackList' and method 'onclickBack'");
        target.imgBackList = Utils.castView(view, R.id.imgBackList, "field 'imgBackList'", ImageView.class);
        view2131296734 = view;
        // The debouncing listener drops a repeat click that arrives before the current one is
        // handled, so a fast double tap calls onclickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclickBack();
            }
        });
        target.img_info = Utils.findRequiredViewAsType(source, R.id.img_info, "field 'img_info'", ImageView.class);
        target.txtFirstNname = Utils.findRequiredViewAsType(source, R.id.txtFirstNname, "field 'txtFirstNname'", EditText.class);
        target.txtLastNname = Utils.findRequiredViewAsType(source, R.id.txtLastNname, "field 'txtLastNname'", EditText.class);
        // The mobile field is non-focusable in the activity but still receives clicks through this
        // listener.
        view = Utils.findRequiredView(source, R.id.txtMobileNo, "field 'txtMobileNo' and method 'onclick'");
        target.txtMobileNo = Utils.castView(view, R.id.txtMobileNo, "field 'txtMobileNo'", EditText.class);
        view2131297082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick();
            }
        });
        view = Utils.findRequiredView(source, R.id.txtReddem, "field 'txtReddem' and method 'onclcikRedeem'");
        target.txtReddem = Utils.castView(view, R.id.txtReddem, "field 'txtReddem'", TextView.class);
        view2131297094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclcikRedeem();
            }
        });
        target.imgPaytmPaypal = Utils.findRequiredViewAsType(source, R.id.imgPaytmPaypal, "field 'imgPaytmPaypal'", ImageView.class);
        target.mobileNo = Utils.findRequiredViewAsType(source, R.id.mobileNo, "field 'mobileNo'", TextView.class);
        target.txt_upin = Utils.findRequiredViewAsType(source, R.id.txt_upin, "field 'txt_upin'", TextView.class);
        target.et_upin = Utils.findRequiredViewAsType(source, R.id.et_upin, "field 'et_upin'", EditText.class);
        target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txtEmail, "field 'txtEmail'", EditText.class);
        target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-nulled view
        // references below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.txtAppbarList = null;
        target.imgBackList = null;
        target.img_info = null;
        target.txtFirstNname = null;
        target.txtLastNname = null;
        target.txtMobileNo = null;
        target.txtReddem = null;
        target.imgPaytmPaypal = null;
        target.mobileNo = null;
        target.txt_upin = null;
        target.et_upin = null;
        target.txtEmail = null;
        target.txtDescription = null;

        // Removing the listeners breaks the reference each view holds to the activity, so the
        // activity is no longer reachable through these views.
        view2131296734.setOnClickListener(null);
        view2131296734 = null;
        view2131297082.setOnClickListener(null);
        view2131297082 = null;
        view2131297094.setOnClickListener(null);
        view2131297094 = null;

        this.target = null;
    }
}
