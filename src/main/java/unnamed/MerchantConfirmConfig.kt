/*
 * Holds merchant confirmation settings parsed by Gson, with the nested AutoConfirmTimeout object
 * read from the auto_confirm_timeout key. The setters are private, so after parsing the values are
 * read through the get methods rather than changed.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class MerchantConfirmConfig {
    @SerializedName("auto_confirm_timeout")
    internal var autoConfirmTimeout: AutoConfirmTimeout? = null
        private set

    /**
     * Reads 50 when immediate_confirm_threshold is absent from the JSON.
     */
    @SerializedName("immediate_confirm_threshold")
    val immediateConfirmThreshold = 50

    @SerializedName("max_confirm_pick_time")
    var maxConfirmPickTime: Long = 0
        private set

    @SerializedName("allow_editing_menu")
    val allowEditingMenu: Boolean = true

    fun getFlag(): Boolean = allowEditingMenu

    fun getTimeValue(): Long = maxConfirmPickTime

    fun getCountValue(): Int = immediateConfirmThreshold

    internal fun getInfo(): AutoConfirmTimeout? = autoConfirmTimeout

    internal class AutoConfirmTimeout {
        /**
         * Both timeout bytes start at 0 and keep that value unless the JSON supplies them.
         */
        @SerializedName("timeout_up")
        var timeoutUp: Byte = 0L.toByte()
        @SerializedName("timeout_down")
        var timeoutDown: Byte = 0L.toByte()
        @SerializedName("timeout_amount")
        private var timeoutAmount: Double = 0.0

        @SerializedName("set_immediate_confirm_source")
        var immediateConfirmSource: Byte = 0
            private set
    }
}
