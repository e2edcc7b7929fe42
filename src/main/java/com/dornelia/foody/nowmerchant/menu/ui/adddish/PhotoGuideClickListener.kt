package com.dornelia.foody.nowmerchant.menu.ui.adddish

/**
 * Receives the button pressed on the dish photo guide and whether "do not show again" was ticked.
 */
interface PhotoGuideClickListener {

    enum class ButtonType {
        TYPE_BACK,
        TYPE_CONTINUE
    }

    fun onButtonClicked(type: ButtonType, isDoNotShowChecked: Boolean)
}
