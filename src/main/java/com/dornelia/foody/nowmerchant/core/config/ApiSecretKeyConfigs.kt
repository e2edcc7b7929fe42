/*
 * Declares native functions that return key and salt strings, each possibly null.
 */
package com.dornelia.foody.nowmerchant.core.config

object ApiSecretKeyConfigs {
    external fun getNativeKeyShopeeFood(): String?
    external fun getNativeKeyShopeeFoodDemo(): String?
    external fun getNativeSaltShopeeFood(): String?
    external fun getNativeSaltShopeeFoodDemo(): String?
}
