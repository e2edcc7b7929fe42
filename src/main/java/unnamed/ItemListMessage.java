/*
 * Generated message class that holds a label string and a list of ListItem entries, both starting
 * empty. Its dynamicMethod dispatcher answers the runtime's requests for initialization status,
 * schema info, new instances, builders and the shared default instance. A static block creates and
 * registers that default instance once, at class load.
 */
package unnamed;

import java.util.List;

public final class ItemListMessage extends
    GeneratedMessageBase<ItemListMessage, ItemListBuilder> implements LayoutProvider {


  public ItemListMessage() {
    super();
    label_ = "";
    items_ = (ProtobufList<ListItem>) (ProtobufList) ArrayProtoList.EMPTY;
  }

  // method: 1 = is initialized, 3 = message info, 4 = new instance, 5 = new builder, 6 = default instance
  @Override
  public final Object dynamicMethod(int method, Object arg0, Object arg1) {
    // Shifting by one maps the runtime's 1-based codes onto cases 0 and 2 to 5, so code 2 or any
    // unlisted code reaches default and yields null.
    switch (method - 1) {
      case 0:
        // Reports the message as initialized regardless of its field contents.
        return (byte) 1;
      case 2:
        Object[] objects = new Object[] {"", "", "", ListItem.class};
        String info = "";
        return new MessageSchemaInfo(DEFAULT_INSTANCE, info, objects);
      case 3:
        return new ItemListMessage();
      case 4:
        return new ItemListBuilder();
      case 5:
        return DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

  public static ItemListMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final ItemListMessage DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new ItemListMessage();
    registerDefaultInstance(ItemListMessage.class, DEFAULT_INSTANCE);
  }
  private int bitField0;
  private String label_ ;
  private ProtobufList<ListItem> items_ ;

  public String getLabel() {
    return label_;
  }

  public List<ListItem> getItemsList() {
    return items_;
  }

}
