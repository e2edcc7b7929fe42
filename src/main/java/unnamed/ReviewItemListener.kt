/*
 * Callback that receives a review's photo list and the selected position.
 */
package unnamed

interface ReviewItemListener {
    fun onItemSelected(photoList: List<PhotoRef>?, position: Int)
}
