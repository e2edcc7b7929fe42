package unnamed

class AccountBindingResponse : ErrorResponse() {
    @oi2("reply")
    private var reply: BindingUrlReply? = null

    /**
     * Empty string when no reply was parsed.
     */
    val replyBindingUrl: String
        get() = reply?.bindingUrl ?: ""

    class BindingUrlReply {
        @oi2("shopee_account_binding_url")
        val bindingUrl: String = ""
    }
}
