package unnamed;

/**
 * A photo the merchant picked, by its content path.
 */
public class PhotoItem {
    public String path;

    public PhotoItem(String path) {
        this.path = path;
    }
}
