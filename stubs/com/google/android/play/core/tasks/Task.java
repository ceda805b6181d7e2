// Stand-in for Play Core review (not served here): the review flow runs only for an app that the
// store installed, so elsewhere the request fails.
package com.google.android.play.core.tasks;

/** An already finished task: listeners run at once. */
public class Task<T> {
    private final boolean successful;
    private final T result;

    public Task(boolean successful, T result) {
        this.successful = successful;
        this.result = result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public T getResult() {
        return result;
    }
}
