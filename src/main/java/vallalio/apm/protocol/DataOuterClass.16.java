package vallalio.apm.protocol;


import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Holds the CommonInfo message, its read interface and its Builder.
 */
public final class DataOuterClass {

  // ============================================================
  // 公共信息 (CommonInfo)
  // ============================================================

  public interface CommonInfoOrBuilder extends
      MessageOrBuilder {

    // ========== SDK 核心信息 ==========

    /** Bundle ID */
    String getBundleId();
    /**
     * Every string field has two getters: one returning String, one returning ByteString.
     */
    ByteString getBundleIdBytes();

    /** APP 版本 */
    String getAppVersion();
    ByteString getAppVersionBytes();

    /** APM SDK 版本 */
    String getApmSdkVersion();
    ByteString getApmSdkVersionBytes();

    /** 会话ID */
    String getSessionId();
    ByteString getSessionIdBytes();

    /**
     * Session identifier that is separate from getSessionId. Both are merged independently.
     */
    String getDeSessionId();
    ByteString getDeSessionIdBytes();

    // ========== 设备信息 ==========

    /** 设备型号 */
    String getDeviceType();
    ByteString getDeviceTypeBytes();

    /** 操作系统类型 */
    int getOsType();

    /** 操作系统版本 */
    String getOsVersion();
    ByteString getOsVersionBytes();

    /** 设备ID */
    String getDeviceId();
    ByteString getDeviceIdBytes();

    /** 用户ID */
    String getUserId();
    ByteString getUserIdBytes();

    // ========== 网络信息 ==========

    /** 网络状态 */
    int getNetworkStatus();

    /** 运营商名称 */
    String getCarrierProviderName();
    ByteString getCarrierProviderNameBytes();

    /** 运营商代码 */
    String getCarrierProviderCode();
    ByteString getCarrierProviderCodeBytes();

    /** 本地 WiFi IP 地址 */
    String getLocalWifiIp();
    ByteString getLocalWifiIpBytes();

    /** 是否走 VPN */
    boolean getIsVpn();

    /** 代理主机 */
    String getProxyHost();
    ByteString getProxyHostBytes();

    /** 代理端口 */
    String getProxyPort();
    ByteString getProxyPortBytes();

    // ========== 存储信息 ==========

    /** 总存储空间 */
    long getTotalStorageSize();

    /** 可用存储空间 */
    long getAvailableStorageSize();

    // ========== 设备状态 ==========

    /** 是否越狱/Root */
    boolean getIsRoot();

    /** 是否模拟器 */
    boolean getIsSimulator();

    /** 屏幕亮度 */
    double getScreenBrightness();

    // ========== 内存信息 ==========

    /** 总内存 */
    long getTotalMemory();

    /** 可用内存 */
    long getAvailableMemory();

    // ========== 启动信息 ==========

    /** 是否首次打开APP */
    boolean getIsFirstLaunch();

    /** 是否全新安装 */
    boolean getIsFreshInstall();

    // ========== RN 信息 ==========

    /** RN Bundle 数量 */
    long getRnBundleCount();

    /** RN Bundle 版本 */
    String getRnBundleVersion();
    ByteString getRnBundleVersionBytes();

    // ========== 本地化信息 ==========

    /** 时区 */
    String getTimezone();
    ByteString getTimezoneBytes();

    /** 地区 */
    String getRegion();
    ByteString getRegionBytes();

    // ========== 时间信息 ==========

    /** 当前时间戳 */
    long getCurrentTime();

    // ========== 屏幕信息 ==========

    /** 屏幕宽度 */
    int getScreenWidth();

    /** 屏幕高度 */
    int getScreenHeight();

    /** 屏幕密度 */
    double getScreenDensity();

    // ========== 位置信息 ==========

    /** 经度 */
    double getLongitude();

    /** 纬度 */
    double getLatitude();

    // ========== 扩展字段 ==========

    /** 扩展字段 D0-D14 */
    String getD0();
    /**
     * D0-D14 follow the same String and ByteString getter pair as the named string fields above.
     */
    ByteString getD0Bytes();
    String getD1();
    ByteString getD1Bytes();
    String getD2();
    ByteString getD2Bytes();
    String getD3();
    ByteString getD3Bytes();
    String getD4();
    ByteString getD4Bytes();
    String getD5();
    ByteString getD5Bytes();
    String getD6();
    ByteString getD6Bytes();
    String getD7();
    ByteString getD7Bytes();
    String getD8();
    ByteString getD8Bytes();
    String getD9();
    ByteString getD9Bytes();
    String getD10();
    ByteString getD10Bytes();
    String getD11();
    ByteString getD11Bytes();
    String getD12();
    ByteString getD12Bytes();
    String getD13();
    ByteString getD13Bytes();
    String getD14();
    ByteString getD14Bytes();

    /** 扩展数值字段 V0-V14 */
    double getV0();
    double getV1();
    double getV2();
    double getV3();
    double getV4();
    double getV5();
    double getV6();
    double getV7();
    double getV8();
    double getV9();
    double getV10();
    double getV11();
    double getV12();
    double getV13();
    double getV14();

    // ========== 消息通用方法 ==========

    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    MessageLite getDefaultInstanceForType_2();

    @Override
    Descriptors.b getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.h oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.h oneof);

    @Override
    boolean isInitialized();
  }

  /**
   * CommonInfo: 设备及会话相关的公共信息
   */
  public static final class CommonInfo extends
      GeneratedMessageV3 implements
      CommonInfoOrBuilder {

    /**
     * Shared, stateless parser. Each call builds a new CommonInfo straight from the input through
     * the private constructor.
     */
    private static final Parser<CommonInfo> PARSER =
        new AbstractParser<CommonInfo>() {
      @Override
      public CommonInfo parsePartialFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // parsePartialFrom is used by mergeFrom_13. A parse error here surfaces as InvalidProtocolBufferException and is
        // handled there.
        return new CommonInfo(input, extensionRegistry);
      }
    };

    public static final class Builder extends
        GeneratedMessageV3.b implements
        CommonInfoOrBuilder {
      private long availableMemory_;
      private long availableStorageSize_;
      private long currentTime_;
      private boolean isFirstLaunch_;
      private boolean isFreshInstall_;
      private boolean isRoot_;
      private boolean isSimulator_;
      private boolean isVpn_;
      private double latitude_;
      private double longitude_;
      private int networkStatus_;
      private int osType_;
      private long rnBundleCount_;
      private double screenBrightness_;
      private double screenDensity_;
      private int screenHeight_;
      private int screenWidth_;
      private long totalMemory_;
      private long totalStorageSize_;
      private double v0_;
      private double v10_;
      private double v11_;
      private double v12_;
      private double v13_;
      private double v14_;
      private double v1_;
      private double v2_;
      private double v3_;
      private double v4_;
      private double v5_;
      private double v6_;
      private double v7_;
      private double v8_;
      private double v9_;
      /**
       * String fields start as "" rather than null. Unset fields therefore read as empty, which is
       * exactly what mergeFrom tests to decide whether to copy.
       */
      private Object bundleId_ = "";
      private Object appVersion_ = "";
      private Object apmSdkVersion_ = "";
      private Object sessionId_ = "";
      private Object deSessionId_ = "";
      private Object deviceType_ = "";
      private Object osVersion_ = "";
      private Object deviceId_ = "";
      private Object userId_ = "";
      private Object carrierProviderName_ = "";
      private Object carrierProviderCode_ = "";
      private Object localWifiIp_ = "";
      private Object proxyHost_ = "";
      private Object proxyPort_ = "";
      private Object rnBundleVersion_ = "";
      private Object timezone_ = "";
      private Object region_ = "";
      private Object d0_ = "";
      private Object d1_ = "";
      private Object d2_ = "";
      private Object d3_ = "";
      private Object d4_ = "";
      private Object d5_ = "";
      private Object d6_ = "";
      private Object d7_ = "";
      private Object d8_ = "";
      private Object d9_ = "";
      private Object d10_ = "";
      private Object d11_ = "";
      private Object d12_ = "";
      private Object d13_ = "";
      private Object d14_ = "";

      /**
       * The parent is passed on to the superclass before builder initialization. Nested-builder
       * change notifications depend on that parent.
       */
      private Builder(GeneratedMessageV3.c parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Message.a clear() {
        // clear, clear_2 and clear_3 are overloads for different return types. All of them end in
        // clear_3, so the reset logic lives in one place.
        return clear_3();
      }

      @Override
      public MessageLite.a clear_2() {
        return clear_3();
      }

      @Override
      public Builder clear_3() {
        // The superclass clear runs first, before the fields below are reset. Afterwards each
        // field equals the default used by the initializers above.
        super.clear_4();
        bundleId_ = "";
        appVersion_ = "";
        apmSdkVersion_ = "";
        sessionId_ = "";
        deSessionId_ = "";
        deviceType_ = "";
        osType_ = 0;
        osVersion_ = "";
        deviceId_ = "";
        userId_ = "";
        networkStatus_ = 0;
        carrierProviderName_ = "";
        carrierProviderCode_ = "";
        totalStorageSize_ = 0L;
        availableStorageSize_ = 0L;
        localWifiIp_ = "";
        isVpn_ = false;
        proxyHost_ = "";
        proxyPort_ = "";
        isRoot_ = false;
        isSimulator_ = false;
        rnBundleCount_ = 0L;
        rnBundleVersion_ = "";
        currentTime_ = 0L;
        screenWidth_ = 0;
        screenHeight_ = 0;
        screenDensity_ = 0;
        timezone_ = "";
        region_ = "";
        screenBrightness_ = 0;
        totalMemory_ = 0L;
        availableMemory_ = 0L;
        isFirstLaunch_ = false;
        isFreshInstall_ = false;
        // 0L is widened to 0.0 for these double fields. The reset value is the same as a literal
        // 0.
        latitude_ = 0L;
        longitude_ = 0L;
        d0_ = "";
        d1_ = "";
        d2_ = "";
        d3_ = "";
        d4_ = "";
        d5_ = "";
        d6_ = "";
        d7_ = "";
        d8_ = "";
        d9_ = "";
        d10_ = "";
        d11_ = "";
        d12_ = "";
        d13_ = "";
        d14_ = "";
        v0_ = 0L;
        v1_ = 0L;
        v2_ = 0L;
        v3_ = 0L;
        v4_ = 0L;
        v5_ = 0L;
        v6_ = 0L;
        v7_ = 0L;
        v8_ = 0L;
        v9_ = 0L;
        v10_ = 0L;
        v11_ = 0L;
        v12_ = 0L;
        v13_ = 0L;
        v14_ = 0L;
        return this;
      }

      @Override
      public CommonInfo getDefaultInstanceForType() {
        return CommonInfo.getDefaultInstance();
      }

      @Override
      public Message.a clone() {
        // Both clone variants delegate to clone_4 and return the same Builder copy.
        return clone_4();
      }
      @Override
      public MessageLite.a clone_3() {
        return clone_4();
      }
      @Override
      public Builder clone_4() {
        // The superclass returns its own type. The cast is valid because the object being cloned
        // is this Builder.
        return (Builder) super.clone_4();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }
      @Override
      public Message.a clearOneof(
          Descriptors.h oneof) {
        return clearOneof_2(oneof);
      }
      @Override
      public Builder clearOneof_2(
          Descriptors.h oneof) {
        return (Builder) super.clearOneof_2(oneof);
      }
      @Override
      public Builder setRepeatedField_2(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }
      @Override
      public final Builder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }
      @Override
      public Message.a mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }
      @Override
      public final Builder mergeUnknownFields_2(
          UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }
      @Override
      public Builder mergeFrom(Message other) {
        // A CommonInfo takes the typed field-by-field merge. Any other Message falls back to the
        // superclass merge.
        if (other instanceof CommonInfo) {
          return mergeFrom((CommonInfo)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges proto3-style: a field from other is copied only when it differs from its default
       * (empty string, 0, false, 0.0). A default in other therefore never overwrites a value
       * already set here. For example, merging osType 0 into a builder holding 2 keeps 2.
       */
      public Builder mergeFrom(CommonInfo other) {
        // Compared by identity, so a merge with the shared default instance does nothing. It also
        // skips the unknown-field merge and the onChanged call.
        if (other == CommonInfo.getDefaultInstance()) return this;
        // The stored object is copied as it is, without converting it, and only after
        // getBundleId() confirms it is non-empty. The same pattern applies to every string field
        // below.
        if (!other.getBundleId().isEmpty()) {
          bundleId_ = other.bundleId_;
          onChanged();
        }
        if (!other.getAppVersion().isEmpty()) {
          appVersion_ = other.appVersion_;
          onChanged();
        }
        if (!other.getApmSdkVersion().isEmpty()) {
          apmSdkVersion_ = other.apmSdkVersion_;
          onChanged();
        }
        if (!other.getSessionId().isEmpty()) {
          sessionId_ = other.sessionId_;
          onChanged();
        }
        if (!other.getDeSessionId().isEmpty()) {
          deSessionId_ = other.deSessionId_;
          onChanged();
        }
        if (!other.getDeviceType().isEmpty()) {
          deviceType_ = other.deviceType_;
          onChanged();
        }
        // Numeric fields go through their setters, which are not shown. Only a non-zero value
        // replaces the current one.
        if (other.getOsType() != 0) {
          setOsType(other.getOsType());
        }
        if (!other.getOsVersion().isEmpty()) {
          osVersion_ = other.osVersion_;
          onChanged();
        }
        if (!other.getDeviceId().isEmpty()) {
          deviceId_ = other.deviceId_;
          onChanged();
        }
        if (!other.getUserId().isEmpty()) {
          userId_ = other.userId_;
          onChanged();
        }
        if (other.getNetworkStatus() != 0) {
          setNetworkStatus(other.getNetworkStatus());
        }
        if (!other.getCarrierProviderName().isEmpty()) {
          carrierProviderName_ = other.carrierProviderName_;
          onChanged();
        }
        if (!other.getCarrierProviderCode().isEmpty()) {
          carrierProviderCode_ = other.carrierProviderCode_;
          onChanged();
        }
        if (other.getTotalStorageSize() != 0L) {
          setTotalStorageSize(other.getTotalStorageSize());
        }
        if (other.getAvailableStorageSize() != 0L) {
          setAvailableStorageSize(other.getAvailableStorageSize());
        }
        if (!other.getLocalWifiIp().isEmpty()) {
          localWifiIp_ = other.localWifiIp_;
          onChanged();
        }
        // A boolean is copied only when true. A false in other can never clear a flag that was
        // already set here.
        if (other.getIsVpn()) {
          setIsVpn(other.getIsVpn());
        }
        if (!other.getProxyHost().isEmpty()) {
          proxyHost_ = other.proxyHost_;
          onChanged();
        }
        if (!other.getProxyPort().isEmpty()) {
          proxyPort_ = other.proxyPort_;
          onChanged();
        }
        if (other.getIsRoot()) {
          setIsRoot(other.getIsRoot());
        }
        if (other.getIsSimulator()) {
          setIsSimulator(other.getIsSimulator());
        }
        if (other.getRnBundleCount() != 0L) {
          setRnBundleCount(other.getRnBundleCount());
        }
        if (!other.getRnBundleVersion().isEmpty()) {
          rnBundleVersion_ = other.rnBundleVersion_;
          onChanged();
        }
        if (other.getCurrentTime() != 0L) {
          setCurrentTime(other.getCurrentTime());
        }
        if (other.getScreenWidth() != 0) {
          setScreenWidth(other.getScreenWidth());
        }
        if (other.getScreenHeight() != 0) {
          setScreenHeight(other.getScreenHeight());
        }
        // The long literal widens to 0.0 for a double comparison. A source value of -0.0 is equal
        // to it and is not copied, while NaN is unequal and is copied.
        if (other.getScreenDensity() != 0L) {
          setScreenDensity(other.getScreenDensity());
        }
        if (!other.getTimezone().isEmpty()) {
          timezone_ = other.timezone_;
          onChanged();
        }
        if (!other.getRegion().isEmpty()) {
          region_ = other.region_;
          onChanged();
        }
        if (other.getScreenBrightness() != 0L) {
          setScreenBrightness(other.getScreenBrightness());
        }
        if (other.getTotalMemory() != 0L) {
          setTotalMemory(other.getTotalMemory());
        }
        if (other.getAvailableMemory() != 0L) {
          setAvailableMemory(other.getAvailableMemory());
        }
        if (other.getIsFirstLaunch()) {
          setIsFirstLaunch(other.getIsFirstLaunch());
        }
        if (other.getIsFreshInstall()) {
          setIsFreshInstall(other.getIsFreshInstall());
        }
        if (other.getLatitude() != 0L) {
          setLatitude(other.getLatitude());
        }
        if (other.getLongitude() != 0L) {
          setLongitude(other.getLongitude());
        }
        if (!other.getD0().isEmpty()) {
          d0_ = other.d0_;
          onChanged();
        }
        if (!other.getD1().isEmpty()) {
          d1_ = other.d1_;
          onChanged();
        }
        if (!other.getD2().isEmpty()) {
          d2_ = other.d2_;
          onChanged();
        }
        if (!other.getD3().isEmpty()) {
          d3_ = other.d3_;
          onChanged();
        }
        if (!other.getD4().isEmpty()) {
          d4_ = other.d4_;
          onChanged();
        }
        if (!other.getD5().isEmpty()) {
          d5_ = other.d5_;
          onChanged();
        }
        if (!other.getD6().isEmpty()) {
          d6_ = other.d6_;
          onChanged();
        }
        if (!other.getD7().isEmpty()) {
          d7_ = other.d7_;
          onChanged();
        }
        if (!other.getD8().isEmpty()) {
          d8_ = other.d8_;
          onChanged();
        }
        if (!other.getD9().isEmpty()) {
          d9_ = other.d9_;
          onChanged();
        }
        if (!other.getD10().isEmpty()) {
          d10_ = other.d10_;
          onChanged();
        }
        if (!other.getD11().isEmpty()) {
          d11_ = other.d11_;
          onChanged();
        }
        if (!other.getD12().isEmpty()) {
          d12_ = other.d12_;
          onChanged();
        }
        if (!other.getD13().isEmpty()) {
          d13_ = other.d13_;
          onChanged();
        }
        if (!other.getD14().isEmpty()) {
          d14_ = other.d14_;
          onChanged();
        }
        if (other.getV0() != 0L) {
          setV0(other.getV0());
        }
        if (other.getV1() != 0L) {
          setV1(other.getV1());
        }
        if (other.getV2() != 0L) {
          setV2(other.getV2());
        }
        if (other.getV3() != 0L) {
          setV3(other.getV3());
        }
        if (other.getV4() != 0L) {
          setV4(other.getV4());
        }
        if (other.getV5() != 0L) {
          setV5(other.getV5());
        }
        if (other.getV6() != 0L) {
          setV6(other.getV6());
        }
        if (other.getV7() != 0L) {
          setV7(other.getV7());
        }
        if (other.getV8() != 0L) {
          setV8(other.getV8());
        }
        if (other.getV9() != 0L) {
          setV9(other.getV9());
        }
        if (other.getV10() != 0L) {
          setV10(other.getV10());
        }
        if (other.getV11() != 0L) {
          setV11(other.getV11());
        }
        if (other.getV12() != 0L) {
          setV12(other.getV12());
        }
        if (other.getV13() != 0L) {
          setV13(other.getV13());
        }
        if (other.getV14() != 0L) {
          setV14(other.getV14());
        }
        // Unknown fields from other are merged after all known fields. onChanged then fires once
        // more, even if no field was copied.
        this.mergeUnknownFields_2(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // This message declares no required fields, so build-time initialization checks always
        // pass.
        return true;
      }

      @Override
      public Message.a mergeFrom_11(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // mergeFrom_11, mergeFrom_12 and mergeFrom(CodedInputStream, ExtensionRegistryLite) differ only in declared return type.
        // Each delegates to mergeFrom_13, so stream parsing behaves the same through any of them.
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public AbstractMessageLite.a mergeFrom_12(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public MessageLite.a mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public Builder mergeFrom_13(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Stays null unless parsing returns a message or the exception carries a partial one. In
        // that case the finally block merges nothing.
        CommonInfo parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was parsed before the failure
          parsedMessage = (CommonInfo) e.a();
          // The finally block still runs, so when this exception reaches the caller the builder
          // already holds every field parsed before the failure.
          throw e.l();
        } finally {
          // Runs on both success and failure. On success it merges the full parsed message.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    // ========== SDK 核心信息 ==========

    private volatile Object bundleId_;

    /**
     * String fields are held as Object so either a String or a ByteString can be stored. The paired
     * getters return each form, and mergeFrom copies this reference directly.
     */
    private volatile Object appVersion_;

    private volatile Object apmSdkVersion_;

    private volatile Object sessionId_;

    private volatile Object deSessionId_;

    // ========== 设备信息 ==========

    private volatile Object deviceType_;

    /**
     * Primitive fields keep their language defaults (0, 0L, false, 0.0) when not set, matching the
     * values the Builder resets to.
     */
    private int osType_;

    private volatile Object osVersion_;

    private volatile Object deviceId_;

    private volatile Object userId_;

    // ========== 网络信息 ==========

    private int networkStatus_;

    private volatile Object carrierProviderName_;

    private volatile Object carrierProviderCode_;

    // ========== 存储信息 ==========

    private long totalStorageSize_;

    private long availableStorageSize_;

    // ========== 网络扩展 ==========

    private volatile Object localWifiIp_;

    private boolean isVpn_;

    private volatile Object proxyHost_;

    private volatile Object proxyPort_;

    // ========== 设备状态 ==========

    private boolean isRoot_;

    private boolean isSimulator_;

    // ========== RN 信息 ==========

    private long rnBundleCount_;

    private volatile Object rnBundleVersion_;

    // ========== 时间/屏幕/本地化 ==========

    private long currentTime_;

    private int screenWidth_;

    private int screenHeight_;

    private double screenDensity_;

    private volatile Object timezone_;

    private volatile Object region_;

    private double screenBrightness_;

    // ========== 内存信息 ==========

    private long totalMemory_;

    private long availableMemory_;

    // ========== 启动信息 ==========

    private boolean isFirstLaunch_;

    private boolean isFreshInstall_;

    // ========== 位置信息 ==========

    private double latitude_;

    private double longitude_;

    // ========== 扩展字段 D0-D14 (字符串) ==========
    private volatile Object d0_;
    private volatile Object d1_;
    private volatile Object d2_;
    private volatile Object d3_;
    private volatile Object d4_;
    private volatile Object d5_;
    private volatile Object d6_;
    private volatile Object d7_;
    private volatile Object d8_;
    private volatile Object d9_;
    private volatile Object d10_;
    private volatile Object d11_;
    private volatile Object d12_;
    private volatile Object d13_;
    private volatile Object d14_;

    // ========== 扩展数值字段 V0-V14 ==========
    private double v0_;
    private double v1_;
    private double v2_;
    private double v3_;
    private double v4_;
    private double v5_;
    private double v6_;
    private double v7_;
    private double v8_;
    private double v9_;
    private double v10_;
    private double v11_;
    private double v12_;
    private double v13_;
    private double v14_;
  }

}
