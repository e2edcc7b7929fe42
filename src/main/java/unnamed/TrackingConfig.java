/*
 * Generated message class holding a bit field, an int read by getVersion, two booleans, and two
 * lists of o01 and g01 items. When the class loads, one default instance is created and registered
 * with GeneratedMessageBase. r then answers the base class's numbered requests. The static setters
 * may swap a list field for GeneratedMessageBase.l's result before they replace an element by
 * index.
 */
package unnamed;

import java.util.List;

public final class TrackingConfig extends GeneratedMessageBase<TrackingConfig, d01> implements LayoutProvider {
    private static final TrackingConfig DEFAULT_INSTANCE;
    // Field names are resolved by name through the message info, so they keep their original form
    private int zza;
    private boolean zzh;
    private q51<o01> zzf;
    private boolean zzi;
    private int zze;
    private q51<g01> zzg;

    static {
        TrackingConfig trackingConfig = new TrackingConfig();
        DEFAULT_INSTANCE = trackingConfig;
        // Registers the default instance with the base class under this class.
        GeneratedMessageBase.q(TrackingConfig.class, trackingConfig);
    }

    public TrackingConfig() {
        // At first, both list fields point to the same t61.n object.
        q51 emptyList = t61.n;
        this.zzf = emptyList;
        this.zzg = emptyList;
    }

    public static void setFirstListItem(TrackingConfig trackingConfig, int value, o01 item) {
        q51<o01> list = trackingConfig.zzf;
        // When zza reports false, the field is replaced by GeneratedMessageBase.l's result, so set
        // writes to the field's new list and not to the one read above.
        if (!list.zza()) {
            trackingConfig.zzf = GeneratedMessageBase.l(list);
        }
        trackingConfig.zzf.set(value, item);
    }

    public static void setSecondListItem(TrackingConfig trackingConfig, int value, g01 item) {
        q51<g01> list = trackingConfig.zzg;
        if (!list.zza()) {
            trackingConfig.zzg = GeneratedMessageBase.l(list);
        }
        trackingConfig.zzg.set(value, item);
    }

    @Override
    public final Object r(int i, Object obj, Object obj2) {
        // The request number is shifted down by one: 1 returns the byte 1, 3 returns the schema
        // info, 4 a new empty message, 5 a new d01, and 6 the default instance; 2 or any other
        // number returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new ProtoDynamicInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", o01.class, "", g01.class, "", ""});
            case 3:
                return new TrackingConfig();
            case 4:
                return new d01(null);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public final int getFirstListCount() {
        return this.zzf.size();
    }

    public final o01 getFirstListItem(int i) {
        return this.zzf.get(i);
    }

    public final int getSecondListCount() {
        return this.zzg.size();
    }

    public final g01 getSecondListItem(int i) {
        return this.zzg.get(i);
    }

    public static TrackingConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Tests bit 0 of zza; for example, zza = 3 gives true and zza = 2 gives false.
     */
    public final boolean hasTotalFlag() {
        return (this.zza & 1) != 0;
    }

    public final int getVersion() {
        return this.zze;
    }

    public final List<o01> getFirstList() {
        return this.zzf;
    }

    public final List<g01> getSecondList() {
        return this.zzg;
    }
}
