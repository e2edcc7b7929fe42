/*
 * Topic item with a fixed view type of 11 whose label is the message, or an empty string when the
 * message is null.
 */
package unnamed

import android.content.Context

class TitledMessageItem(val title: String?, val message: String?, id: Long) :
    TopicBasedItem(5, id) {

    override val viewType: Int
        get() = 11

    override fun getLabel(context: Context): String {
        return message ?: ""
    }

}
