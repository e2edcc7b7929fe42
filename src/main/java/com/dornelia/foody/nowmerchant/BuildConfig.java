package com.dornelia.foody.nowmerchant;

/**
 * Flags of this build. This is the domestic build, so the international options are off.
 */
public final class BuildConfig {
    public static final boolean IS_INTERNATIONAL = false;

    private BuildConfig() {
    }
}
