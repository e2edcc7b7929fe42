package unnamed;

/**
 * Callback stub bound to one Settings instance, kept in owner.
 */
public final class ExtraHolder extends SettingsCallbackStub {

    public final Settings owner;

    /**
     * Instantiates a new Extra holder.
     *
     * @param settings the settings
     */
    public ExtraHolder(Settings settings) {
        super();
        owner = settings;
    }

}
