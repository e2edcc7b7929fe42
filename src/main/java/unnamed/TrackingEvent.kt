/*
 * Base for analytics events serialized by Gson; info is @Transient, so it is left out of the JSON
 * and only serves as a source. fillInfo copies the timestamp, app, SDK, session, user, OS and
 * device fields from info and HamsterContext.params, then sets the tag. It must run before
 * serialization, or the fields keep their defaults of empty strings, 0 and false. The setters
 * override single fields, and a later fillInfo call overwrites what they set.
 */
package unnamed


import com.google.gson.annotations.SerializedName
import android.os.Build

abstract class TrackingEvent(info: CommonDataHolder) {

    @Transient
    var info: CommonDataHolder = info

    /**
     * 事件时间戳
     */
    @SerializedName("event_timestamp")
    private var eventTimestamp: Long = 0

    /**
     * App 名称
     */
    @SerializedName("app_name")
    private var appName: String = ""

    /**
     * App 版本号
     */
    @SerializedName("app_version")
    private var appVersion: String = ""

    /**
     * App 构建号
     */
    @SerializedName("app_build_id")
    private var appBuildId: String = ""

    /**
     * SDK 名称
     */
    @SerializedName("sdk_name")
    private var sdkName: String = "HamsterSDK"

    /**
     * SDK 版本号
     */
    @SerializedName("sdk_version")
    private var sdkVersion: String = ""

    /**
     * 会话 ID
     */
    @SerializedName("session_id")
    private var sessionId: String = ""

    /**
     * 用户 ID
     */
    @SerializedName("user_id")
    private var userId: String = ""

    /**
     * 是否为 VIP 用户
     */
    @SerializedName("vip_user")
    private var vipUser: Boolean = false

    /**
     * 操作系统名称
     */
    @SerializedName("os_name")
    private var osName: String = "Android"

    /**
     * 操作系统版本号
     */
    @SerializedName("os_version")
    private var osVersion: String = ""

    /**
     * 操作系统内核版本号
     */
    @SerializedName("os_kernel_version")
    private var osKernelVersion: String = ""

    /**
     * 设备标识
     */
    @SerializedName("device_id")
    private var deviceId: String = ""

    /**
     * 设备名称（厂商）
     */
    @SerializedName("device_name")
    private var deviceName: String = ""

    /**
     * 事件标签
     */
    @SerializedName("tag")
    private var tag: String = ""

    /**
     * 事件数据
     */
    @SerializedName("data")
    private var data: Any? = null

    /**
     * A missing app name becomes an empty string, while a missing version, build id, user id or
     * device id becomes "Unknown". sdkName, osName, vipUser and data are not touched here.
     */
    open fun fillInfo(tag: String) {
        eventTimestamp = info.data.recordTime
        appName = HamsterContext.params.appName ?: ""
        appVersion = HamsterContext.params.appVersion ?: "Unknown"
        appBuildId = HamsterContext.params.buildId ?: "Unknown"

        sdkVersion = HamsterContext.sdkVersion
        sessionId = info.common.sessionId

        // The user id comes from params.extraOne; setUserId can replace it afterwards.
        userId = HamsterContext.params.extraOne ?: "Unknown"

        osVersion = info.common.osVersion
        osKernelVersion = info.common.osKernelVersion

        deviceId = HamsterContext.params.deviceId ?: "Unknown"

        // The device name is the manufacturer only, not the model.
        deviceName = Build.MANUFACTURER
        this.tag = tag
    }
    fun setData(data: Any?) {
        this.data = data
    }

    fun setEventTimestamp(timestamp: Long) {
        eventTimestamp = timestamp
    }
    fun setUserId(userId: String) {
        this.userId = userId
    }
}
