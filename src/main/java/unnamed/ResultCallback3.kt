package unnamed

/**
 * View contract that adds an error-code handler and a hook for when the availability is saved.
 */
interface ResultCallback3 : StatusView2 {
   fun handleErrorCode(code: String): Boolean
   fun onAvailabilitySaved()
}
