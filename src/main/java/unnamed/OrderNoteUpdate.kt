/*
 * Adapter item, built with 4 for BaseAdapterItem, carrying order notes and flags. The
 * removePlastic, assigningTimeout, rainMode and highlight properties return the matching
 * is-prefixed constructor values.
 */
package unnamed

class OrderNoteUpdate(val customerNote: String?, val nowNote: String?,
                      val isRemovePlastic: Boolean?,
                      val isAssigningTimeout: Boolean, val pendingChangeFlags: Int,
                      val isRainMode: Boolean, val isHighlight: Boolean) : BaseAdapterItem(4) {
    val removePlastic: Boolean?
        get() = isRemovePlastic

    val assigningTimeout: Boolean
        get() = isAssigningTimeout

    val rainMode: Boolean
        get() = isRainMode

    val highlight: Boolean
        get() = isHighlight
}
