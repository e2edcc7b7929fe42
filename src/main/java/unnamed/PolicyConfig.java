/*
 * Generated message holding a list of SourceProto rules, a nested settings message, a name, and
 * several flag and limit fields. dynamicMethod serves the runtime's requests, and a static default
 * instance registered at class load backs getDefaultInstance and newBuilder. Presence bits in
 * bitField0 record which optional fields were set. The static setters change an instance in place,
 * copying the rules list first when it cannot be modified.
 */
package unnamed;

import java.util.List;

public final class PolicyConfig extends
    GeneratedMessageBase<PolicyConfig, MessageBuilder> implements
    LayoutProvider {

  private int bitField0;
  private ProtobufList<SourceProto> rules_ ;

  private SettingsMessage settings_;
  private boolean enabled_ ;
  private String name_ ;
  private boolean strict_ ;
  private int limit_ ;
  private boolean verbose_ ;
  private boolean dirty_ ;
  private static final PolicyConfig DEFAULT_INSTANCE;

  public PolicyConfig() {
    super();
    name_ = "";
    rules_ = (ProtobufList<SourceProto>) (ProtobufList) ArrayProtoList.EMPTY;
  }

  // method: 1 = is initialized, 3 = message info, 4 = new instance, 5 = new builder, 6 = default instance
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Codes are 1-based, so code 2 and any unlisted code return null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", "", SourceProto.class, "", "", "", "", ""};
        String info = "";
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new PolicyConfig();
      case 4:
        return new MessageBuilder(null);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static PolicyConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static MessageBuilder newBuilder() {
    // The builder comes from the base class's createBuilder, called on the default instance.
    return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  static {
    DEFAULT_INSTANCE = new PolicyConfig();
    registerDefaultInstance(PolicyConfig.class, DEFAULT_INSTANCE);
  }

  public int getRulesCount() {
    return rules_.size();
  }

  public SourceProto getRules(int index) {
    return rules_.get(index);
  }

  public boolean isEnabled() {
    return enabled_;
  }

  public boolean isDirty() {
    return dirty_;
  }

  /**
   * Presence bits: 2 marks name, 8 settings, 64 expiry; for example, bitField0 = 10 means name and
   * settings were set.
   */
  public boolean hasExpiry() {
    return ((bitField0 & 64) != 0);
  }

  public String getName() {
    return name_;
  }

  public SettingsMessage getSettings() {
    // Falls back to SettingsMessage's default instance, so callers get no null when settings were
    // never set.
    return settings_ == null ? SettingsMessage.getDefaultInstance() : settings_;
  }

  public boolean hasName() {
    return ((bitField0 & 2) != 0);
  }

  public boolean hasSettings() {
    return ((bitField0 & 8) != 0);
  }

  public int getLimit() {
    return limit_;
  }

  public boolean isVerbose() {
    return verbose_;
  }

  public List<SourceProto> getRulesList() {
    return rules_;
  }

  public static void setName(PolicyConfig instance, String value) {
    // Sets the name presence bit so hasName turns true, even when an empty string is stored.
    instance.bitField0 |= 2;
    instance.name_ = value;
  }

  public static void setRule(PolicyConfig instance, int index, SourceProto value) {
    // getClass throws NullPointerException on a null value before any list is touched.
    value.getClass();
    ProtobufList<SourceProto> rules = instance.rules_;
    // When the current list reports it cannot be modified, a mutable copy replaces it before the
    // write, leaving the old list untouched.
    if (!rules.isModifiable()) {
      instance.rules_ = mutableCopy(rules);
    }
    instance.rules_.set(index, value);
  }


}
