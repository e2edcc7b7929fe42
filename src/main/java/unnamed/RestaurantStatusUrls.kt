/*
 * Holds the full endpoint addresses for restaurant status, operation time ranges, custom close
 * days and the auto-confirm setting. Each address appends an API path to one shared base address.
 */
package unnamed

import java.util.Locale

object RestaurantStatusUrls {
    /**
     * All values are fixed strings, computed once on first access of the object. None of them
     * change at runtime.
     */
    val setStatusUrl = String.format(Locale.US, "%s/api/restaurant/set_status", "https://api.example")
    val getStatusUrl = String.format(Locale.US, "%s/api/restaurant/get_status", "https://api.example")
    val getOperationTimeRangesUrl =
        String.format(Locale.US, "%s/api/restaurant/get_operation_time_ranges", "https://api.example")
    val setOperationTimeRangesUrl =
        String.format(Locale.US, "%s/api/restaurant/set_operation_time_ranges", "https://api.example")
    val addCustomCloseDayUrl =
        String.format(Locale.US, "%s/api/restaurant/add_custom_close_day", "https://api.example")
    val deleteCustomCloseDayUrl =
        String.format(Locale.US, "%s/api/restaurant/delete_custom_close_day", "https://api.example")
    val setAutoConfirmSettingUrl =
        String.format(Locale.US, "%s/api/restaurant/set_auto_confirm_setting", "https://api.example")
}
