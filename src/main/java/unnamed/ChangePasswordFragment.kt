package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.ui.password.change.ChangePasswordPresenter

/**
 * Changes the signed-in user's password: the current one, then the new one twice.
 */
class ChangePasswordFragment : BaseViewFragment<ChangePasswordBinding, ChangePasswordPresenter>(), ChangePasswordView,
    FdActionBar.FdActionBarListener {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangePasswordBinding {
        return ChangePasswordBinding.inflate(inflater, container, false)
    }

    override fun createPresenter(): ChangePasswordPresenter {
        val presenter = ChangePasswordPresenter(this)
        FoodyApp.AppAccessor.getInstance()
            .userComponent
            .inject(presenter)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.actionBar.setActionListener(this)
        binding!!.btnConfirm.setOnClickListener(ChangePasswordClickListener(this))
    }

    override fun showInvalidOldPassword() {
        ToastUtils.showShortToast(requireContext(), R.string.change_password_invalid_old)
    }

    override fun showInvalidNewPassword() {
        ToastUtils.showShortToast(requireContext(), R.string.fd_password_not_strong)
    }

    override fun showPasswordNotMatch() {
        ToastUtils.showShortToast(requireContext(), R.string.fd_password_not_match)
    }

    override fun onAuthError() {
        ToastUtils.showShortToast(requireContext(), R.string.change_password_wrong_old)
    }

    override fun onPasswordChanged() {
        ToastUtils.showShortToast(requireContext(), R.string.fd_update_pwd_successfully)
        requireActivity().finish()
    }

    override fun onNavClick() {
        requireActivity().onBackPressed()
    }

    override fun onTitleClick() {}

    override fun onRightActionClick() {}
}
