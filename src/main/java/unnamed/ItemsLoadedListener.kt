/*
 * Callback that receives the list of photo albums once they are loaded.
 */
package unnamed

interface ItemsLoadedListener {
    fun onItemsLoaded(albums: List<PhotoAlbum>)
}
