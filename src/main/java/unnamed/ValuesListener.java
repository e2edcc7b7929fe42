/*
 * Callback receiving a column index and four boxed Long values.
 */
package unnamed;

public interface ValuesListener {
    void onValuesUpdated(int colIdx, Long first, Long second, Long third, Long fourth);
}
