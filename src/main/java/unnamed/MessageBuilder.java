/*
 * Builder for RecordMessage that starts from its default instance; the second constructor ignores
 * its argument and behaves like the first.
 */
package unnamed;

public final class MessageBuilder
    extends GeneratedBuilderBase<RecordMessage, MessageBuilder>
    implements LayoutProvider {
    public MessageBuilder() {
        super(RecordMessage.getDefaultInstance());
    }

    public MessageBuilder(MessageBuilderAccess messageBuilder) {
        super(RecordMessage.getDefaultInstance());
    }
}
