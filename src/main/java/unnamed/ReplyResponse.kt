package unnamed

class ReplyResponse : ErrorResponse() {
    @oi2("reply")
    var reply: PartnerStatus? = null
        /**
         * Reply stays null unless it is set from inside the class; callers can only read it.
         */
        private set
}
