package com.dornelia.foody.nowmerchant.core.base

import android.app.Application
import android.content.Context
import com.dornelia.foody.nowmerchant.R
import unnamed.AppComponent
import unnamed.AppComponentImpl
import unnamed.AppLifecycleHandler
import unnamed.AppLifecycleObserver
import unnamed.ApplicationBase
import unnamed.KiModule
import unnamed.PageCallbacks
import unnamed.Preconditions

open class CoreApplication : ApplicationBase(), AppLifecycleObserver {
    /**
     * Built on first read of component, not at construction.
     */
    private val componentLazy: Lazy<AppComponent> = lazy {
        Preconditions.checkRequirement(this, Application::class.java)
        AppComponentImpl(KiModule(), this, null)
    }
    lateinit var appDependencies: AppLifecycleHandler
    @JvmField
    var tag: String = ""
    @JvmField
    var sessionCount: Int = 0
    open var status: Int = -1
    lateinit var languageCode: String

    /**
     * Earliest hook in the app's start, so getApp() works before onCreate.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        app = this
    }

    val component: AppComponent
        get() = componentLazy.value

    /**
     * Prefers the stored preference value, falls back to the bundled string resource, and yields
     * "" if the lookup returns null.
     */
    val hotlineNumber: String
        get() {
            val crashReporter = component.crashReporter
            val preferences = crashReporter.preferences
            return preferences.getString(
                SHARED_PREF_KEY_HOTLINE,
                crashReporter.context.getString(R.string.fd_hotline_number)
            ) ?: ""
        }

    /**
     * Throws UninitializedPropertyAccessException if languageCode was never assigned.
     */
    fun isEnglish(): Boolean {
        return languageCode == "en"
    }

    /**
     * Returns null here; subclasses may override to supply callbacks.
     */
    open fun createDelegate(): PageCallbacks? {
        return null
    }

    companion object {
        const val SHARED_PREF_KEY_HOTLINE: String = "hotline_number"
        private lateinit var app: CoreApplication

        /**
         * Throws UninitializedPropertyAccessException if called before attachBaseContext.
         */
        @JvmStatic
        fun getApp(): CoreApplication {
            return app
        }
    }
}
