package unnamed

import android.app.Application

/**
 * Root of the application classes; CoreApplication and the app extend it.
 */
open class ApplicationBase : Application()
