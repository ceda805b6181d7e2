// Stand-in for Play Core review (not served here): the review flow runs only for an app that the
// store installed, so elsewhere the request fails.
package com.google.android.play.core.review;

public class ReviewInfo {
}
