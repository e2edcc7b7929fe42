/*
 * Iterates over the positions of a StringValue's text and returns each index as a StringValue
 * holding its decimal form: for "abc" it gives "0", "1", "2" and then stops.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharSequenceIterator implements Iterator {

    public final StringValue source;
    public int position;

    public CharSequenceIterator(StringValue source) {
        this.source = source;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.source.value.length();    }

    // Yields each index of the string as a new value.
    @Override
    public final Object next() {
        if (this.position >= this.source.value.length()) {
            throw new NoSuchElementException();
        } else {
            // Post-increment returns the current index first and then moves past it.
            return new StringValue(String.valueOf(this.position++));
        }
    }
}
