// Stand-in for Play Core review (not served here): the review flow runs only for an app that the
// store installed, so elsewhere the request fails.
package com.google.android.play.core.review;

import android.content.Context;

public class ReviewManagerFactory {
    public static ReviewManager create(Context context) {
        return new ReviewManager(context);
    }
}
