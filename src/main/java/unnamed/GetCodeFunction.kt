package unnamed

/**
 * A single shared instance that returns whatever node.c() gives.
 */
object GetCodeFunction : (bi2) -> Any? {
    override fun invoke(node: bi2) = node.c()
}
