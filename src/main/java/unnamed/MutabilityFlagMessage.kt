package unnamed

class MutabilityFlagMessage(private val flags: Int) : () -> Any? {
    override fun invoke(): Any? = "PendingIntent flags $flags already set their mutability"
}
