/*
 * Immutable result that holds whether the photos changed and the resulting photo list.
 */
package unnamed

class PhotoUpdateResult(
    updated: Boolean,
    photos: List<Item>,
) {

  val isUpdated: Boolean = updated
  val photos: List<Item> = photos
}
