/*
 * Built from a content string and a nullable click listener.
 */
package unnamed

import android.view.View

class MessageAction(content: String, listener: View.OnClickListener?)
