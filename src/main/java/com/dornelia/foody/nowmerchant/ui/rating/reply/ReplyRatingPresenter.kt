/*
 * Presenter for the reply screen that keeps the rating view callback and passes the loading view
 * to BasePresenter. Its three fields are lateinit and filled by injection, so reading one before
 * injection throws UninitializedPropertyAccessException.
 */
package com.dornelia.foody.nowmerchant.ui.rating.reply

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.DataCache
import unnamed.FeedbackReplyUseCase
import unnamed.RatingView
import unnamed.StatusView2
import unnamed.WalletActionListener

class ReplyRatingPresenter(val callback: RatingView, loadingCallback: StatusView2) : BasePresenter<StatusView2>(loadingCallback) {
    @Inject
    lateinit var analyticsHelper: WalletActionListener

    @Inject
    lateinit var ratingRepository: FeedbackReplyUseCase

    @Inject
    lateinit var replyRepository: DataCache
}
