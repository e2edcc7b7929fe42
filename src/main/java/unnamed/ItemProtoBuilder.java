/*
 * Builds ItemProto values starting from the default instance. Before the first addItem after dirty
 * is set, it calls ensureMutable and clears the flag, then appends the built entry.
 */
package unnamed;

public final class ItemProtoBuilder extends IntervalEntryBuilder<ItemProto, ItemProtoBuilder> implements LayoutProvider
{
    public ItemProtoBuilder()
    {
        super(ItemProto.getDefaultInstance());
    }

    public final ItemRecord getRecord()
    {
        return instance.getRecord();
    }

    public final ItemProtoBuilder addItem(ItemProtoEntry value)
    {
        if (dirty)
        {
            ensureMutable();
            dirty = false;
        }
        ItemProto.addItem(instance, value.build());
        return this;
    }

    public ItemProtoBuilder(ItemProtoAccessor accessor)
    {
        super(ItemProto.getDefaultInstance());
    }
}
