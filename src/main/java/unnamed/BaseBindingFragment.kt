package unnamed


import androidx.viewbinding.ViewBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

abstract class BaseBindingFragment<V : ViewBinding, P : BasePresenter<*>> : BaseProgressFragment<P>(), StatusView2 {

    private var _binding: V? = null
    val binding: V
        get() = _binding!!

    /**
     * Final, so every subclass gets its root view from the binding that inflateBinding returns.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBinding(inflater, container)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Cleared before calling super, so the fragment keeps no reference to the inflated views.
        _binding = null
        super.onDestroyView()
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): V
}
