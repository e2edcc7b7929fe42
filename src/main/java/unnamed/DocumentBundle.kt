package unnamed

import java.util.ArrayList

/**
 * A plain holder. JvmField lets Java read the fields directly, without getters or setters.
 */
class DocumentBundle{
    @kotlin.jvm.JvmField
    var rowCount: Int = 0
    @kotlin.jvm.JvmField
    var colCount: Int = 0
    @kotlin.jvm.JvmField
    var header: ValueText? = null
    @kotlin.jvm.JvmField
    var rows: ArrayList<BookingInfo>? = null
    @kotlin.jvm.JvmField
    var cells: ArrayList<AddressInfo2>? = null
    @kotlin.jvm.JvmField
    var selectedCell: AddressInfo2? = null
}
