/*
 * Application base that keeps a static reference to itself, builds its CoreComponent lazily and
 * holds the UI language. attachBaseContext stores the instance before onCreate, so getApp,
 * getInstance and AppHolder work from then on. onCreate loads the saved language code, or one
 * derived from the device locale, and defaults tag to the package name. setLanguage saves and
 * applies a new code.
 */
package com.dornelia.foody.nowmerchant.core.base

import android.app.Application
import android.content.Context
import com.dornelia.foody.nowmerchant.R
import unnamed.AppLifecycleHandler
import unnamed.AppLifecycleObserver
import unnamed.ApplicationBase
import unnamed.CoreComponent
import unnamed.PageCallbacks
import java.util.Locale

open class CoreApplication : ApplicationBase(), AppLifecycleObserver {
    /**
     * Built on the first read of component or getComponent; Kotlin's default lazy is synchronized,
     * so one instance is shared.
     */
    private val componentLazy: Lazy<CoreComponent> = lazy {
        CoreComponent(this)
    }
    var appDependencies: AppLifecycleHandler? = null
    @JvmField
    var tag: String = ""
    @JvmField
    var sessionCount: Int = 0
    open var status: Int = -1
    @get:JvmName("languageCodeValue")
    lateinit var languageCode: String

    /**
     * Index into the build environments: 0 debug, 1 qa, 2 staging, 3 live.
     */
    open var buildMode: Int = BUILD_MODE_LIVE

    @get:JvmName("themeResIdValue")
    val themeResId: Int
        get() = R.style.AppTheme

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        app = this
    }

    override fun onCreate() {
        super.onCreate()
        // languageCode is lateinit, so getLanguageCode or isEnglish throw if read before this line
        // runs.
        languageCode = component.preferenceStore().sharedPreferences
            .getString(KEY_LANGUAGE, null) ?: defaultLanguage()
        // A tag set before this point is kept.
        if (tag.isEmpty()) {
            tag = packageName
        }
    }

    @get:JvmName("componentValue")
    val component: CoreComponent
        get() = componentLazy.value

    fun getComponent(): CoreComponent = componentLazy.value

    fun getEnvironment(): Int = buildMode

    fun getLanguageCode(): String = languageCode

    /**
     * Stores the code for the next start and applies it to the current resources.
     */
    open fun setLanguage(code: String) {
        languageCode = code
        // apply() writes in the background, so the value may not be on disk when this returns.
        component.preferenceStore().sharedPreferences.edit().putString(KEY_LANGUAGE, code).apply()
        unnamed.LocaleUtils.updateLocale(resources, code)
    }

    val hotlineNumber: String
        get() {
            val settingsStore = component.crashReporter
            val preferences = settingsStore.preferences
            // A stored hotline value wins; otherwise the fd_hotline_number resource is used, and a
            // null result becomes an empty string.
            return preferences.getString(
                SHARED_PREF_KEY_HOTLINE,
                settingsStore.context.getString(R.string.fd_hotline_number)
            ) ?: ""
        }

    val isEnglish: Boolean
        get() = languageCode == LANGUAGE_EN

    open fun createDelegate(): PageCallbacks? {
        return null
    }

    /**
     * A device language of en gives en; any other, such as fr, gives vi.
     */
    private fun defaultLanguage(): String =
        if (Locale.getDefault().language == LANGUAGE_EN) LANGUAGE_EN else LANGUAGE_VI

    /**
     * Reaches the application object from code that holds no context.
     */
    object AppHolder {
        @get:JvmName("appValue")
        val app: CoreApplication
            get() = CoreApplication.app

        fun getApp(): CoreApplication = CoreApplication.app
    }

    companion object {
        const val SHARED_PREF_KEY_HOTLINE: String = "hotline_number"
        const val KEY_LANGUAGE: String = "app_language"
        const val LANGUAGE_EN: String = "en"
        const val LANGUAGE_VI: String = "vi"
        const val BUILD_MODE_LIVE: Int = 3

        /**
         * Assigned only in attachBaseContext; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        @get:JvmName("appValue")
        lateinit var app: CoreApplication
            private set

        @JvmField
        val appHolder: AppHolder = AppHolder

        @get:JvmName("instanceValue")
        val instance: CoreApplication
            get() = app

        @JvmStatic
        fun getApp(): CoreApplication {
            return app
        }

        @JvmStatic
        fun getInstance(): CoreApplication = app
    }
}
