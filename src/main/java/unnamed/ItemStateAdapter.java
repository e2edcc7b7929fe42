/*
 * Reads the order index and visibility straight from each item after casting it to ItemState.
 */
package unnamed;

public class ItemStateAdapter implements FastAdapter.ItemAccessor {
    public ItemStateAdapter(FastAdapter adapter) {
    }

    @Override
    public int getOrderIndex(Object item) {
        return ((ItemState) item).orderIndex;
    }

    @Override
    public boolean isVisible(Object item) {
        return ((ItemState) item).visible;
    }
}
