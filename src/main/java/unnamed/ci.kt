package unnamed

/**
 * The message combines the requested visibility flag with the fragment's string form.
 */
class ci
    (fragment: pg, private val isVisibleToUser: Boolean) : ei(
    fragment, "Attempting to set user visible hint to "
            + isVisibleToUser +
            " for fragment " + fragment
)
