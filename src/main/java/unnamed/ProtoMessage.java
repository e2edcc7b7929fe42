/*
 * Generated message type that holds a list of ItemMessage entries. One shared default instance is
 * registered when the class loads, and the runtime drives the type through numbered dynamicMethod
 * operations.
 */
package unnamed;

import java.util.List;

public final class ProtoMessage
        extends GeneratedMessageBase<ProtoMessage, ProtoMessageBuilder>
        implements MessageOrBuilder {


    private static final ProtoMessage DEFAULT_INSTANCE;

    static {
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        // Registering under ProtoMessage.class lets GeneratedMessageBase find the default instance
        // by class.
        GeneratedMessageBase.registerDefaultInstance(ProtoMessage.class, protoMessage);
    }

    private MessageList<ItemMessage> items = (MessageList<ItemMessage>) (MessageList) MessageArrayList.EMPTY;

    // Dispatches the generated-message operations selected by the runtime.
    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // Operations are numbered from 1: 1 gives byte 1, 3 gives schema info listing ItemMessage,
        // 4 a new message, 5 a new builder and 6 the default instance; 2 and any other number give
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoDynamicInfo(DEFAULT_INSTANCE, "", new Object[]{"", ItemMessage.class});
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoMessageBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 1:

            default:
                return null;
        }
    }

    public final int getItemCount() {
        return this.items.size();
    }

    public final List<ItemMessage> getItemsList() {
        return this.items;
    }

    public static ProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoMessage defaultInstanceCopy() {
        // Returns the same shared instance as defaultInstance.
        return DEFAULT_INSTANCE;
    }


}
