package vcam.dk.helper;

import android.os.Build;

public class FinalVariables {

    // The device's API level, read once.
    public static final int API = Build.VERSION.SDK_INT;
}
