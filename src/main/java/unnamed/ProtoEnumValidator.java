/*
 * Accepts an enum number only when the lookup finds a constant for it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzep;

public final class ProtoEnumValidator implements EnumValidator {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final EnumValidator INSTANCE = new ProtoEnumValidator();

    @Override
    public final boolean isValid(int number) {
        return zzep.zza(number) != null;
    }
}
