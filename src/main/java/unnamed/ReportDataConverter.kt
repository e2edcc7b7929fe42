package unnamed

/**
 * Turns one collected record into the bytes of a report.
 */
interface ReportDataConverter {
    fun setDeSessionId(sessionId: String?)

    fun toProtoBytes(info: CommonDataHolder): ByteArray?
}
