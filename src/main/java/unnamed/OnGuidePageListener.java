package unnamed;

/**
 * Given to a guide component once its view is laid out; remove() closes the guide page.
 */
public interface OnGuidePageListener {
    void remove();
}
