/*
 * Singleton whose get delegates to a ProviderUtils.memoize wrapper around a SingleCheckProvider
 * that holds a ProvidedConfigImpl.
 */
package unnamed;

public final class MemoizedProvider implements ValueProvider2<ProvidedConfig> {
    public static final MemoizedProvider INSTANCE = new MemoizedProvider();
    public final ValueProvider2<ProvidedConfig> provider = ProviderUtils.memoize(new SingleCheckProvider(new ProvidedConfigImpl()));

    @Override
    public final ProvidedConfig get() {
        return this.provider.get();
    }
}
