/*
 * Presenter for staff details, holding tasks to create staff and to update staff info. Its
 * companion helper turns known error codes from the server into string resources. When a code is
 * known, the message goes to the callback and the helper returns true. Otherwise the helper
 * returns false, and the caller can handle the error another way.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.staff.detail

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.ErrorResponse
import unnamed.PageCountListener
import unnamed.StaffCreateTask
import unnamed.UpdateStaffInfoTask

class StaffInformationPresenter(callback: PageCountListener) :
    BasePresenter<PageCountListener>(callback) {

    @Inject
    lateinit var staffInformationTask: StaffCreateTask

    @Inject
    lateinit var staffAccountTask: UpdateStaffInfoTask

    companion object {
        // Shows the message for a known staff error code; returns true when one was shown
        @JvmStatic
        fun StaffInformationPresenter.showErrorMessage(errorResponse: ErrorResponse): Boolean {
            // Zero stands for "no match", because Android resource IDs are never zero.
            var errorRes = 0
            when (errorResponse.getErrorCode()) {
                "error_forbidden" -> errorRes = R.string.fd_access_denied
                "error_invalid_phone_number" -> errorRes = R.string.fd_please_input_valid_phone
                "error_invalid_email" -> errorRes = R.string.fd_please_input_valid_email
                "error_account_not_exist" -> errorRes = R.string.fd_delivery_account_not_exist
                "error_staff_account_exist" -> errorRes = R.string.fd_delivery_account_exist
                "error_different_account" -> errorRes = R.string.fd_error_different_account_msg
            }
            // For example, "error_invalid_email" yields R.string.fd_please_input_valid_email and
            // returns true, while an unknown or null code leaves 0 and returns false.
            if (errorRes != 0) {
                // It passes the string resource ID to the callback through setPageCount.
                mCallback.setPageCount(errorRes)
                return true
            }
            return false
        }
    }
}
