package unnamed

interface ItemSelector {

  fun setSelectionListener(listener: SelectionListener)
  /**
   * The item is nullable, so implementations must handle null.
   */
  fun isSelectable(item: String?): Boolean
}
