/*
 * Builds two URL query strings by filling format templates through CommonUtils2.formatArgs; the
 * count argument matches the number of placeholders in each template.
 */
package unnamed

import com.dornelia.foody.nowmerchant.FoodyApp

/**
 * client_version is fixed, while client_id and client_language come from the FoodyApp instance at
 * call time.
 */
fun buildAccessTokenQuery(accessToken: String?): String {
    return CommonUtils2.formatArgs(
        arrayOf<Any?>(
            accessToken, DeviceIdHolder.clientType,
            "3.30.1",
            FoodyApp.appAccessor.getInstance().tag,
            FoodyApp.appAccessor.getInstance().getLanguageCode()
        ), 5,
        "access_token=%s&client_type=%s&client_version=%s&client_id=%s&client_language=%s",
        "format(format, *args)"
    )
}

fun buildUserQuery(uid: Long, foodyUid: Long, username: String?): String {
    return CommonUtils2.formatArgs(
        arrayOf<Any?>(uid, foodyUid, username, "1001"), 4,
        "uid=%s&foody_uid=%s&username=%s&app_type=%s",
        "format(format, *args)"
    )
}
