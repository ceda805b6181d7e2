// Stand-in for Google Mobile Ads (not served here): there is no ad network, so nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in dp; -1 as width fills the screen, -2 as height fits the screen. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize SMART_BANNER = new AdSize(-1, -2);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** An anchored banner as wide as asked, about a sixth of the screen's shorter side high. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int shorterSide = (int) (Math.min(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        return new AdSize(width, Math.max(50, Math.min(90, shorterSide / 6)));
    }
}
