package com.dornelia.foody.nowmerchant.base;

import unnamed.BaseSubscriber;
import unnamed.ErrorResponse;

/**
 * Subscriber of a presenter's task that reports the result, then the end of the run: onComplete
 * gets false when the task finished and true when it ended with an error.
 */
public abstract class ResultListener<T> extends BaseSubscriber<T> {

    public void onSuccess(T result) {
    }

    public void onComplete(boolean aborted) {
    }

    @Override
    public void onData(T value) {
        onSuccess(value);
    }

    @Override
    public void onFinished() {
        onComplete(false);
    }

    /**
     * Returns true when the error is handled here, so it is not posted to the app's error handling.
     */
    public boolean onError(ErrorResponse error) {
        return false;
    }

    @Override
    public boolean shouldHandleError(ErrorResponse response) {
        onComplete(true);
        return onError(response);
    }
}
