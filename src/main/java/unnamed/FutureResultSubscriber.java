/*
 * Stores the most recent onNext value. onError clears that value, records the throwable and calls
 * countDown.
 */
package unnamed;

public final class FutureResultSubscriber<T> extends FutureSubscriber<T> {

    @Override
    public void onError(Throwable throwable) {
        value = null;
        this.error = throwable;
        countDown();
    }

    @Override
    public void onNext(T result) {
        // onNext does not count down, and each call overwrites the previous value.
        this.value = result;
    }
}
