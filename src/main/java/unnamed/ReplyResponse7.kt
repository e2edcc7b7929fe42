package unnamed

class ReplyResponse7 : ErrorResponse() {
    /**
     * Callers can only read this, and it stays null unless a value is filled in.
     */
    @oi2("reply") var reply: ReplyBody? = null
        private set

    class ReplyBody {
        @oi2("cancel_reasons") var cancelReasons: List<NamedIdItem>? = null
            private set
    }
}
