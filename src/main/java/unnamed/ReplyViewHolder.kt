/*
 * Shows a merchant's reply to a rating, meaning the author name, editable text and a horizontal
 * strip of photo thumbnails. The constructor sets up the photo list layout and the text field
 * once, and bind refills the views for each row. Every text change, including the one made by
 * setText in bind, goes to the listener's showMessage.
 */
package unnamed

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo

class ReplyViewHolder(binding: ReplyBinding, val listener: RatingView) :
    AbstractItemHolder(binding.root) {
    val binding: ReplyBinding
    override fun bind(item: BaseAdapterItem) {
        val data = item as? RatingBaseData
        if (data != null) {
            // merchantReply is assumed non-null; a null value throws here.
            binding.tvUserName.text = data.merchantReply!!.authorName
            val textView = binding.tvUserName
            val name = data.merchantReply!!.authorName
            // An empty or missing author name hides the view rather than leaving an empty gap.
            textView.visibility =
                if (name == null || name.isEmpty()) View.GONE else View.VISIBLE
            binding.etReply.setText(data.merchantReply!!.content)
            // A new adapter is built on each bind, capped by MAX_REPLY_IMAGE_SIZE, and filled with
            // thumbnail URLs only.
            val photoAdapter =
                PhotoAdapter(
                    listener,
                    MAX_REPLY_IMAGE_SIZE
                )
            val photos = data.merchantReply!!.photos
            val transformed = ArrayList<String>(photos.size)
            for (photo in photos) {
                transformed.add(photo.thumbUrl)
            }
            photoAdapter.photos.clear()
            photoAdapter.photos.addAll(transformed)
            photoAdapter.notifyDataSetChanged()
            binding.rvPhotos.adapter = photoAdapter
        }
    }

    companion object {
        private const val MAX_REPLY_IMAGE_SIZE = 6
    }

    init {
        this.binding = binding
        UIUtils.setHorizontalLayout(binding.rvPhotos, binding.rvPhotos.context)
        binding.etReply.imeOptions = EditorInfo.IME_ACTION_DONE
        // setRawInputType changes only what the keyboard offers, so the Done action shows without
        // changing how the field handles its text.
        binding.etReply.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        binding.etReply.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener.showMessage(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
