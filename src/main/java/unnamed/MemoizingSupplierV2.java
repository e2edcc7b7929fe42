/*
 * Shared supplier of ConfigValuesV2. get forwards to a provider that CommonUtils.cachedProvider
 * builds around a SingleCheckProvider wrapping a ConfigValuesV2Impl.
 */
package unnamed;

public final class MemoizingSupplierV2 implements ValueProvider2<ConfigValuesV2> {
    public static final MemoizingSupplierV2 INSTANCE = new MemoizingSupplierV2();
    public final ValueProvider2<ConfigValuesV2> delegate =
            CommonUtils.cachedProvider(new SingleCheckProvider<>(new ConfigValuesV2Impl()));
    @Override
    public ConfigValuesV2 get() {
        return delegate.get();
    }
}
