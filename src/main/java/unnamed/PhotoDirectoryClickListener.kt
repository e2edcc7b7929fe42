/*
 * When storage permission is granted, a click opens a single-choice dialog. Its first entry is the
 * gallery caption, followed by every directory with a non-empty title, and the adapter's
 * currentDirectoryIndex is preselected. Picks go to TitleOptionClickListener. The created dialog
 * is stored in owner.loadingDialog before it is shown. Without permission, a click does nothing.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.dornelia.foody.nowmerchant.R

class PhotoDirectoryClickListener(val owner: PhotoPickerFragment) :
        View.OnClickListener {
    override fun onClick(v: View?) {
        if (!owner.hasStoragePermission()) return

        val adapter = owner.photoAdapter
        val position = adapter.currentDirectoryIndex
        val dialogCaptions: MutableList<CharSequence> = ArrayList()
        dialogCaptions.add(owner.getString(R.string.pp_gallery))
        dialogCaptions.addAll(adapter.directories
                .filter { !it.title.isNullOrEmpty() }
                .map { it.title!! })
        val captions = dialogCaptions.toTypedArray()
        val alertBuilder = AlertDialog.Builder(owner.requireContext()).apply {
            setTitle(R.string.pp_select_directory_title)
            setSingleChoiceItems(captions, position,
                    TitleOptionClickListener(owner, captions))
        }
        owner.loadingDialog = alertBuilder.create()
        owner.loadingDialog?.show()
    }
}
