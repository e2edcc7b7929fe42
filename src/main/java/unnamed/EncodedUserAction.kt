/*
 * A user action of type 5 that carries a string; the byte-array constructor Base64-encodes the
 * bytes on one line and uses timestamp 0.
 */
package unnamed

import android.util.Base64
import com.dalveren.shopeetracker.model.UserAction

internal class EncodedUserAction(timestamp: Long, private val data: String) :
    UserAction(timestamp) {
    override fun getType(): Int = 5

    override fun getActionData(): String = data

    constructor(targetList: ByteArray) : this(0, Base64.encodeToString(targetList, Base64.NO_WRAP))
}
