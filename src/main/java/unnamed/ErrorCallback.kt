package unnamed

/**
 * Action's Callback which supports handling error.
 */
interface ErrorCallback : ActionCallback {
  /**
   * Method call to action's Error.
   *
   * @param code     error code
   * @param hashCode error message
   */
  fun showError(code: Int, hashCode: String)
}
