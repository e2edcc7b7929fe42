package com.dornelia.foody.nowmerchant.ui.support.web.bridges

import androidx.annotation.Keep
import unnamed.ei2
import unnamed.oi2

@Keep
data class NavigateAppRLRequest(
    @oi2("apprl") var appRL: String? = null,
    @oi2("params") var params: ei2? = null
)
