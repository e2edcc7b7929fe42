package unnamed;

import android.graphics.Matrix;
import android.util.Property;
import android.widget.ImageView;

/**
 * A property for setting and retrieving the imageMatrix property of an ImageView.
 */
public class ImageMatrixProperty extends Property<ImageView, Matrix> {
    /**
     * One matrix is shared by every get call, so a result held by a caller is overwritten by the
     * next get.
     */
    public final Matrix tempMatrix = new Matrix();

    /**
     * A property for setting and retrieving the imageMatrix property of an ImageView.
     */
    public ImageMatrixProperty() {
        super(Matrix.class, "imageMatrixProperty");
    }

    @Override
    public Matrix get(ImageView object) {
        // The matrix is copied so that changing the returned matrix leaves the view's own matrix
        // alone.
        tempMatrix.set(object.getImageMatrix());
        return tempMatrix;
    }

    @Override
    public void set(ImageView object, Matrix value) {
        object.setImageMatrix(value);
    }
}
