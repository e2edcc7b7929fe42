/*
 * Applies a language picked in a dialog. If it differs from the app's current language, it sets
 * the new language app-wide, dismisses the dialog and finishes the host activity with RESULT_OK
 * and a true extra under "b".
 */
package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import com.dornelia.foody.nowmerchant.FoodyApp

class LanguageOptionClickListener2(
    private val languageOptions: List<LanguageOption>,
    private val owner: androidx.fragment.app.Fragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // nothing to do when the chosen language is already the current one
        if (languageOptions[which].languageCode == FoodyApp.getInstance().languageCode) return

        // which indexes languageOptions, so the list must be in the same order as the dialog's
        // items.
        FoodyApp.getInstance().setLanguage(languageOptions[which].languageCode)
        dialog.dismiss()

        // If the fragment is detached, activity is null and no result is set, though the language
        // has already been changed.
        owner.activity?.let {
            val data = Intent()
            data.putExtra("b", true)
            it.setResult(Activity.RESULT_OK, data)
            it.finish()
        }
    }
}
