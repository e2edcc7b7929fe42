/*
 * Splits staff into two lists of display items. Staff with status 4 go to the first list as cart
 * models. The rest go to the second list, which starts with a your-information label when its
 * first entry is the current user. It also gets a role title each time another staff member's role
 * differs from the previous one.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

object StaffGroupingFunction : (List<UserInfo2>) -> (Pair<List<Any>, List<Any>>) {
    override fun invoke(
        staffList: List<UserInfo2>
    ): Pair<List<Any>, List<Any>> {
        val dataList = mutableListOf<UserInfo2>()
        val roleList = mutableListOf<UserInfo2>()
        staffList.forEach { staff ->
            if (staff.status.toInt() == 4) {
                dataList.add(staff)
            } else {
                roleList.add(staff)
            }
        }

        val dataList2 = mutableListOf<Any>().apply {
            dataList.forEach { staff ->
                add(staff.toCartModel())
            }
        }

        val resultList = mutableListOf<Any>().apply {
            if (roleList.isNotEmpty()) {
                if (roleList[0].isMe) {
                    val label = LabelItem3(R.string.fd_your_information)
                    add(label)
                }
                // Starting at 0 means the first other staff member always gets a title, unless its
                // role is 0.
                var prevStaffRole: Byte = 0
                roleList.forEach { staff ->
                    // a role title starts each run of other staff sharing the same role
                    if (!staff.isMe && staff.staffRole != prevStaffRole) {
                        prevStaffRole = staff.staffRole
                        // Example: others with roles 1, 1, 3 give a manager label, two rows, a
                        // reporter label and one row. A role seen in two separate runs gets two
                        // titles. Any role other than 1 or 3 gets the employee title.
                        val titleId = when (prevStaffRole.toInt()) {
                            1 -> R.string.fd_manager
                            3 -> R.string.fd_reporter
                            else -> R.string.fd_employee
                        }
                        val label = LabelItem3(titleId)
                        add(label)
                    }

                    add(staff.toCartModel())
                }
            }
        }

        return Pair(dataList2, resultList)
    }
}
