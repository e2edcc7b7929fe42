package unnamed

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the app's plain screens, which need no presenter.
 */
open class AppCompatActivityHost : AppCompatActivity()
