/*
 * Gson body carrying one uid, set through setUid and defaulting to 0.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class UidHolder {
    @SerializedName("shopee_2c_uid")
    private var uid: Long = 0

    fun setUid(uid: Long) {
        this.uid = uid
    }
}
