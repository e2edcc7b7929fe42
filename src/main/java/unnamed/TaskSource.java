/*
 * Marker interface that fixes DataSetBase's element type to Result2.
 */
package unnamed;

public interface TaskSource extends DataSetBase<Result2> {
}
