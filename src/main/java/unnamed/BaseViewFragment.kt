/*
 * Holds a view binding for the life of the fragment's view. onCreateView has the subclass inflate
 * it, keeps it and returns its root. onDestroyView clears it before the superclass teardown, and
 * binding throws outside that window. Callers can check hasBinding or isBindingReady before
 * touching it.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

/**
 * Base fragment for view that can used view binding.
 */
abstract class BaseViewFragment<V : ViewBinding, P : BasePresenter<*>> : BasePresenterFragment<P>() {

    private var _binding: V? = null
    val binding: V
        get() = _binding!!

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = inflateBinding(inflater, container)
        _binding = v
        return v.root
    }

    abstract fun inflateBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): V

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    fun hasBinding(): Boolean {
        return _binding != null
    }

    fun isBindingReady(): Boolean = hasBinding()
}
