// Stand-in for Facebook Audience Network (not served here): there is no ad network, so no ad fills.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public class AdSettings {
    public static void turnOnSDKDebugger(Context context) {
        Log.d("AdSettings", "SDK debugger on");
    }

    public static void addTestDevice(String deviceHash) {
        Log.d("AdSettings", "test device " + deviceHash);
    }
}
