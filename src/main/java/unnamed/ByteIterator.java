package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ByteIterator implements Iterator<Byte> {
    private final ByteString byteString;
    private final int limit;
    private int position = 0;

    public ByteIterator(ByteString byteString) {
        this.byteString = byteString;
        this.limit = byteString.size();
    }

    @Override
    public boolean hasNext() {
        return position < limit;
    }

    @Override
    public Byte next() {
        if (position >= limit) {
            throw new NoSuchElementException();
        }
        return byteString.byteAt(position++);
    }
}
