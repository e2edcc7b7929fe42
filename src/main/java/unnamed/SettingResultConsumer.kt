/*
 * On each event, reloads the unread notification count; owner.presenter must be a
 * SettingPresenter, or the cast throws.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class SettingResultConsumer(val owner : GuideFragment) : ThrowingConsumer<BaseEvent> {
    override fun accept(event: BaseEvent) {

        (owner.presenter as SettingPresenter).loadUnreadNotiCount()
    }

}
