/*
 * Base fragment that owns a view binding for the life of the fragment's view and exposes the
 * presenter under a field name Java code can read.
 */
package unnamed


import androidx.viewbinding.ViewBinding
import androidx.fragment.app.DialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

abstract class BaseBindingFragment<V : ViewBinding, P : BasePresenter<*>> : BaseProgressFragment<P>(), StatusView2 {

    private var _binding: V? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    val binding: V
        get() = _binding!!

    /**
     * Final, so subclasses supply their view only through inflateBinding.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = inflateBinding(inflater, container)
        return _binding?.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call, so the fragment holds no binding once its view is
        // destroyed.
        _binding = null
        super.onDestroyView()
    }

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /**
     * The presenter under the name the Java screens read, set once onCreate has created it.
     */
    @JvmField
    var mPresenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = presenter
    }

    fun showDialog(dialog: DialogFragment, tag: String?) {
        dialog.show(childFragmentManager, tag)
    }
}
