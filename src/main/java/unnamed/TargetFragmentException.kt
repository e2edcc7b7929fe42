package unnamed

/**
 * The message embeds the fragment's string form through string interpolation.
 */
class TargetFragmentException(fragment: pg) : FragmentStringBase(fragment, "Attempting to get target fragment from fragment $fragment")
