/*
 * Exposes a fixed array of two string resource ids: project name and host.
 */
package unnamed

import androidx.annotation.StringRes
import com.dornelia.foody.nowmerchant.R

/***
 * Holds string resource ids.
 */
object ResourceIdHolder {
    @StringRes
    val resourceIds: IntArray =
        intArrayOf(R.string.fd_base_project_name, R.string.fd_host)
}
