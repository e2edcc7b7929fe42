package unnamed;

public final class PlatformInfo {
    public static final Class<?> platformClass = classForName("libcore.io.Memory");
    public static final boolean isSupported = platformClass != null;

    private static Class<?> classForName(String name) {
        try {
            return Class.forName(name);
        } catch (Throwable e) {
            return null;
        }
    }
}
