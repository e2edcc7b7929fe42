/*
 * Abstract read-only random-access List built on size() and get(index). Lookup, equality, hashing,
 * iteration and copying are all derived from those two calls, and every mutator throws. Empty
 * lists share one iterator and one sublist instance.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
	/**
	 * One iterator at position 0 over the shared empty list, handed out by listIterator for every
	 * empty list instead of allocating a new one.
	 */
	public static final UnmodifiableListIterator EMPTY_LIST_ITERATOR = new IndexedListIterator(
			ImmutableLists.EMPTY, 0);

	/**
	 * Each mutator is final and throws UnsupportedOperationException, so no subclass can make the
	 * list writable through them.
	 */
	@Override
	@Deprecated
	public final void add(int index, Object element) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final boolean addAll(int index, Collection elements) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int copyInto(Object[] destination, int offset) {
		int size = this.size();
		int index = 0;

		while (index < size) {
			// Writes elements at offset onward and returns the next free slot. For size 3 and
			// offset 2 it fills slots 2–4 and returns 5. The caller must supply enough room.
			destination[offset + index] = this.get(index);
			++index;
		}

		return offset + size;
	}

	@Override
	public final boolean contains(Object object) {
		// Because indexOf returns -1 for null, contains(null) is always false.
		return this.indexOf(object) >= 0;
	}

	@Override
	public final boolean equals(Object other) {
		// result is set to false only by falling through the checks below, which happens for a
		// non-List argument, a size mismatch or any differing element.
		boolean result = true;
		if (other == this) {
			return true;
		} else {
			if (other instanceof List) {
				List list = (List) other;
				int size = this.size();
				if (size == list.size()) {
					int index;
					// A RandomAccess list is compared by index; any other list is walked with two
					// iterators in step, so get is never called on it.
					if (list instanceof RandomAccess) {
						index = 0;

						while (true) {
							if (index >= size) {
								return result;
							}

							if (!CollectionUtils.objectsEqual(this.get(index), list.get(index))) {
								break;
							}

							++index;
						}
					} else {
						Iterator thisIterator = this.iterator();
						Iterator otherIterator = list.iterator();

						// Equal only when both iterators run out together. If the other runs out
						// first or an element differs, the loop exits and control falls through to
						// false.
						do {
							if (!thisIterator.hasNext()) {
								if (!otherIterator.hasNext()) {
									return result;
								}
								break;
							}
						} while (otherIterator.hasNext() && CollectionUtils.objectsEqual(thisIterator.next(), otherIterator.next()));
					}
				}
			}

			result = false;
		}

		return result;
	}

	@Override
	public final int hashCode() {
		int size = this.size();
		int hash = 1;

		for (int index = 0; index < size; index++) {
			// Starts at 1 and folds each element in as hash*31 + element hash. For [a, b] this is
			// (31 + h(a))*31 + h(b), the List hashCode formula, so equal lists from other List
			// types hash alike.
			hash = hash * 31 + this.get(index).hashCode();
		}

		return hash;
	}

	@Override
	public final int indexOf(Object object) {
		int result = -1;
		// null is never searched for and gives -1.
		if (object == null) {
			result = -1;
		} else {
			int size = this.size();

			for (int index = 0; index < size; ++index) {
				if (object.equals(this.get(index))) {
					result = index;
					return result;
				}
			}
		}

		return result;
	}

	@Override
	public final Iterator iterator() {
		return this.listIterator(0);
	}

	@Override
	public final UnmodifiableListIterator immutableIterator() {
		return this.listIterator(0);
	}

	@Override
	public final int lastIndexOf(Object object) {
		int result = -1;
		if (object == null) {
			result = -1;
		} else {
			// Scans backwards so the first match found is the last occurrence.
			for (int index = this.size() - 1; index >= 0; --index) {
				if (object.equals(this.get(index))) {
					result = index;
					break;
				}
			}
		}

		return result;
	}

	@Override
	public final ListIterator listIterator() {
		return this.listIterator(0);
	}

	@Override
	public ImmutableList subList(int fromIndex, int toIndex) {
		CollectionUtils.checkPositionIndexes(fromIndex, toIndex, this.size());
		int length = toIndex - fromIndex;
		// The full range returns this list and an empty range returns the shared EMPTY. Anything
		// else wraps this list with the start index and length.
		if (length == this.size()) {
			return this;
		} else if (length == 0) {
			return ImmutableLists.EMPTY;
		} else {
			return new ImmutableSubList(this, fromIndex, length);
		}
	}

	@Override
	public final UnmodifiableListIterator listIterator(int index) {
		int size = this.size();
		// index may equal size, which gives an iterator positioned at the end. Any value below 0
		// or above size throws with a message naming index and size.
		if (index >= 0 && index <= size) {
			Object iterator;
			if (this.isEmpty()) {
				iterator = EMPTY_LIST_ITERATOR;
			} else {
				iterator = new IndexedListIterator(this, index);
			}

			return (UnmodifiableListIterator) iterator;
		} else {
			throw new IndexOutOfBoundsException(CollectionUtils.badPositionIndexMessage(index, size, "index"));
		}
	}

	@Override
	@Deprecated
	public final Object remove(int index) {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final Object set(int index, Object element) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Already immutable, so it returns itself.
	 */
	@Override
	@Deprecated
	public final ImmutableList asImmutableList() {
		return this;
	}
}
