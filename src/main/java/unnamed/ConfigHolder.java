/*
 * Shares one String between threads; volatile makes each write visible to later reads.
 */
package unnamed;

public final class ConfigHolder {

    /**
     * 仅提供volatile共享值
     */
    public static volatile String cachedValue;

}
