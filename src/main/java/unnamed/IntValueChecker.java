package unnamed;

import com.google.android.gms.internal.measurement.zzga;

/**
 * Treats an int as a defined enum value when zzga.zza returns non-null for it. One shared instance
 * serves all callers.
 */
public final class IntValueChecker implements EnumValidator
{
    public static final EnumValidator INSTANCE=new IntValueChecker();

    @Override
    public final boolean isDefinedValue(int enumValue)
    {
        return zzga.zza( enumValue )!=null;
    }
}
