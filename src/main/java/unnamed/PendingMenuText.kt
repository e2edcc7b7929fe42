/*
 * Builds the localized text for a topping change awaiting admin approval. buildPendingMessage
 * starts with the request date. It then appends detail lines for a change or a delete notice, and
 * always ends with a warning line. buildToppingDetails supplies the name, price and category
 * lines, skipping empty text and non-positive prices.
 */
package unnamed

import android.content.Context
import com.dornelia.foody.nowmerchant.R

object PendingMenuText {
    fun buildToppingDetails(
        name: String?,
        price: Double,
        groupName: String?,
        context: Context
    ): String {
        // Each present field adds a line that starts with a newline, so the result is either empty
        // or ready to append to a header. A set name, price 0 and set group give two lines.
        var message = ""
        if (!name.isNullOrEmpty()) message += "\n" + context.getString(
            R.string.menu_pending_name,
            name
        )
        if (price > 0) message += "\n" + context.getString(
            R.string.menu_pending_price,
            UIUtils.formatStringOrEmpty(price.toString())
        )
        if (!groupName.isNullOrEmpty()) message += "\n" + context.getString(
            R.string.menu_pending_category,
            groupName
        )
        return message
    }

    fun buildPendingMessage(pending: PendingRequest?, summaryOnly: Boolean, context: Context): String? {
        // A null request yields null rather than an empty string.
        if (pending == null) return null
        // requestTime is multiplied by 1000 before formatting, so 5 becomes 5000.
        var message = context.getString(
            R.string.menu_pending_for_approval_from_admin,
            AppDateFormatter.formatDayMonth(pending.requestTime * 1000)
        )

        // Any action other than 2 or 3 adds no middle lines, leaving only the date line and the
        // warning.
        when (pending.action.toInt()) {
            // pending change: lists the requested values
            2 -> {
                pending.data?.let {
                    // summaryOnly keeps only name, price and category. The full form adds the
                    // description and a picture line when pictureId is positive. Null data adds
                    // nothing.
                    val details = if (summaryOnly) buildToppingDetails(it.name, it.price, it.groupName, context)
                    else {
                        var desc = buildToppingDetails(it.name, it.price, it.groupName, context)
                        if (!it.description.isNullOrEmpty())
                            desc += "\n" + context.getString(R.string.menu_pending_desc, it.description)
                        if (it.pictureId > 0)
                            desc += "\n" + context.getString(R.string.menu_pending_picture)
                        desc
                    }
                    message += details
                }
            }

            // pending deletion
            3 -> {
                message += "\n" + context.getString(R.string.menu_pending_delete)
            }
        }

        message += "\n" + context.getString(R.string.menu_warning_make_change_alert)

        return message
    }
}
