/*
 * Resolver that ignores its input and resolves every value to null.
 */
package unnamed;

public final class NullValueProvider implements Resolvers.Resolver {
    @Override
    public final Object resolve(final Resolvable input) {
        return null;
    }
}
