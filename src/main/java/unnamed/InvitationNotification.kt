package unnamed

class InvitationNotification : ErrorResponse2() {
    @oi2("id") var id = 0
        private set

    /**
     * Unlike the other fields, type has no accessor at all.
     */
    @oi2("type") private var type: Byte = 0

    @oi2("create_time") var createTime: Long = 0
        private set

    @oi2("invitation") var invitation: PriceSlashInvitationInfo? = null
        private set

    /**
     * Title and message default to empty strings, never null.
     */
    @oi2("title") val title: String = ""

    @oi2("message") val message: String = ""

}
