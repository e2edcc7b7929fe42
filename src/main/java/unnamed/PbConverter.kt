/*
 * Serializes an APM record into protobuf bytes for reporting. toProtoBytes first picks a Metric
 * layout from the runtime type of info.data, putting numbers into value slots and text into
 * dimension slots. It then wraps that Metric with a CommonInfo built from info.common, the global
 * HamsterContext params and GlobalState config, all inside a Data message. Records of any other
 * type give null after an optional debug log. The session id stored by setDeSessionId is shared
 * state read on every later conversion, so it must be set before the records it should tag are
 * converted.
 */
package unnamed

import vallalio.apm.protocol.DataOuterClass
import vallalio.apm.protocol.setExtraNotEmpty
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import com.dalveren.hamster.base.pagestack.UIStackState

class PbConverter : ReportDataConverter {

    /**
     * Null until setDeSessionId is called, and sent as an empty string while null.
     */
    private var deSessionId: String? = null

    override fun setDeSessionId(sessionId: String?) {
        this.deSessionId = sessionId
    }

    /**
     * Returns null for unsupported record types; otherwise it returns the encoded Data message
     * holding one metric.
     */
    override fun toProtoBytes(info: CommonDataHolder): ByteArray? {
        // The when on the runtime type smart-casts the record, so each branch reads that type's
        // own fields.
        val metric = info.data.let {
            when (it) {
                is ActivityInfo -> {
                    // Load times go out as decimal strings in dimensions, and uiStack uses plain
                    // setExtra rather than setExtraNotEmpty.
                    DataOuterClass.Metric.newBuilder()
                        .setEventType(3013) // PageSwitch
                        .setDimension0(it.fromPage)
                        .setDimension1(it.toPage)
                        .setDimension2(it.techLoadTime.toString())
                        .setDimension3(it.bizStartLoadTime.toString())
                        .setDimension4(it.bizEndLoadTime.toString())
                        .setExtra(it.uiStack)
                        .build()
                }

                is AnrEvent -> {
                    // Time and process id are stored as strings, and the content is carried in
                    // extra.
                    DataOuterClass.Metric.newBuilder()
                        .setEventType(3003) // Anr
                        .setDimension0(it.time.toString())
                        .setDimension1(it.processId.toString())
                        .setExtra(it.content)
                        .build()
                }

                is BlockInfo -> {
                    // Only value1 is filled, so every other field keeps its protobuf default.
                    DataOuterClass.Metric.newBuilder()
                        .setEventType(3004) // Block
                        .setValue1(it.blockRate)
                        .build()
                }

                is StartupInfo -> {
                    // Generated protobuf setters throw NullPointerException on null, so each
                    // nullable string falls back to "" while the cost numbers are written as
                    // decimal strings.
                    DataOuterClass.Metric.newBuilder()
                        .setEventType(3014) // Start-up
                        .setDimension0(it.launchCase ?: "")
                        .setDimension1(it.mainPageName ?: "")
                        .setDimension2(it.totalCost.toString())
                        .setDimension3(it.createCost.toString())
                        .setDimension4(it.startCost.toString())
                        .setDimension5(it.resumeCost.toString())
                        .setDimension6(it.contentCost.toString())
                        .setDimension7(it.intentKey ?: "")
                        .setDimension8(it.intentPackageName ?: "")
                        .setDimension9(it.launchStartType ?: "")
                        .setDimension10(it.launchEndType ?: "")
                        .setExtraNotEmpty(it.extraMsg)
                        .build()
                }

                is FpsInfo -> {
                    DataOuterClass.Metric.newBuilder()
                        .setEventType(3012) // Fps
                        .apply {
                            setValue0(it.avgFps.toDouble())
                            setValue1(it.minFps.toDouble())
                            setValue2(it.maxFps.toDouble())
                            setValue3(it.dropRate)
                            setValue4(it.smoothRate)
                            setDimension0(it.fromOrCurrentPage ?: "")
                            setDimension1(it.state ?: "")
                            // dimension2 is filled only while the state equals TRANSITING's value;
                            // for any other state it keeps the default empty string.
                            if (it.state == UIStackState.TRANSITING.value) {
                                setDimension2(it.toPage ?: "")
                            }
                            setDimension3(it.blockRange)
                        }
                        .setExtraNotEmpty(it.uiStack)
                        .build()
                }

                is NetRequestInfo -> {
                    DataOuterClass.Metric.newBuilder()
                        .apply {
                            // The task name picks the event type: "okhttp" gives 3001, and any
                            // other name gives 3002.
                            setEventType(if (it.taskName == "okhttp") 3001L else 3002L)
                            // Timings, byte counts and the redirect count are widened to double to
                            // fit the numeric value slots.
                            setValue0(it.ts.toDouble())
                            setValue1(it.queueingCost.toDouble())
                            setValue2(it.dnsCost.toDouble())
                            setValue3(it.tcpCost.toDouble())
                            setValue4(it.sslCost.toDouble())
                            setValue5(it.sendCost.toDouble())
                            setValue6(it.ttfbCost.toDouble())
                            setValue7(it.downloadCost.toDouble())
                            setValue8(it.totalCost.toDouble())
                            setValue9(it.sendBytes.toDouble())
                            setValue10(it.receiveBytes.toDouble())
                            setValue11(it.redirectCount.toDouble())
                            setValue12(it.recordTime.toDouble())
                            setValue13(1000.0)
                            setDimension0(it.url ?: "")
                            setDimension1(it.dstIp ?: "")
                            setDimension2(it.statusCode.toString())
                            setDimension3(it.errorCode.toString())
                            setDimension4(it.netType)
                            setDimension5(it.errorMsg ?: "")
                            setDimension6(it.errorCause ?: "")
                            setDimension7(it.returnCode?.toString() ?: "")
                            setDimension8(it.taskName)
                            // dimension9 and dimension10 come from global state read at conversion
                            // time, not from the record.
                            setDimension9(HamsterContext.params.extraThree ?: "")
                            setDimension10(DeviceInfoCollector.lock.currentState())
                            setDimension11(it.requestId)
                            setDimension12(it.process ?: "")
                            setDimension13(it.urlParams ?: "")
                            setDimension14(it.timeoutError.toString())
                            setDimension15(it.fromPush.toString())
                            // toStringOfInt sends a level of -1 as "" and a level of 3 as "3".
                            setDimension16(it.speedLevel.toStringOfInt())
                            setDimension17(it.signalLevel.toStringOfInt())
                            setDimension18(it.wifiLevel.toStringOfInt())
                            setDimension19(it.netQualityLevel ?: "")
                            setDimension20(it.netBlock.toString())
                        }
                        .build()
                }

                is ReactInfo -> {
                    DataOuterClass.Metric.newBuilder()
                        .apply {
                            setEventType(3007) // React
                            setValue0(it.createTime.toDouble())
                            setValue1(it.destroyTime.toDouble())
                            setValue2(it.bundleCost.toDouble())
                            setValue3(it.appearCost.toDouble())
                            setValue4(it.uiFpsAvg)
                            setValue5(it.jsFpsAvg)
                            setValue6(it.jsBlockCount.toDouble())
                            setValue7(it.jsSmoothRate)
                            setValue8(it.nativeSmoothRate)
                            // Nullable names are set only when present, so an absent name keeps
                            // the default empty value instead of a null the setter would reject.
                            it.moduleName?.let { d0 -> setDimension0(d0) }
                            it.bundleName?.let { d1 -> setDimension1(d1) }
                            it.propsString?.let { d2 -> setDimension2(d2) }
                        }
                        .build()
                }

                is StorageInfo -> {
                    // topFiles and topDirs are encoded as JSON text, or "" when null, and sizes
                    // and dates go out as strings.
                    DataOuterClass.Metric.newBuilder()
                        .setEventType(3011) // Storage
                        .setDimension0(
                            it.topFiles?.let { it1 -> toJsonString(it1) } ?: ""
                        )
                        .setDimension1(
                            it.topDirs?.let { it1 -> toJsonString(it1) } ?: ""
                        )
                        .setDimension2(it.appInstallDate.toString())
                        .setDimension3(it.lastAppUpdateDate.toString())
                        .setDimension4(it.appUsedSize.toString())
                        .setDimension5(it.externalTotalSize.toString())
                        .setDimension6(it.externalAvailSize.toString())
                        .setDimension7(it.rootTotalSize.toString())
                        .setDimension8(it.rootAvailSize.toString())
                        .build()
                }

                is ThreadEvent -> {
                    DataOuterClass.Metric.newBuilder()
                        .setEventType(3008) // Thread
                        .setValue0(it.count.toDouble()) // 当前线程数
                        .setValue1(it.startDuration.toDouble()) // 持续时间
                        .build()
                }

                is VmMetricsRecord -> {
                    DataOuterClass.Metric.newBuilder()
                        .setEventType(3009) // VmMemory
                        .apply {
                            // Each memory value is set only when non-null, so a record with both
                            // values null yields a metric carrying just the event type.
                            it.usedMemory?.let { mem -> setValue0(mem.toDouble()) }
                            it.rate?.let { rate -> setValue1(rate.toDouble()) }
                        }
                        .build()
                }

                else -> {
                    // Any other record type has no metric layout and is dropped below.
                    null
                }
            }
        }
        if (metric == null) {
            val log = HamsterLog
            // The debug line is built only when the configured log level value is at least DEBUG's
            // value.
            if (log.level >= HamsterLogState.DEBUG.value) {
                HamsterLog.logger.debug("PBConverter", "[report] name:${info.data.taskName} PBMetric not define")
            }
            // Callers receive null, and nothing is encoded for this record.
            return null
        }
        // CommonInfo is assembled on every call, so each field reflects the params, config and
        // deSessionId current at conversion time.
        return DataOuterClass.Data.newBuilder()
            .setCommon(
                info.common.let {
                    // Nullable extras from params fall back to "" or 0, again because the
                    // generated setters reject null.
                    val params = HamsterContext.params
                    // Total memory and storage come from the record, but available memory and
                    // storage are read from GlobalState.config now, so the two may have been
                    // sampled at different times. currentTime uses the record's recordTime.
                    DataOuterClass.CommonInfo.newBuilder()
                        .setSessionId(it.sessionId)
                        .setDeSessionId(deSessionId ?: "")
                        .setRnBundleCount(params.extraLong ?: 0)
                        .setRnBundleVersion(params.extraFive ?: "")
                        .setBundleId(it.applicationId)
                        .setAppVersion(it.appVersion)
                        .setIsFirstLaunch(it.isFirstLaunch)
                        .setIsFreshInstall(it.isFreshInstallation)
                        .setUserId(params.extraOne ?: "")
                        .setApmSdkVersion(it.apmSdkVersion)
                        .setNetworkStatus(it.networkStatus)
                        .setCarrierProviderName(it.carrierProviderName)
                        .setCarrierProviderCode(it.carrierProviderCode)
                        .setScreenWidth(it.screenWidthPx)
                        .setScreenHeight(it.screenHeightPx)
                        .setScreenDensity(it.screenDensity)
                        .setOsType(1)
                        .setOsVersion(it.osVersion)
                        .setDeviceId(params.deviceId)
                        .setDeviceType(it.deviceType)
                        .setTimezone(it.timeZone)
                        .setRegion(it.region)
                        .setTotalMemory(it.totalMemoryKB)
                        .setAvailableMemory(GlobalState.config.availableMemoryMb)
                        .setTotalStorageSize(it.totalStorageMB)
                        .setAvailableStorageSize(GlobalState.config.availableStorageMb)
                        .setLatitude(it.latitude)
                        .setLongitude(it.longitude)
                        .setCurrentTime(info.data.recordTime)
                        .setIsRoot(it.isRooted)
                        .setD0(params.appName)
                        .setD1(it.appInstallDate.toString())
                        .setD2(it.lastAppUpdateDate.toString())
                        .setD3(params.extraThree ?: "")
                        .setD4(it.osKernelVersion)
                        .build()
                }).setMetric(metric).build().toByteArray()
    }

    /**
     * Turns -1 into an empty string and any other value into its decimal form; for example, 7
     * becomes "7".
     */
    private fun Int.toStringOfInt(): String {
        return if (this == -1) "" else this.toString()
    }
}
