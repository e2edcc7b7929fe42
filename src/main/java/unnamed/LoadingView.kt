/*
 * Extends StatusView2 with a loading toggle and a check of whether a given code string is valid.
 */
package unnamed

interface LoadingView : StatusView2 {

    fun setLoading(loading: Boolean)

    fun isValidCode(code: String): Boolean
}
