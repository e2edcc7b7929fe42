package unnamed

/**
 * Log message function that puts vhSize into an isInside() trace line.
 */
class InsideVhSizeLog(private val vhSize: Int) : (() -> String) {
    override fun invoke(): String = "isInside() >>> vhSize[$vhSize]"
}
