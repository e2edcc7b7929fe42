/*
 * Builds, on each invoke, a log text prefixed with onResponseOK() >>>; a null errMsg prints as
 * null.
 */
package unnamed

class ResponseErrorMessage(val errMsg: String?) : Function0<String> {

    override fun invoke(): String = "onResponseOK() >>> $errMsg"
}
