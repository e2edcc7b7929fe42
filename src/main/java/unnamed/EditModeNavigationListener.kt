/*
 * On any dialog button click, opens a new JoinPromotionFragment in edit mode over
 * android.R.id.content. It passes the host's promotion merged with its detail, plus the request
 * id. It does nothing if the host has no detail yet.
 */
package unnamed

import androidx.core.os.bundleOf

class EditModeNavigationListener(val host: JoinPromotionFragment) : ConfirmDialog.DialogButtonListener {

	override fun onClick(confirmDialog: ConfirmDialog, dialogButtonAction: Int) {
		val promotionDetail = host.promotionDetail ?: return
		val bundle = bundleOf(
			"a" to host.promotionInfo?.withDetail(promotionDetail),
			"is_edit_mode" to true,
			"is_need_promotion_detail" to true,
			"b" to host.promotionInfo?.promotionRequestId
		)
		val joinPromotionFragment = JoinPromotionFragment().apply {
			arguments = bundle
		}
		host.showFragment(joinPromotionFragment, android.R.id.content)
	}
}
