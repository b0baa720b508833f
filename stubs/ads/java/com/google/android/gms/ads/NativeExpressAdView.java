/*
 * Stand-in for the ads SDK, which is not served: an empty view sized like AdView.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class NativeExpressAdView extends AdView {
    public NativeExpressAdView(Context context) {
        super(context);
    }
}
