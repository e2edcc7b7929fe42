/*
 * Chooses the help-center base URL from the application's status code, and also exposes all four
 * candidate URLs as a list.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.base.CoreApplication

object HelpCenterUrls {

    @JvmStatic
    val helpUrls = listOf(
        "https://help.cs.merchant.example",
        "https://help.cs.uat.merchant.example",
        "https://help.cs.staging.merchant.example",
        "https://help.cs.test.merchant.example"
    )

    @JvmStatic
    fun getHelpCenterUrl(): String {
        // Status 3, 1 and 2 select the first three hosts in that list's order. Any other value,
        // for example 0, falls back to the test host.
        return when (CoreApplication.AppHolder.getApp().status) {
            3 -> {
                "https://help.cs.merchant.example"
            }
            1 -> {
                "https://help.cs.uat.merchant.example"
            }
            2 -> {
                "https://help.cs.staging.merchant.example"
            }
            else -> {
                "https://help.cs.test.merchant.example"
            }
        }
    }

}
