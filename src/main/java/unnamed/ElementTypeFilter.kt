package unnamed

/**
 * A predicate that keeps only hi2 instances and can be passed wherever a lambda is expected.
 */
object ElementTypeFilter : (bi2) -> Boolean {

    override fun invoke(element: bi2): Boolean {
        return element is hi2
    }
}
