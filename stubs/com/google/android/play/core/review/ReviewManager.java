// Stand-in for Play Core review (not served here): the review flow runs only for an app that the
// store installed, so elsewhere the request fails.
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;

import com.google.android.play.core.tasks.Task;

public class ReviewManager {
    private static final String STORE_PACKAGE = "com.android.vending";

    private final Context context;

    ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        boolean fromStore = STORE_PACKAGE.equals(installer);
        return new Task<>(fromStore, fromStore ? new ReviewInfo() : null);
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        return new Task<>(true, null);
    }
}
