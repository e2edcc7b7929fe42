/*
 * A presenter bound to a TimeSlotView that adds nothing to BasePresenter.
 */
package com.dornelia.foody.nowmerchant.menu.ui.availability.day

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.TimeSlotView

class AlsoApplyPresenter(callback: TimeSlotView) : BasePresenter<TimeSlotView>(callback)
