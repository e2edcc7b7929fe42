/*
 * A base fragment that, when attached to a FragmentActivity, finds or creates the
 * MenuActivityProxy for that activity and registers itself in it. The proxy then serves as this
 * fragment's activity callback.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.menu.ui.wrapper.MenuActivityProxy

abstract class PageWithActivityCallback<V : ViewBinding, P : BasePresenter<*>> : DropdownFilterFragment<V, P>() {

    private lateinit var activityCallback: MenuView3
    /**
     * Throws UninitializedPropertyAccessException if onAttach never received a FragmentActivity context.
     */
    fun getActivityCallback(): MenuView3 {
        return activityCallback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A Context that is not a FragmentActivity leaves activityCallback unset.
        if (context is FragmentActivity) {
            // One proxy per activity, shared by all of its fragments.
            activityCallback = synchronized(MenuActivityProxy::class.java) {
                // Locking on the proxy class makes the lookup and the insert one step, so two
                // fragments attaching at the same time cannot create two proxies for one activity.
                MenuActivityProxy.proxies.getOrPut(context) { MenuActivityProxy(context) }
            }.apply {
                // Registers this fragment with the value 0, outside the lock.
                fragmentIds.put(this@PageWithActivityCallback, 0)
            }
        }
    }
}
