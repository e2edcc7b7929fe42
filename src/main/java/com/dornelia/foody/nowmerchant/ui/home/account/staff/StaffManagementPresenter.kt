/*
 * Presenter for a CloseDateContract callback that keeps a staff list source, a repository page
 * source and the data cache, plus an in-memory staff list.
 */
package com.dornelia.foody.nowmerchant.ui.home.account.staff

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.CloseDateContract
import unnamed.DataCache
import unnamed.RepositoryPageSource
import unnamed.StaffItem
import unnamed.StaffListSource

class StaffManagementPresenter(callback: CloseDateContract) : BasePresenter<CloseDateContract>(
    callback
) {

    @Inject
    lateinit var staffTask: StaffListSource

    @Inject
    lateinit var staffRepository: RepositoryPageSource

    @Inject
    lateinit var dataCache: DataCache

    /**
     * Starts empty and is never reassigned, so callers change its contents in place.
     */
    val staffList: ArrayList<StaffItem> = ArrayList()
}
