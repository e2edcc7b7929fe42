/*
 * Defines consent-related flags on one package-scoped FlagFactory when the class loads and keeps
 * only the storage consent support version flag. getValue returns that flag's current long value,
 * which was defined with 203590.
 */
package unnamed;

public final class StorageConsentFlags implements ConsentFlagProvider {
  public static final Flag<Long> STORAGE_CONSENT_SUPPORT_VERSION;

  static {
   FlagFactory flagFactory = new FlagFactory(FlagPackages.forPackage("com.google.android.gms.measurement"));
      flagFactory.defineBoolean("measurement.client.consent_state_v1", true);
      flagFactory.defineBoolean("measurement.client.3p_consent_state_v1", true);
      flagFactory.defineBoolean("measurement.service.consent_state_v1_W36", true);
      flagFactory.defineLong("measurement.id.service.consent_state_v1_W36", 0L);
      STORAGE_CONSENT_SUPPORT_VERSION = flagFactory.defineLong("measurement.service.storage_consent_support_version", 203590L);
  }

  @Override
  public final long getValue() {
    return STORAGE_CONSENT_SUPPORT_VERSION.get().longValue();
  }
}
