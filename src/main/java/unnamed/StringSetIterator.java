/*
 * Iterates the strings in the owner's e collection by forwarding hasNext and next to that
 * collection's own iterator, and rejects remove with UnsupportedOperationException so nothing can
 * be removed through it.
 */
package unnamed;

import java.util.Iterator;

public final class StringSetIterator implements Iterator {
    public final Iterator<String> iterator;

    public final o71 owner;

    public StringSetIterator(o71 uls) {
        this.owner = uls;
        this.iterator = this.owner.e.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
