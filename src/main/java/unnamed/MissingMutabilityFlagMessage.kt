package unnamed

class MissingMutabilityFlagMessage(private val flags: Int) : () -> Any? {
    override fun invoke(): Any? =
        "PendingIntent flags $flags set neither FLAG_IMMUTABLE nor FLAG_MUTABLE; FLAG_IMMUTABLE added"
}
