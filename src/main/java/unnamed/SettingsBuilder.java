/*
 * Builder for ConfigMessage2 starting from its default instance; the accessor constructor ignores
 * its argument and acts like the no-argument one.
 */
package unnamed;

public final class SettingsBuilder extends
    GeneratedBuilderBase<ConfigMessage2, SettingsBuilder> implements
    LayoutProvider {


  public SettingsBuilder() {
    super(ConfigMessage2.getDefaultInstance());
  }

  public SettingsBuilder(SyntheticAccessor accessor) {
    super(ConfigMessage2.getDefaultInstance());
  }
}
