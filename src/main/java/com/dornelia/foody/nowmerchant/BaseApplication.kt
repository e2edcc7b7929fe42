/*
 * Abstract application base that adds nothing to CoreApplication.
 */
package com.dornelia.foody.nowmerchant

import com.dornelia.foody.nowmerchant.core.base.CoreApplication

abstract class BaseApplication : CoreApplication() {
}
