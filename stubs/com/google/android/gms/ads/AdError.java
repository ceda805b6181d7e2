// Stand-in for Google Mobile Ads (not served here): there is no ad network, so nothing is shown.
package com.google.android.gms.ads;

public class AdError {
}
