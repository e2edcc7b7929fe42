/*
 * Handles a pick in the language dialog when the chosen code differs from the owner's merchantId.
 * It starts the splash screen, then sets the app language. It writes 0 as the metadata last-update
 * time and replaces the stored slots with an empty list. Finally it closes the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity

class LanguageOptionClickListener(
    private val languageOptions: List<LanguageOption>,
    private val owner: GuideFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        GuideFragment.noRequestCode
        // If the pick matches the current value, nothing happens and the dialog stays open.
        if (languageOptions[which].languageCode != owner.merchantId) {
            SplashActivity.startSplash(owner.requireActivity())
            (owner.presenter as SettingPresenter).run {
                languageOptions[which].run {
                    FoodyApp.getInstance().setLanguage(languageCode)
                    // apply writes asynchronously, so the zero timestamp is committed in the
                    // background.
                    dataCache.preferences.edit().putLong("meta_data_last_update", 0L).apply()
                    settingCache.insertSlots(arrayListOf<NamedTypedItem>())
                }
            }
            dialog.dismiss()
        }
    }
}
