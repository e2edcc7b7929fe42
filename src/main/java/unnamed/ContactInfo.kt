package unnamed

/**
 * 联系人信息实体
 */
class ContactInfo {
    @oi2("contact_name")
    var contactName: String? = null

    @oi2("phone")
    var phone: String? = null

    /**
     * Unlike the other fields, address is val, so code cannot assign it.
     */
    @oi2("address")
    val address: String? = null
}
