/*
 * Handles a pick in the album chooser dialog: it sets the title to the picked label and refills
 * the photo adapter. Option 0 merges the photos of all albums, and option n shows album n - 1, so
 * option 2 shows directories[1].
 */
package unnamed

import android.content.DialogInterface

class TitleOptionClickListener(
    private val owner: PhotoPickerFragment,
    private val items: Array<CharSequence>
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        owner.tvTitle.text = items[which]
        val photoAdapter = owner.photoAdapter
        // Picking the option that is already shown only dismisses the dialog.
        if (which != photoAdapter.currentDirectoryIndex) {
            photoAdapter.photos.clear()
            if (which == 0) {
                // The first option shows the photos of every album
                photoAdapter.currentDirectoryIndex = 0
                for (album in photoAdapter.directories) {
                    photoAdapter.photos.addAll(album.photos)
                }
            } else if (which > 0 && which <= photoAdapter.directories.size) {
                photoAdapter.currentDirectoryIndex = which
                photoAdapter.photos.addAll(photoAdapter.directories[which - 1].photos)
            }
            photoAdapter.notifyDataSetChanged()
        }
        // The dialog is dismissed for every choice.
        dialog.dismiss()
    }
}
