/*
 * Use case that sends a custom event through the remote source. setCustomEvent stores a name-value
 * pair in the inherited params, and convert casts its input to CustomEventParams and returns the
 * send Observable.
 */
package unnamed;

import io.reactivex.Observable;

public class MessageSenderTask extends BaseUseCase {
    public BookingRemoteSource mMsgSender;

    public MessageSenderTask(BookingRemoteSource remote, WorkScheduler workScheduler, ResultScheduler resultScheduler) {
        super(workScheduler, resultScheduler);
        this.mMsgSender = remote;
    }

    @Override
    public Observable convert(Object input) {
        CustomEventParams event = (CustomEventParams) input;
        return mMsgSender.send(event);
    }

    public void setCustomEvent(String name, long value) {
        params = new CustomEventParams(name, value);
    }
}
