/*
 * Base fragment that owns a presenter, Rx subscriptions and a progress dialog, and adds helpers
 * for child fragments, status bar styling and empty views. onViewCreated applies the app language
 * and colors the status bar before it creates the presenter and registers it on the view
 * lifecycle, so presenter must not be read before that point. Subscriptions and the dialog are
 * released in onDestroyView. The disposable container is cleared, not disposed, so it can take new
 * subscriptions when the view is recreated.
 */
package unnamed


import androidx.fragment.app.Fragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.view.FdProgressDialog

abstract class BasePresenterFragment<V : BasePresenter<*>> : Fragment(), StatusView2 {

    private var progressDialog: FdProgressDialog? = null
    private var emptyView: View? = null
    /**
     * Created on the first addSubscription call and null until then.
     */
    private var disposables: CompositeDisposable? = null
    private var _presenter: V? = null
    var presenter: V
        get() = _presenter!!
        set(value) { _presenter = value }

    /**
     * May return null for a screen with no presenter. Reading presenter then throws
     * NullPointerException, as it also does before onViewCreated.
     */
    protected abstract fun createPresenter(): V?

    /**
     * True while the fragment is attached to a live activity and not being removed.
     */
    val isActive: Boolean
        get() = isAdded && !isRemoving && activity?.isFinishing == false

    fun addSubscription(disposable: Disposable) {
        if (this.disposables == null) {
            this.disposables = CompositeDisposable()
        }

        this.disposables!!.add(disposable)
    }

    override fun onDestroyView() {
        if (this.disposables != null) {
            this.disposables!!.clear()
        }

        if (this.progressDialog != null) {
            this.progressDialog!!.hideProgress()
            // Dropping the reference makes the next showProgress build a fresh dialog.
            this.progressDialog = null
        }

        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocaleUtils.applyAppLanguage(resources)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        LocaleUtils.applyAppLanguage(resources)
        val activity = this.requireActivity()
        if (Build.VERSION.SDK_INT >= 23) {
            val decorView = activity.window.decorView
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
            // Light status bar icons
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.color_low_os_status_background)
        }

        // The presenter observes the view lifecycle, not the fragment's. It therefore follows each
        // view's creation and destruction, and a recreated view gets a new presenter.
        val created = this.createPresenter()
        this._presenter = created
        if (created != null) {
            viewLifecycleOwner.lifecycle.addObserver(created)
        }
    }

    fun addSecureFlag() {
        this.requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun clearSecureFlag() {
        this.requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    fun showFragment(fragment: Fragment, current: Fragment?) {
        // Does nothing when current is null. current is not hidden when fragment is current itself.
        if (current != null) {
            val transaction = this.childFragmentManager.beginTransaction()
            if (fragment !== current) {
                transaction.hide(current)
            }

            transaction.show(fragment)
            transaction.commit()
        }

    }

    /**
     * Adds fragment over the container of the hosting activity, so back returns to this screen.
     */
    fun showFragment(fragment: Fragment, containerId: Int) {
        // Uses the parent fragment manager, while the other helpers use childFragmentManager.
        this.parentFragmentManager.beginTransaction()
            .add(containerId, fragment)
            .addToBackStack(null)
            .commit()
    }

    open fun hideEmptyView() {
        // The view is looked up again on each call, so an overridden findEmptyView takes effect at
        // once.
        this.emptyView = this.findEmptyView()
        if (this.emptyView != null) {
            this.emptyView!!.visibility = View.GONE
        }

    }

    open fun showEmptyView() {
        this.emptyView = this.findEmptyView()
        if (this.emptyView != null) {
            this.emptyView!!.visibility = View.VISIBLE
        }

    }

    open fun findEmptyView(): View? {
        // requireView throws outside the view's lifetime. The result is null when the layout has
        // no empty_view.
        return this.requireView().findViewById<View>(R.id.empty_view)
    }

    open fun showProgress(cancelable: Boolean) {
        // Does nothing once the fragment lifecycle has fallen below CREATED, that is, after it is
        // destroyed.
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            if (this.progressDialog == null) {
                val dialog = FdProgressDialog(this.requireActivity())
                this.progressDialog = dialog
                this.lifecycle.addObserver(dialog)
            } else if (this.progressDialog!!.isShowing) {
                // A dialog already on screen keeps its earlier cancelable setting, so a second
                // call changes nothing.
                return
            }

            this.progressDialog!!.setCanceledOnTouchOutside(cancelable)
            this.progressDialog!!.setCancelable(cancelable)
            this.progressDialog!!.showDelayed()
        }

    }

    override fun hideLoading2() {
        if (this.progressDialog != null) {
            // The dialog object is kept, so the next showProgress reuses it.
            this.progressDialog!!.hideProgress()
        }

    }

    override fun showError() {
        this.showProgress(true)
    }

    override fun refreshView() {
        this.showProgress(false)
    }

    fun addFragment(fragment: Fragment, current: Fragment?, containerId: Int, tag: String?) {
        val transaction = this.childFragmentManager.beginTransaction()
        // Empty and null tags both add the fragment with no tag.
        if (TextUtils.isEmpty(tag)) {
            transaction.add(containerId, fragment, null)
        } else {
            transaction.add(containerId, fragment, tag)
        }

        // A fragment passed as its own current stays visible.
        if (current != null && current !== fragment) {
            transaction.hide(current)
        }

        // commitAllowingStateLoss lets this run after the state is saved. If the activity is
        // restored, the change can be lost.
        transaction.commitAllowingStateLoss()
    }

    fun subscribeEvent(code: Int, consumer: Consumer<BaseEvent>) {
        // The subscription is tracked with the others, so it ends in onDestroyView.
        this.addSubscription(EventBus2.eventsOfType(code).subscribe(consumer))
    }

    fun applyStatusBarTheme() {
        if (this.activity != null && this.requireActivity().theme != null) {
            // Applying the app theme with force true overrides attributes of the same name. The
            // status bar then takes the primary color that results.
            this.requireActivity().theme.applyStyle(CoreApplication.getInstance().themeResId, true)
            val activity = this.activity
            if (activity != null) {
                activity.window.statusBarColor = UIUtils.getPrimaryColor(activity)
            }
        }

    }
}
