/*
 * Stand-in for the ads SDK, which is not served: a plain empty view, like AdView.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
