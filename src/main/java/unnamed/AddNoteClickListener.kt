/*
 * Click handler that finds the add-note icon in the bound item view and passes it to the holder's
 * callback as an anchor.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.dornelia.foody.nowmerchant.R

class AddNoteClickListener(private val itemView: View,
                           private val holder: NoteViewHolder2) : View.OnClickListener {

    override fun onClick(view: View) {
        holder.callback.showAnchor(itemView.findViewById<View>(R.id.add_note_icon)
                as AppCompatImageView)
    }
}
