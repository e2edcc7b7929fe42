package unnamed

import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter

class SettingResultConsumer(val owner : GuideFragment) : ThrowingConsumer {
    override fun accept(event: Any?) {
        // Anything but a non-null BaseEvent makes the cast throw before the reload.
        event as BaseEvent
        (owner.presenter as SettingPresenter).loadUnreadNotiCount()
    }

}
