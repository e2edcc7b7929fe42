/*
 * Shows gallery photos, loads each thumbnail with Glide, and marks selected photos with their
 * selection order. The selection is an ordered list of URIs seeded from the constructor, so a
 * photo's badge number is its index in that list plus one. Attaching to a RecyclerView creates the
 * Glide request manager and a scroll listener that pauses image loading while the list settles
 * after a fling, and resumes it when the list is idle or moving slowly. Detaching removes that
 * listener and pauses requests.
 */
package unnamed


import com.bumptech.glide.RequestManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dornelia.foody.nowmerchant.R

class PhotoPickerAdapter(
        selectedItems: List<Uri>?,
        val maxCount: Int,
        val listener: SelectionListener2
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set in onAttachedToRecyclerView together with glide and scrollListener; binding and the
     * scroll callbacks read them, so none of them may be used before attach.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var glide: RequestManager
    lateinit var scrollListener: RecyclerView.OnScrollListener
    var currentDirectoryIndex: Int = 0

    val directories: MutableList<PhotoAlbum>
    val photos: MutableList<GalleryPhoto>
    /**
     * Order matters: a URI's position in this list decides the number shown on its photo.
     */
    val selectedUris: ArrayList<Uri>


    override fun getItemCount(): Int {
        return photos.size
    }

    init {
        directories = ArrayList()
        photos = ArrayList()
        this.selectedUris = ArrayList()
        if (selectedItems != null) {
            selectedUris.addAll(selectedItems)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        glide = Glide.with(recyclerView.context)
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> resumeGlideIfIdle(this@PhotoPickerAdapter)
                    // Settling follows a fling, so pausing here skips loads for rows that only fly
                    // past. The paused flag is read under the manager's lock, and pauseRequests is
                    // called only when loading is not already paused.
                    RecyclerView.SCROLL_STATE_SETTLING -> {
                        val manager = glide
                        val paused: Boolean
                        synchronized(manager) {
                            paused = manager.isPaused
                        }
                        if (!paused) {
                            manager.pauseRequests()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Slow movement resumes loading before the list is idle: dy = 12 resumes, while dy
                // = 80 keeps the pause set during settling.
                if (Math.abs(dy) < 30) {
                    resumeGlideIfIdle(this@PhotoPickerAdapter)
                }
            }
        }
        recyclerView.addOnScrollListener(scrollListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as OwnerAdapter
        val item = photos[position]
        val manager = glide
        // indexOf returns -1 for an unselected photo; for a selected one at index 2 the badge
        // reads "3".
        val selectedPosition = selectedUris.indexOf(photos[position].uri)
        val uri = item.uri
        val builder = manager.load(uri).placeholder(R.drawable.picker_bg_item_new_gray).centerCrop()
        builder.into(itemHolder.photoView)
        if (selectedPosition >= 0) {
            itemHolder.frameView.visibility = View.VISIBLE
            itemHolder.selectedView.visibility = View.VISIBLE
            itemHolder.selectedView.text = (selectedPosition + 1).toString()
        } else {
            itemHolder.frameView.visibility = View.GONE
            itemHolder.selectedView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.picker_item_photo, parent, false)
        return OwnerAdapter(itemView, listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(scrollListener)
        glide.pauseRequests()
    }

    /**
     * Adds the URI at the end or removes it; a removal moves every later selection down one number
     * the next time those rows are bound.
     */
    fun toggleSelection(item: GalleryPhoto) {
        if (selectedUris.contains(item.uri)) {
            selectedUris.remove(item.uri)
        } else {
            selectedUris.add(item.uri)
        }
    }

    companion object {

        fun resumeGlideIfIdle(adapter: PhotoPickerAdapter) {
            val manager = adapter.glide
            val paused: Boolean
            synchronized(manager) {
                paused = manager.isPaused
            }
            if (paused) {
                manager.resumeRequests()
            }
        }
    }
}
