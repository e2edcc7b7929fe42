package unnamed

/**
 * The message includes the fragment's string form so the failing fragment can be identified.
 */
internal class TargetRequestCodeException(fragment: pg) :
    FragmentStringBase(fragment, "Attempting to get target request code from fragment $fragment")
