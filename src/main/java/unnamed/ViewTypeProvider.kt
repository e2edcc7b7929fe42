/*
 * Base for objects that supply an integer view type on demand.
 */
package unnamed

abstract class ViewTypeProvider {
  abstract fun getViewType(): Int
}
