/*
 * Abstract chart data holding counted data sets, whose constructors pass an optional list or array
 * on to BaseChartData.
 */
package unnamed;

import java.util.List;

public abstract class DataSetGroup<T extends CountedSource<? extends ChartEntry>> extends BaseChartData<T> {
    public DataSetGroup() {
    }

    public DataSetGroup(List<T> list) {
        super(list);
    }

    public DataSetGroup(T... list) {
        super(list);
    }
}
