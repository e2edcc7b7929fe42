/*
 * Builder for ConfigMessage; both constructors, with or without a token, start from the default
 * instance.
 */
package unnamed;

public final class LiteBuilder extends GeneratedBuilderBase<ConfigMessage, LiteBuilder>
    implements MessageOrBuilder {
  public LiteBuilder() {
    super(ConfigMessage.getDefaultInstance());
  }

  public LiteBuilder(BuilderToken token) {
    super(ConfigMessage.getDefaultInstance());
  }
}
