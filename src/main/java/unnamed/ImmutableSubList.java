/*
 * Read-only view of a contiguous range of a parent ImmutableList, holding only an offset and a
 * length rather than copying elements. Every index is checked against this view's length and then
 * shifted by offset into the parent. Taking a sublist of the view asks the parent directly for the
 * shifted range, so views never wrap other views. Start and end indices add this range to the
 * parent's start index in the shared backing array.
 */
package unnamed;

public final class ImmutableSubList
   extends ImmutableList {

   public final transient int length;
   public final ImmutableList list;
   public final transient int offset;

   public ImmutableSubList(ImmutableList list, int offset, int length) {
      this.list = list;
      this.offset = offset;
      this.length = length;
   }

   @Override
   public final Object get(int index) {
      // Indices are checked against this view's length, not the parent's size. With length 4,
      // index 4 is rejected even when the parent has more elements.
      IndexChecks.checkElementIndex(index, this.length, "index");
      return this.list.get(index + this.offset);
   }

   @Override
   public final ImmutableList subList(int fromIndex, int toIndex) {
      // Example: with offset 3, subList(1, 4) becomes parent.subList(4, 7), so the new view points
      // into the parent rather than into this view.
      IndexChecks.checkPositionIndexes(fromIndex, toIndex, this.length);
      ImmutableList parent = this.list;
      int start = this.offset;
      return parent.subList(fromIndex + start, toIndex + start);
   }

   @Override
   public final int getEndIndex() {
      // Example: parent start 2, offset 3 and length 4 give start 5 and end 9 in the backing
      // array.
      return this.list.getStartIndex() + this.offset + this.length;
   }

   @Override
   public final int getStartIndex() {
      return this.list.getStartIndex() + this.offset;
   }

   @Override
   public final boolean isPartialView() {
      // Always true, because this object covers only part of the backing array.
      return true;
   }

   @Override
   public final Object[] getBackingArray() {
      return this.list.getBackingArray();
   }

   @Override
   public final int size() {
      return this.length;
   }
}
