package unnamed

/**
 * The last row of the shipper rating list (view type 3): the written note and the picked photos,
 * as content URI strings, that go with the rating.
 */
class NoteItem : ViewTypeItem(3) {
    var note: String? = null
    val images: ArrayList<String> = ArrayList()

    val photoPaths: ArrayList<String>
        get() = images

    val reasons: ArrayList<String>
        get() = images
}
