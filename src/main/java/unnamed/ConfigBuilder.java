/*
 * Builder for SourceProto messages that starts from the shared default instance; both constructors
 * behave the same and ignore the ConstructorMarker.
 */
package unnamed;

public final class ConfigBuilder extends GeneratedBuilderBase<SourceProto, ConfigBuilder> implements LayoutProvider {

  public ConfigBuilder() {
    super(SourceProto.getDefaultInstance());
  }

  public ConfigBuilder(ConstructorMarker parent) {
    super(SourceProto.getDefaultInstance());
  }

}
