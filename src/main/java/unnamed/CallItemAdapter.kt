/*
 * Shows label and phone-number pairs in a RecyclerView. Every row shares one click listener, and
 * getValueAt lets that listener map a position back to its number.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

/**
 * Adapter danh sách số điện thoại liên hệ.
 */
class CallItemAdapter(
    val clickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each pair is (content text, phone number). Callers fill this list and must notify the
     * adapter themselves.
     */
    val items = mutableListOf<Pair<String, String>>()

    /** Lấy giá trị tại vị trí. */
    fun getValueAt(position: Int): String? = items.getOrNull(position)?.second

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds StaffViewHolder.
        with(holder as StaffViewHolder) {
            val data = items.getOrNull(position)
            data?.let {
                contentText.text = it.first
                phoneText.text = it.second
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        StaffViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_call, parent, false).apply {
            setOnClickListener(clickListener)
        })
}
