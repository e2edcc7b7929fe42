package unnamed;

/**
 * A photo of the parcel attached to the receiver form.
 */
public class ReceiverImage extends PhotoItem {
    public ReceiverImage(String path) {
        super(path);
    }
}
