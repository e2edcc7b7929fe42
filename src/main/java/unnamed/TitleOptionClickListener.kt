package unnamed

import android.content.DialogInterface

class TitleOptionClickListener(
    private val owner: PhotoPickerFragment,
    private val items: Array<CharSequence>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.tvTitle.text = items[which]
        val photoAdapter = owner.photoAdapter
        // Picking the option that is already selected only updates the title and closes the
        // dialog.
        if (which != photoAdapter.selectedAlbumPosition) {
            photoAdapter.photos.clear()
            if (which == 0) {
                // The first option shows the photos of every album
                photoAdapter.selectedAlbumPosition = 0
                for (album in photoAdapter.albums) {
                    photoAdapter.photos.addAll(album.photos)
                }
            } else if (which > 0 && which <= photoAdapter.albums.size) {
                photoAdapter.selectedAlbumPosition = which
                photoAdapter.photos.addAll(photoAdapter.albums[which - 1].photos)
            }
            photoAdapter.notifyDataSetChanged()
        }
        dialog.dismiss()
    }
}
