package unnamed

/**
 * Adds nothing; fragment and the nullable node go straight to FragmentException.
 */
abstract class FragmentStringBase(fragment: pg, node: String?) : FragmentException(fragment, node)
