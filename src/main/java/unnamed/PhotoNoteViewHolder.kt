package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class PhotoNoteViewHolder(
    view: View,
    viewPool: RecyclerView.RecycledViewPool,
    private val listener: DialogCallback,
    private val itemListener: RatingCallback
) : AbstractItemViewHolder3(view) {
    private val photoRecycler: RecyclerView = itemView.findViewById(R.id.rv_photos)
    val noteInput: EditText = itemView.findViewById(R.id.et_note)

    init {
        photoRecycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        // The shared pool lets the horizontal photo lists in different rows reuse each other's
        // photo views.
        photoRecycler.setRecycledViewPool(viewPool)
        photoRecycler.adapter = PhotoAdapter2(listener)
        noteInput.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // This fires on every keystroke and also when bind calls setText, so rebinding
                // reports the stored note back.
                itemListener.onMessageReceived(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun bind(item: ViewTypeItem) {
        // This throws ClassCastException if the holder is bound to any other item type.
        item as NoteItem
        noteInput.setText(item.note)
        (photoRecycler.adapter as? PhotoAdapter2)?.let {
            // The list is cleared first so a recycled row never keeps the previous item's photos;
            // null paths leave it empty.
            it.photoPaths.clear()
            item.photoPaths?.let { photoPaths ->
                it.photoPaths.addAll(photoPaths)
            }
            it.notifyDataSetChanged()
        }
    }
}
