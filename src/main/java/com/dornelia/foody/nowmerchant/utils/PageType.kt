/*
 * Maps each page kind to the string resource of its title through titleResId; declaration order
 * fixes each ordinal and the order of values().
 */
package com.dornelia.foody.nowmerchant.utils

import com.dornelia.foody.nowmerchant.R

enum class PageType(val titleResId: Int) {
    ORDER(R.string.fd_order),
    MENU(R.string.fd_menu),
    PROMOTION(R.string.tool_list_promotion),
    RATING(R.string.fd_ratings),
    REPORT(R.string.fd_report),
    STAFF(R.string.fd_staff_management),
    WALLET(R.string.tool_list_merchant_wallet),
    NOTIFICATION(R.string.fd_title_notifications),
    HELP_CENTRE(R.string.fd_support_center)
}
