/*
 * Read-only ListIterator over the list in owner.e, starting at the given index. Navigation calls
 * are forwarded to that list's own iterator, and remove, set and add throw
 * UnsupportedOperationException, so the list cannot be changed through this iterator.
 */
package unnamed;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator<String> {
  public final UnmodifiableLazyStringList owner;
  public final ListIterator<String> iterator;
  public final int startIndex;

  public StringListIterator(UnmodifiableLazyStringList owner, int index) {
    this.owner = owner;
    this.startIndex = index;
    // By the List contract, an index outside 0..size throws IndexOutOfBoundsException here at
    // construction.
    this.iterator = owner.e.listIterator(index);
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final String next() {
    return iterator.next();
  }

  @Override
  public final boolean hasPrevious() {
    return iterator.hasPrevious();
  }

  @Override
  public final String previous() {
    return iterator.previous();
  }

  @Override
  public final int nextIndex() {
    return iterator.nextIndex();
  }

  @Override
  public final int previousIndex() {
    return iterator.previousIndex();
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void set(String o) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final void add(String o) {
    throw new UnsupportedOperationException();
  }
}
