/*
 * A group of DataSetItem entries, built empty, from varargs or from a list, with scaleFactor
 * starting at 0.85.
 */
package unnamed;

import java.util.List;

public class ScaledItemList extends DataSetGroup<DataSetItem> {
    public float scaleFactor = 0.85f;

    public ScaledItemList() {
    }

    @SuppressWarnings("unchecked")
    public ScaledItemList(DataSetItem... list){
        super(list);
    }

    public ScaledItemList(List<DataSetItem> list){
        super(list);
    }
}
