/*
 * Maps a list of pinned order entities to a new list of their codes in the same order, using one
 * shared stateless INSTANCE.
 */
package unnamed;

import com.dornelia.foody.nowmerchant.core.data.database.model.PinnedOrderEntity;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public final class PinnedOrderCodeMapper implements Function {
    public static final PinnedOrderCodeMapper INSTANCE = new PinnedOrderCodeMapper();

    @Override
    public final Object apply(Object o) {
        List list = (List) o;
        ArrayList arrayList = new ArrayList();
        // Each element must be a PinnedOrderEntity or the cast throws ClassCastException; a null
        // list throws NullPointerException.
        for (Object next : list) {
            PinnedOrderEntity model = (PinnedOrderEntity) next;
            arrayList.add(model.getCode());
        }
        return arrayList;
    }
}
