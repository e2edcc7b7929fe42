/*
 * Shows a bottom sheet with a cancel button that dismisses it and a vertical, divided list driven
 * by the given adapter. The constructor wires the layout and list and installs a show listener;
 * callers then read the adapter or map a row view back to its adapter position.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.recyclerview.widget.RecyclerView
import com.dornelia.foody.nowmerchant.R

class BottomOptionDialog(context: Context, adapter: RecyclerView.Adapter<*>) :
        BottomSheetDialog(context, 0) {

    val recyclerView: RecyclerView

    init {
        setContentView(R.layout.view_bottom_option_dialog)
        findViewById<View?>(R.id.btn_cancel)?.setOnClickListener { dismiss() }
        // The !! makes construction fail if the layout lacks this list, while a missing cancel
        // button is simply skipped.
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view_options)!!
        recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The 1 is the vertical orientation, matching the layout manager; without the drawable
            // the default divider stays.
            addItemDecoration(DividerItemDecoration(context, 1).apply {
                ContextCompat.getDrawable(context, R.drawable.new_line_divider)
                    ?.let { setDrawable(it) }
            })
            this.adapter = adapter
        }
        setOnShowListener(BottomSheetShowListener3(this))
    }

    /**
     * The JVM name keeps this getter from clashing with getAdapter() below, since both would
     * otherwise compile to the same method.
     */
    @get:JvmName("adapterOf")
    val adapter: RecyclerView.Adapter<*>?
        get() = getAdapter()

    fun getAdapter(): RecyclerView.Adapter<*>? {
        return recyclerView.adapter
    }

    fun getPositionForView(view: View): Int {
        return recyclerView.getChildAdapterPosition(view)
    }
}
