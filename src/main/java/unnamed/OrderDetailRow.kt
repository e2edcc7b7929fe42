package unnamed

/**
 * Row item built with view type 1, holding name, description, type2, priority and remark.
 */
open class OrderDetailRow(val name: String?, val description: String?, val type2: String?,
                     var priority: Int = 0) : ViewTypeItem(1) {
    var remark: String? = null
}
