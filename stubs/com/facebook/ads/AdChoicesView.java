// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no ad service is reached.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * The ad choices mark beside a native ad. It shows nothing and takes only the room its layout gives it.
 */
public class AdChoicesView extends View {

    /**
     * The SDK's view draws the ad choices icon from nativeAd.
     */
    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
