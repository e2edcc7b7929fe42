/*
 * Base class for parcelable items that carry an entity id, a view type and a label built from a
 * Context.
 */
package unnamed

import android.content.Context

abstract class TopicBasedItem(topic: Int, val entityId: Long) :
    ParcelableModel(topic) {
    abstract val viewType: Int
    abstract fun getLabel(context: Context): String
}
