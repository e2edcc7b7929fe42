/*
 * Binds one staff member row, filling name, phone, role label, avatar and a colored status badge
 * from a StaffItem. The freelance flag is fixed per holder in init: it hides the role and status
 * views, and bind later reads that visibility to decide whether to style the status badge. Taps on
 * the edit view go to a click listener that receives this holder.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.R

class  StaffViewHolder2(
    view: View, 
    val callback: PositionCallback,
    freelance: Boolean
) : AbstractItemViewHolder2(view) {

    val nameText: TextView = view.findViewById(R.id.tv_staff_name)
    val emailText: TextView = view.findViewById(R.id.tv_staff_email)
    val phoneText: TextView = view.findViewById(R.id.tv_staff_phone)
    val roleText: TextView = view.findViewById(R.id.tv_staff_role)
    val statusText: TextView = view.findViewById(R.id.tv_staff_status)
    val avatarImage: ImageView = view.findViewById(R.id.iv_staff_avatar)
    val editText: TextView = view.findViewById(R.id.tv_edit)

    init {
        // Decided once per holder, so a holder built for one mode cannot be rebound for the other.
        val staffVisibility = if (freelance) GONE else VISIBLE
        statusText.visibility = staffVisibility
        roleText.visibility = staffVisibility
        editText.setOnClickListener(OrderActionClickListener3(this))
    }

    /**
     * A null item or any non-StaffItem is ignored, leaving the views as they were last bound.
     */
    override fun bind(item: TypedItem5?) {
        (item as? StaffItem)?.let { staffItem ->
            nameText.text = staffItem.name
            // The email line is always hidden, although its text is still filled in.
            emailText.visibility = GONE
            emailText.text = String.format("%s: %s", getHolderString(R.string.fd_email), staffItem.email)
            // Hidden for a null or empty phone, since String.format would otherwise show a label
            // with "null" or nothing after it.
            phoneText.visibility = if (staffItem.phone.isNullOrEmpty()) GONE else VISIBLE
            phoneText.text = String.format("%s: %s", getHolderString(R.string.fd_phone), staffItem.phone)
            // Role codes: 1 = manager, 3 = reporter, anything else = employee
            roleText.text = String.format("%s: %s", getHolderString(R.string.fd_role), when(staffItem.role.toInt()) {
                1 -> getHolderString(R.string.fd_manager)
                3 -> getHolderString(R.string.fd_reporter)
                else -> getHolderString(R.string.fd_employee)
            })
            // Staff marked editDisabled lose the edit action entirely, not just a greyed one.
            editText.visibility = if (staffItem.editDisabled) GONE else VISIBLE

            // Loads into a circle crop, showing ic_user until the image arrives or if it never
            // does.
            Glide.with(avatarImage.context)
                .load(staffItem.avatarUrl)
                .circleCrop()
                .placeholder(R.drawable.ic_user)
                .into(avatarImage)

            // Status codes: 1 = active, 2 = inactive
            val status = staffItem.status.toInt()
            // Only status views left visible in init get styled, so freelance rows skip this.
            if (statusText.visibility == VISIBLE) {
                // A status other than 1 or 2 changes nothing, so a recycled row keeps the previous
                // badge.
                when (status) {
                    1 -> {
                        statusText.setTextColor(getHolderColor(R.color.new_green))
                        // Requires the status background to be a GradientDrawable; any other
                        // background makes this cast throw.
                        with (statusText.background as GradientDrawable) {
                            setColor(getHolderColor(R.color.color_1930B566))
                        }
                        statusText.setText(R.string.fd_staff_active)
                    }
                    2 -> {
                        statusText.setTextColor(getHolderColor(R.color.color_89000000))
                        with (statusText.background as GradientDrawable) {
                            setColor(getHolderColor(R.color.new_section))
                        }
                        statusText.setText(R.string.fd_staff_inactive)
                    }

                }
            }

        }
    }
}
