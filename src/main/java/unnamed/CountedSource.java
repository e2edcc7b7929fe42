/*
 * A data set of chart entries that also reports its entry count.
 */
package unnamed;

public interface CountedSource<T extends ChartEntry> extends DataSetBase<T> {

    public int getCount();

}
