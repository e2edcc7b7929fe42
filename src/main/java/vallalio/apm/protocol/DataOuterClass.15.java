package vallalio.apm.protocol;


import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Descriptors;


public final class DataOuterClass {

  /**
   * Message of session, device, network and screen values. Its fields are filled only by
   * Builder.buildPartial, which copies the builder's fields into a new instance one by one.
   */
  public static final class CommonInfo extends
      GeneratedMessageV3 implements
      CommonInfoOrBuilder {
    /**
     * Each string field holds either a String (from the plain setter) or a ByteString (from the matching
     * Bytes setter), which is why it is typed Object. Being volatile, a reference swapped in on
     * one thread is visible to other threads without locking.
     */
    private volatile Object bundleId_;
    private volatile Object appVersion_;
    private volatile Object apmSdkVersion_;
    private volatile Object sessionId_;
    private volatile Object deSessionId_;
    private volatile Object deviceType_;
    private volatile Object osVersion_;
    private volatile Object deviceId_;
    private volatile Object userId_;
    private volatile Object carrierProviderName_;
    private volatile Object carrierProviderCode_;
    private volatile Object localWifiIp_;
    private volatile Object proxyHost_;
    private volatile Object proxyPort_;
    private volatile Object rnBundleVersion_;
    private volatile Object timezone_;
    private volatile Object region_;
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
    /**
     * Numeric and boolean fields have no initializer, so a message built without setting them
     * carries 0, 0.0 or false.
     */
    private double v14_;
    private double v13_;
    private double v12_;
    private double v11_;
    private double v10_;
    private double v9_;
    private double v8_;
    private double v7_;
    private double v6_;
    private double v5_;
    private double v4_;
    private double v3_;
    private double v2_;
    private double v1_;
    private double v0_;
    private double longitude_;
    private double latitude_;
    private boolean isFreshInstall_;
    private boolean isFirstLaunch_;
    private long availableMemory_;
    private long totalMemory_;
    private double screenBrightness_;
    private double screenDensity_;
    private int screenHeight_;
    private int screenWidth_;
    private long currentTime_;
    private long rnBundleCount_;
    private boolean isSimulator_;
    private boolean isRoot_;
    private boolean isVpn_;
    private long availableStorageSize_;
    private long totalStorageSize_;
    private int networkStatus_;
    private int osType_;

    /**
     * Mutable builder for CommonInfo. Every setter returns this so calls can be chained, and each
     * one stores the value before calling onChanged.
     */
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
       * String fields start as "" so that a field whose setter is never called still reaches
       * buildPartial as an empty string, never null. Numeric and boolean fields rely on the Java
       * defaults of 0, 0.0 and false.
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
       * Private, so a Builder can only be created by code inside CommonInfo.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }


      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        // Narrows the inherited return type to Builder so a chain of calls keeps access to the
        // CommonInfo setters.
        return (Builder) super.addRepeatedField(field, value);
      }

      @Override
      public CommonInfo build() {
        // The message is assembled first and checked afterwards. A message that fails the check is
        // discarded here rather than returned.
        CommonInfo info = buildPartial();
        if (!info.isInitialized()) {
          // Thrown when isInitialized reports false on the assembled message. A caller that needs
          // the message regardless can call buildPartial, which skips this check.
          throw AbstractMessage.a.newUninitializedMessageException(info);
        }
        return info;
      }

      @Override
      public CommonInfo buildPartial() {
        // Every field is copied by reference. The setters replace the builder's reference rather
        // than changing the held value, so calling a setter after building leaves the returned
        // message as it was. The same builder can also build again.
        CommonInfo info = new CommonInfo(this);
        info.bundleId_ = bundleId_;
        info.appVersion_ = appVersion_;
        info.apmSdkVersion_ = apmSdkVersion_;
        info.sessionId_ = sessionId_;
        info.deSessionId_ = deSessionId_;
        info.deviceType_ = deviceType_;
        info.osType_ = osType_;
        info.osVersion_ = osVersion_;
        info.deviceId_ = deviceId_;
        info.userId_ = userId_;
        info.networkStatus_ = networkStatus_;
        info.carrierProviderName_ = carrierProviderName_;
        info.carrierProviderCode_ = carrierProviderCode_;
        info.totalStorageSize_ = totalStorageSize_;
        info.availableStorageSize_ = availableStorageSize_;
        info.localWifiIp_ = localWifiIp_;
        info.isVpn_ = isVpn_;
        info.proxyHost_ = proxyHost_;
        info.proxyPort_ = proxyPort_;
        info.isRoot_ = isRoot_;
        info.isSimulator_ = isSimulator_;
        info.rnBundleCount_ = rnBundleCount_;
        info.rnBundleVersion_ = rnBundleVersion_;
        info.currentTime_ = currentTime_;
        info.screenWidth_ = screenWidth_;
        info.screenHeight_ = screenHeight_;
        info.screenDensity_ = screenDensity_;
        info.timezone_ = timezone_;
        info.region_ = region_;
        info.screenBrightness_ = screenBrightness_;
        info.totalMemory_ = totalMemory_;
        info.availableMemory_ = availableMemory_;
        info.isFirstLaunch_ = isFirstLaunch_;
        info.isFreshInstall_ = isFreshInstall_;
        info.latitude_ = latitude_;
        info.longitude_ = longitude_;
        info.d0_ = d0_;
        info.d1_ = d1_;
        info.d2_ = d2_;
        info.d3_ = d3_;
        info.d4_ = d4_;
        info.d5_ = d5_;
        info.d6_ = d6_;
        info.d7_ = d7_;
        info.d8_ = d8_;
        info.d9_ = d9_;
        info.d10_ = d10_;
        info.d11_ = d11_;
        info.d12_ = d12_;
        info.d13_ = d13_;
        info.d14_ = d14_;
        info.v0_ = v0_;
        info.v1_ = v1_;
        info.v2_ = v2_;
        info.v3_ = v3_;
        info.v4_ = v4_;
        info.v5_ = v5_;
        info.v6_ = v6_;
        info.v7_ = v7_;
        info.v8_ = v8_;
        info.v9_ = v9_;
        info.v10_ = v10_;
        info.v11_ = v11_;
        info.v12_ = v12_;
        info.v13_ = v13_;
        info.v14_ = v14_;
        // Called only once every field has been copied into info.
        onBuilt();
        return info;
      }

      /**
       * <pre>
       ** 会话ID
       * </pre>
       *
       * @param value The sessionId to set.
       * @return This builder for chaining.
       */
      public Builder setSessionId(
          String value) {
        // Null is rejected before any state changes, so a failed call leaves the field as it was
        // and onChanged is not reached. Every String and Bytes setter in this builder follows the
        // same rule.
        if (value == null) { throw new NullPointerException(); }

        sessionId_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 会话ID
       * </pre>
       *
       * @param value The bytes for sessionId to set.
       * @return This builder for chaining.
       */
      public Builder setSessionIdBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // The bytes value is passed to CommonInfo.access$7700 before it is stored. If that call
        // throws, sessionId_ keeps its previous value and onChanged is not reached. Once stored,
        // the field holds a ByteString rather than a String.
        CommonInfo.access$7700(value);

        sessionId_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The deSessionId to set.
       * @return This builder for chaining.
       */
      public Builder setDeSessionId(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        deSessionId_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The bytes for deSessionId to set.
       * @return This builder for chaining.
       */
      public Builder setDeSessionIdBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Same order as the other Bytes setters: the null check, then CommonInfo.access$7800, then
        // the store. A throw at either step leaves deSessionId_ unchanged.
        CommonInfo.access$7800(value);

        deSessionId_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 设备类型
       * </pre>
       *
       * @param value The deviceType to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceType(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        deviceType_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 设备类型
       * </pre>
       *
       * @param value The bytes for deviceType to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceTypeBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // deviceType_ is replaced only after CommonInfo.access$7900 returns normally.
        CommonInfo.access$7900(value);

        deviceType_ = value;
        onChanged();
        return this;
      }

      /**
       * The value is not range-checked, so any int, negative included, is stored as given.
       * setNetworkStatus, setScreenWidth and setScreenHeight behave the same way.
       */
      public Builder setOsType(int value) {

        osType_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 操作系统版本
       * </pre>
       *
       * @param value The osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersion(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        osVersion_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 操作系统版本
       * </pre>
       *
       * @param value The bytes for osVersion to set.
       * @return This builder for chaining.
       */
      public Builder setOsVersionBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$8000(value);

        osVersion_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 设备ID
       * </pre>
       *
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        deviceId_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 设备ID
       * </pre>
       *
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$8100(value);

        deviceId_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 用户ID
       * </pre>
       *
       * @param value The userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserId(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        userId_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 用户ID
       * </pre>
       *
       * @param value The bytes for userId to set.
       * @return This builder for chaining.
       */
      public Builder setUserIdBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$8200(value);

        userId_ = value;
        onChanged();
        return this;
      }

      public Builder setNetworkStatus(int value) {

        networkStatus_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 运营商名称
       * </pre>
       *
       * @param value The carrierProviderName to set.
       * @return This builder for chaining.
       */
      public Builder setCarrierProviderName(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        carrierProviderName_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 运营商名称
       * </pre>
       *
       * @param value The bytes for carrierProviderName to set.
       * @return This builder for chaining.
       */
      public Builder setCarrierProviderNameBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$8300(value);

        carrierProviderName_ = value;
        onChanged();
        return this;
      }

      /**
       * Any long, including a negative one, is stored unchanged. No bound is checked, and
       * setTotalMemory does the same.
       */
      public Builder setTotalStorageSize(long value) {

        totalStorageSize_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The totalMemory to set.
       * @return This builder for chaining.
       */
      public Builder setTotalMemory(long value) {

        totalMemory_ = value;
        onChanged();
        return this;
      }
      /**
       * <pre>
       **本地wifi ip地址
       * </pre>
       *
       * @param value The localWifiIp to set.
       * @return This builder for chaining.
       */
      public Builder setLocalWifiIp(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        localWifiIp_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       **本地wifi ip地址
       * </pre>
       *
       * @param value The bytes for localWifiIp to set.
       * @return This builder for chaining.
       */
      public Builder setLocalWifiIpBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // localWifiIp_ takes the bytes value only after CommonInfo.access$8500 returns normally.
        // No format check is applied here.
        CommonInfo.access$8500(value);

        localWifiIp_ = value;
        onChanged();
        return this;
      }


      /**
       * <pre>
       **设备是否开启了vpn
       * </pre>
       *
       * @param value The isVpn to set.
       * @return This builder for chaining.
       */
      public Builder setIsVpn(boolean value) {

        isVpn_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       ** 代理主机
       * </pre>
       *
       * @param value The proxyHost to set.
       * @return This builder for chaining.
       */
      public Builder setProxyHost(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        proxyHost_ = value;
        onChanged();
        return this;
      }

      public Builder setProxyHostBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$8600(value);

        proxyHost_ = value;
        onChanged();
        return this;
      }

      public Builder setProxyPort(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        proxyPort_ = value;
        onChanged();
        return this;
      }

      public Builder setProxyPortBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // proxyPort_ is a string field, so the value is not parsed or checked as a number on
        // either setter.
        CommonInfo.access$8700(value);

        proxyPort_ = value;
        onChanged();
        return this;
      }

      public Builder setIsRoot(boolean value) {

        isRoot_ = value;
        onChanged();
        return this;
      }

      public Builder setIsSimulator(boolean value) {

        isSimulator_ = value;
        onChanged();
        return this;
      }

      /**
       * The count is stored as given, with no link to rnBundleVersion_ enforced.
       */
      public Builder setRnBundleCount(long value) {

        rnBundleCount_ = value;
        onChanged();
        return this;
      }

      public Builder setRnBundleVersion(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        rnBundleVersion_ = value;
        onChanged();
        return this;
      }

      public Builder setRnBundleVersionBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$8800(value);

        rnBundleVersion_ = value;
        onChanged();
        return this;
      }

      /**
       * The value is stored exactly as passed. No unit conversion or clock reading happens here.
       */
      public Builder setCurrentTime(long value) {

        currentTime_ = value;
        onChanged();
        return this;
      }

      public Builder setScreenWidth(int value) {

        screenWidth_ = value;
        onChanged();
        return this;
      }

      public Builder setScreenHeight(int value) {

        screenHeight_ = value;
        onChanged();
        return this;
      }

      /**
       * Doubles are stored without any checks, so NaN or an infinity passes into the message as
       * given.
       */
      public Builder setScreenDensity(double value) {

        screenDensity_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       **设备时区
       * </pre>
       *
       * @param value The timezone to set.
       * @return This builder for chaining.
       */
      public Builder setTimezone(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        timezone_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       **设备时区
       * </pre>
       *
       * @param value The bytes for timezone to set.
       * @return This builder for chaining.
       */
      public Builder setTimezoneBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$8900(value);

        timezone_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       **设备地区
       * </pre>
       *
       * @param value The region to set.
       * @return This builder for chaining.
       */
      public Builder setRegion(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        region_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       **设备地区
       * </pre>
       *
       * @param value The bytes for region to set.
       * @return This builder for chaining.
       */
      public Builder setRegionBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$9000(value);

        region_ = value;
        onChanged();
        return this;
      }

      /**
       * <pre>
       **屏幕亮度
       * </pre>
       *
       * @param value The screenBrightness to set.
       * @return This builder for chaining.
       */
      public Builder setScreenBrightness(double value) {

        // The brightness is not clamped to any range.
        screenBrightness_ = value;
        onChanged();
        return this;
      }

      public Builder setIsFirstLaunch(boolean value) {

        isFirstLaunch_ = value;
        onChanged();
        return this;
      }

      public Builder setIsFreshInstall(boolean value) {

        isFreshInstall_ = value;
        onChanged();
        return this;
      }

      /**
       * The latitude is not checked against -90 to 90, so an out-of-range value is stored as
       * given.
       */
      public Builder setLatitude(double value) {

        latitude_ = value;
        onChanged();
        return this;
      }

      /**
       * The longitude is not checked against -180 to 180, so an out-of-range value is stored as
       * given.
       */
      public Builder setLongitude(double value) {

        longitude_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d0 to set.
       * @return This builder for chaining.
       */
      public Builder setD0(
          String value) {
        // d0 through d14 follow the same rules as the other string fields. The plain setter stores
        // a String, and the Bytes setter stores a ByteString after the matching access$ call. Both reject
        // null.
        if (value == null) { throw new NullPointerException(); }

        d0_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The bytes for d0 to set.
       * @return This builder for chaining.
       */
      public Builder setD0Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // d0_ is replaced only after CommonInfo.access$9100 returns normally.
        CommonInfo.access$9100(value);

        d0_ = value;
        onChanged();
        return this;
      }

      public Builder setD1(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d1_ = value;
        onChanged();
        return this;
      }

      public Builder setD1Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$9200(value);

        d1_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d2 to set.
       * @return This builder for chaining.
       */
      public Builder setD2(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d2_ = value;
        onChanged();
        return this;
      }

      public Builder setD2Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$9300(value);

        d2_ = value;
        onChanged();
        return this;
      }

      public Builder setD3(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d3_ = value;
        onChanged();
        return this;
      }

      public Builder setD3Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$9400(value);

        d3_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d4 to set.
       * @return This builder for chaining.
       */
      public Builder setD4(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d4_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The bytes for d4 to set.
       * @return This builder for chaining.
       */
      public Builder setD4Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$9500(value);

        d4_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d5 to set.
       * @return This builder for chaining.
       */
      public Builder setD5(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d5_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The bytes for d5 to set.
       * @return This builder for chaining.
       */
      public Builder setD5Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$9600(value);

        d5_ = value;
        onChanged();
        return this;
      }

      public Builder setD6(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d6_ = value;
        onChanged();
        return this;
      }

      public Builder setD6Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$9700(value);

        d6_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d7 to set.
       * @return This builder for chaining.
       */
      public Builder setD7(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d7_ = value;
        onChanged();
        return this;
      }

      public Builder setD7Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$9800(value);

        d7_ = value;
        onChanged();
        return this;
      }

      public Builder setD8(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d8_ = value;
        onChanged();
        return this;
      }

      public Builder setD8Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$9900(value);

        d8_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d9 to set.
       * @return This builder for chaining.
       */
      public Builder setD9(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d9_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The bytes for d9 to set.
       * @return This builder for chaining.
       */
      public Builder setD9Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$10000(value);

        d9_ = value;
        onChanged();
        return this;
      }

      public Builder setD10(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d10_ = value;
        onChanged();
        return this;
      }

      public Builder setD10Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$10100(value);

        d10_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d11 to set.
       * @return This builder for chaining.
       */
      public Builder setD11(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d11_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The bytes for d11 to set.
       * @return This builder for chaining.
       */
      public Builder setD11Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$10200(value);

        d11_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d12 to set.
       * @return This builder for chaining.
       */
      public Builder setD12(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d12_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The bytes for d12 to set.
       * @return This builder for chaining.
       */
      public Builder setD12Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$10300(value);

        d12_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d13 to set.
       * @return This builder for chaining.
       */
      public Builder setD13(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d13_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The bytes for d13 to set.
       * @return This builder for chaining.
       */
      public Builder setD13Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$10400(value);

        d13_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The d14 to set.
       * @return This builder for chaining.
       */
      public Builder setD14(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        d14_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The bytes for d14 to set.
       * @return This builder for chaining.
       */
      public Builder setD14Bytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        CommonInfo.access$10500(value);

        d14_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v0 to set.
       * @return This builder for chaining.
       */
      public Builder setV0(double value) {

        // v0 through v14 store the raw double with no validation. As with the other double
        // setters, NaN and infinities are kept as given.
        v0_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v1 to set.
       * @return This builder for chaining.
       */
      public Builder setV1(double value) {

        v1_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v2 to set.
       * @return This builder for chaining.
       */
      public Builder setV2(double value) {

        v2_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v3 to set.
       * @return This builder for chaining.
       */
      public Builder setV3(double value) {

        v3_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v4 to set.
       * @return This builder for chaining.
       */
      public Builder setV4(double value) {

        v4_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v5 to set.
       * @return This builder for chaining.
       */
      public Builder setV5(double value) {

        v5_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v6 to set.
       * @return This builder for chaining.
       */
      public Builder setV6(double value) {

        v6_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v7 to set.
       * @return This builder for chaining.
       */
      public Builder setV7(double value) {

        v7_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v8 to set.
       * @return This builder for chaining.
       */
      public Builder setV8(double value) {

        v8_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v9 to set.
       * @return This builder for chaining.
       */
      public Builder setV9(double value) {

        v9_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v10 to set.
       * @return This builder for chaining.
       */
      public Builder setV10(double value) {

        v10_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v11 to set.
       * @return This builder for chaining.
       */
      public Builder setV11(double value) {

        v11_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v12 to set.
       * @return This builder for chaining.
       */
      public Builder setV12(double value) {

        v12_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v13 to set.
       * @return This builder for chaining.
       */
      public Builder setV13(double value) {

        v13_ = value;
        onChanged();
        return this;
      }

      /**
       * @param value The v14 to set.
       * @return This builder for chaining.
       */
      public Builder setV14(double value) {

        v14_ = value;
        onChanged();
        return this;
      }

      @Override
      public MessageLite build_2() {
        // Forwards to build, so it throws in exactly the same case, but with MessageLite as the declared
        // return type.
        return build();
      }

      @Override
      public GeneratedMessageV3.b clear_4() {
        // Forwards to clear_3 and returns its result as GeneratedMessageV3.b.
        return clear_3();
      }

      @Override
      public AbstractMessageLite.a clone_2() {
        // Forwards to clone_4 and returns its result as AbstractMessageLite.a.
        return clone_4();
      }

      @Override
      public MessageLite getDefaultInstanceForType_2() {
        // Forwards to getDefaultInstanceForType and exposes it with the MessageLite return type.
        return getDefaultInstanceForType();
      }

      @Override
      public Message.a setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        // Forwards to setRepeatedField_2 with the same field, index and value. The result is
        // returned as Message.a, not as Builder, so chaining after this call loses the CommonInfo
        // setters.
        return setRepeatedField_2(field, index, value);
      }
    }
  }

}
