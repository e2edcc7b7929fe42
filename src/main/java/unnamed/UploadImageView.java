package unnamed;

import java.util.ArrayList;

/**
 * The side of an image upload that hears how it went: onItemsLoaded asks for the images of an
 * order to be sent again, onError closes the order's upload.
 */
public interface UploadImageView {
    void onItemsLoaded(String orderId, ArrayList<String> bases64);

    void showMessage(String message);

    void onError(String mess);

    void showLoading();

    void showMessageRes(int messageRes);

    void hideLoading();
}
