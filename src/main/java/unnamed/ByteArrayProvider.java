/*
 * Supplies byte arrays of a requested length. It takes them from the Store through tryAcquire when
 * one is given, and allocates a fresh array when the Store is null.
 */
package unnamed;

public final class ByteArrayProvider implements BufferAllocator
{
    public final gz source;
    public final Store converter;

    public ByteArrayProvider(gz source, Store converter)
    {
        this.source=source;
        this.converter=converter;
    }

    @Override
    public byte[] createByteArray(int length)
    {
        Store temp=this.converter;
        if(temp==null)
            return new byte[length];

        return this.converter.tryAcquire( length,byte[].class );
    }
}
