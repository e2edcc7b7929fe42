/*
 * View contract that adds a loading toggle and string-resource messages to StatusView2.
 */
package unnamed

import androidx.annotation.StringRes

interface LoadingView2:StatusView2{
    fun setLoading(isLoading: Boolean)
    fun showMessage(@StringRes messageRes: Int)
}
