package unnamed

class ReplyResponse3 : ErrorResponse() {
    /**
     * Both fields are read-only and start null, so callers must handle a missing reply and missing
     * settings.
     */
    @oi2("reply")
    val reply: Settings2? = null

    class Settings2() {
        @oi2("settings")
        val settings: List<ScheduleSettings>? = null
    }
}
