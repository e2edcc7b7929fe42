/*
 * Shared supplier of ConfigValues. get forwards to a provider that CommonUtils.cachedProvider
 * builds around a SingleCheckProvider wrapping a ConfigValuesImpl.
 */
package unnamed;

public final class MemoizingSupplier implements ValueProvider2<ConfigValues> {
    public static final MemoizingSupplier INSTANCE = new MemoizingSupplier();
    public final ValueProvider2<ConfigValues> delegate =
            CommonUtils.cachedProvider(new SingleCheckProvider<>(new ConfigValuesImpl()));
    @Override
    public ConfigValues get() {
        return delegate.get();
    }
}
