package unnamed;

/**
 * Basic interface that provides methods to process pushed values and their completion.
 */
public interface Subscriber2<T> {

    void onComplete();

    void onError(Throwable error);

    void onNext(T value);

    /**
     * The subscription token arrives here. The other three methods deliver values and termination.
     */
    void onSubscribe(org.reactivestreams.Subscription sub);
}
