package unnamed

/**
 * View contract that adds a status check and a retry hook.
 */
interface ResultCallback3 : StatusView2 {
   fun isAllowed(prevStatus: String): Boolean
   fun onRetry2()
}
