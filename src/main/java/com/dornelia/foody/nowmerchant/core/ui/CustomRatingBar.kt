/*
 * Rating bar that can raise a rating by stepSize before turning it into progress.
 */
package com.dornelia.foody.nowmerchant.core.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

class CustomRatingBar(
    context: Context,
    attrs: AttributeSet?
) : RatingBar(context, attrs, android.R.attr.ratingBarStyle) {
    // A rating whose first decimal lies between 0 and 5 is raised by one step
    override fun setRating(rating: Float) {
        // With stepSize 0.5, 3.2 gives floatPart 2 and becomes 3.7; with max 100 and 5 stars that
        // is progress 74.
        val step = 10
        val integerPart = rating * step
        val floatPart = integerPart % step
        val newRating =
            if (floatPart > 0 && floatPart < step / 2) rating + stepSize else rating
        setProgress((newRating * progressPerStar).toInt())
    }

    /**
     * Falls back to 1 when numStars is zero, avoiding a division by zero.
     */
    private val progressPerStar: Float
        get() = if (numStars > 0) max * 1f / numStars else 1f
}
