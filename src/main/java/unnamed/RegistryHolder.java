/*
 * Holds one static map from string keys to RegistryEntry values; INSTANCE is always null.
 */
package unnamed;

import java.util.HashMap;

public final class RegistryHolder
{
    public static final RegistryHolder INSTANCE = null;
    public static final HashMap<String, RegistryEntry> registry;
    
    static {
        registry = new HashMap<String, RegistryEntry>();
    }
}
