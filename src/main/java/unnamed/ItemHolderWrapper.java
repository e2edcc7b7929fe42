/*
 * Presenter over an ItemsCallback that also holds a public ItemBinding.
 */
package unnamed;

public class ItemHolderWrapper extends BasePresenter2<ItemsCallback> {
    public ItemBinding binding;


    public ItemHolderWrapper(ItemsCallback callback) {
        super(callback);
    }
}
