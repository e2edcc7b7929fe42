package unnamed

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dornelia.foody.nowmerchant.core.base.CoreApplication

/**
 * Base of the app's plain screens, which need no presenter.
 */
open class HostActivity : AppCompatActivity() {
    /**
     * The application's page delegate, attached while this screen is resumed.
     */
    var lifecycleListener: PageCallbacks? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleListener = CoreApplication.getInstance().createDelegate()
    }

    override fun onResume() {
        super.onResume()
        lifecycleListener?.onLoaded(this)
    }

    override fun onPause() {
        lifecycleListener?.onLoading()
        super.onPause()
    }
}
