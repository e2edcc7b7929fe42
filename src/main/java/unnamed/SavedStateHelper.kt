/*
 * Installs a SavedStateHandlesProvider on an owner at most once. If nothing is registered under
 * its key, it creates the provider, registers it with the owner's component, and attaches it to
 * the lifecycle through SavedStateHandleAttacher. It also exposes three shared typed keys.
 */
package unnamed

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandleAttacher

object SavedStateHelper {
    @JvmField
    val ownerKey = object : TypedKey<ScreenComponent>() {}
    @JvmField
    val viewModelKey = object : TypedKey<SavedStateOwner>() {}
    @JvmField
    val bundleKey = object : TypedKey<Bundle>() {}

    @JvmStatic
    fun <T> attachSavedStateProvider(owner: T) where T: ScreenComponent, T: SavedStateOwner {
        // Allowed only while the lifecycle is INITIALIZED or CREATED; otherwise require throws
        // IllegalArgumentException.
        require(owner.lifecycle.currentState == Lifecycle.State.INITIALIZED || owner.lifecycle.currentState == Lifecycle.State.CREATED)

        var savedStateProvider = owner.component.providers.find { entry -> entry.key == "androidx.lifecycle.internal.SavedStateHandlesProvider" }?.value
        if (savedStateProvider == null) {
            val controller = SavedStateHandlesProvider(owner.component, owner)
            owner.component.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", controller)
            owner.lifecycle.addObserver(SavedStateHandleAttacher(controller))
        }
    }

}
