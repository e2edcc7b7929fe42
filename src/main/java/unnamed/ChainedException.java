package unnamed;

public class ChainedException extends BaseException {

    public ChainedException(String detailMessage) {
        super(detailMessage);
    }

    public ChainedException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}
