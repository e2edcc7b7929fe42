package vallalio.apm.protocol;


import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
/**
 * Holder for the generated message types of this protocol. CommonInfo is a flat message of string,
 * integer, boolean and double fields numbered 1 to 66 with no gaps.
 */
public final class DataOuterClass {

/**
 * Protobuf type {@code vallalio.apm.protocol.CommonInfo}
 */
public static final class CommonInfo extends
    GeneratedMessageV3 implements
    CommonInfoOrBuilder {
/**
 * One shared parser instance for every CommonInfo. Each parsed message is built by the stream
 * constructor, and getParserForType returns this same object.
 */
private static final Parser<CommonInfo>
    PARSER = new AbstractParser<CommonInfo>() {
  @Override
  public CommonInfo parsePartialFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    // The extension registry is passed through unchanged, so parsing here has no extra setup
    // beyond the constructor.
    return new CommonInfo(input, extensionRegistry);
  }
};

    /**
     * Every string field below is typed Object and holds either a String or a ByteString form of the same
     * value. The paired getters swap between the two, so these fields must never be null: a null
     * would pass the instanceof test and fail in the other branch.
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
    /**
     * Fields are volatile so that a form stored by one thread's getter is visible to other
     * threads. Two threads may still both convert and store; the last write wins.
     */
    private volatile Object proxyPort_;
  /**
   * <code>string rnBundleVersion = 23;</code>
   */
  private volatile Object rnBundleVersion_;
  /**
   * <code>string timezone = 28;</code>
   */
  private volatile Object timezone_;
  /**
   * <code>string region = 29;</code>
   */
  private volatile Object region_;
  /**
   * <code>string d0 = 37;</code>
   */
  private volatile Object d0_;
  /**
   * <code>string d1 = 38;</code>
   */
  private volatile Object d1_;
  /**
   * <code>string d2 = 39;</code>
   */
  private volatile Object d2_;
  /**
   * <code>string d3 = 40;</code>
   */
  private volatile Object d3_;
  /**
   * <code>string d4 = 41;</code>
   */
  private volatile Object d4_;
  /**
   * <code>string d5 = 42;</code>
   */
  private volatile Object d5_;
  /**
   * <code>string d6 = 43;</code>
   */
  private volatile Object d6_;
  /**
   * <code>string d7 = 44;</code>
   */
  private volatile Object d7_;
  /**
   * <code>string d8 = 45;</code>
   */
  private volatile Object d8_;
  /**
   * <code>string d9 = 46;</code>
   */
  private volatile Object d9_;
  /**
   * <code>string d10 = 47;</code>
   */
  private volatile Object d10_;
  /**
   * <code>string d11 = 48;</code>
   */
  private volatile Object d11_;
  /**
   * <code>string d12 = 49;</code>
   */
  private volatile Object d12_;
  /**
   * <code>string d13 = 50;</code>
   */
  private volatile Object d13_;
  /**
   * <code>string d14 = 51;</code>
   */
  private volatile Object d14_;
  /**
   * <code>double v14 = 66;</code>
   */
  private double v14_;
  /**
   * <code>double v13 = 65;</code>
   */
  private double v13_;
  /**
   * <code>double v12 = 64;</code>
   */
  private double v12_;
  /**
   * <code>double v11 = 63;</code>
   */
  private double v11_;
  /**
   * <code>double v10 = 62;</code>
   */
  private double v10_;
  /**
   * <code>double v9 = 61;</code>
   */
  private double v9_;
  /**
   * <code>double v8 = 60;</code>
   */
  private double v8_;
  /**
   * <code>double v7 = 59;</code>
   */
  private double v7_;
  /**
   * <code>double v6 = 58;</code>
   */
  private double v6_;
  /**
   * <code>double v5 = 57;</code>
   */
  private double v5_;
  /**
   * <code>double v4 = 56;</code>
   */
  private double v4_;
  /**
   * <code>double v3 = 55;</code>
   */
  private double v3_;
  /**
   * <code>double v2 = 54;</code>
   */
  private double v2_;
  /**
   * <code>double v1 = 53;</code>
   */
  private double v1_;
  /**
   * <code>double v0 = 52;</code>
   */
  private double v0_;
  /**
   * <code>double longitude = 36;</code>
   */
  private double longitude_;
  /**
   * <code>double latitude = 35;</code>
   */
  private double latitude_;
  /**
   * <code>bool isFreshInstall = 34;</code>
   */
  private boolean isFreshInstall_;
  /**
   * <code>bool isFirstLaunch = 33;</code>
   */
  private boolean isFirstLaunch_;
  /**
   * <code>int64 availableMemory = 32;</code>
   */
  private long availableMemory_;
  /**
   * <code>int64 totalMemory = 31;</code>
   */
  private long totalMemory_;
  /**
   * <code>double screenBrightness = 30;</code>
   */
  private double screenBrightness_;
  /**
   * <code>double screenDensity = 27;</code>
   */
  private double screenDensity_;
  /**
   * <code>int32 screenHeight = 26;</code>
   */
  private int screenHeight_;
  /**
   * <code>int32 screenWidth = 25;</code>
   */
  private int screenWidth_;
  /**
   * <code>int64 currentTime = 24;</code>
   */
  private long currentTime_;
  /**
   * <code>int64 rnBundleCount = 22;</code>
   */
  private long rnBundleCount_;
  /**
   * <code>bool isSimulator = 21;</code>
   */
  private boolean isSimulator_;
  /**
   * <code>bool isRoot = 20;</code>
   */
  private boolean isRoot_;
  /**
   * <code>bool isVpn = 17;</code>
   */
  private boolean isVpn_;
  /**
   * <code>int64 availableStorageSize = 15;</code>
   */
  private long availableStorageSize_;
  /**
   * <code>int64 totalStorageSize = 14;</code>
   */
  private long totalStorageSize_;
  /**
   * <code>int32 networkStatus = 11;</code>
   */
  private int networkStatus_;
  /**
   * <code>int32 osType = 7;</code>
   */
  private int osType_;

  /**
   * <code>string d5 = 42;</code>
   */
  @Override
  public ByteString
      getD5Bytes() {
    // Returns the ByteString form of d5. A String found here is converted once and written back, so the
    // next call takes the cheap branch. Alternating calls to getD5 and getD5Bytes convert on every
    // call, because each getter overwrites the other's cached form.
    Object ref = d5_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      d5_ = b;
      return b;
    } else {
      // Reached when the field already holds the ByteString form; it is returned as is, with no copy made
      // here.
      return (ByteString) ref;
    }
  }

  /**
   * Returns the String form of d6, converting from ByteString on first use and storing the result back in
   * d6_. The same pattern repeats for every string getter in this class.
   */
  @Override
  public String getD6() {
    Object ref = d6_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      // The cast assumes the field holds one of exactly two types. Any other object, including one
      // stored by new code, fails here with a ClassCastException.
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      d6_ = s;
      return s;
    }
  }
  /**
   * <code>string d6 = 43;</code>
   */
  @Override
  public ByteString
      getD6Bytes() {
    Object ref = d6_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      d6_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getD7() {
    Object ref = d7_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      d7_ = s;
      return s;
    }
  }
  /**
   * <code>string d7 = 44;</code>
   */
  @Override
  public ByteString
      getD7Bytes() {
    Object ref = d7_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      d7_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getD8() {
    Object ref = d8_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      d8_ = s;
      return s;
    }
  }
  /**
   * <code>string d8 = 45;</code>
   */
  @Override
  public ByteString
      getD8Bytes() {
    Object ref = d8_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      d8_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getD9() {
    Object ref = d9_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      d9_ = s;
      return s;
    }
  }
  /**
   * <code>string d9 = 46;</code>
   */
  @Override
  public ByteString
      getD9Bytes() {
    Object ref = d9_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      d9_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getDeSessionId() {
    Object ref = deSessionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      deSessionId_ = s;
      return s;
    }
  }
  /**
   * <code>string deSessionId = 5;</code>
   */
  @Override
  public ByteString
      getDeSessionIdBytes() {
    Object ref = deSessionId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      deSessionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getDeviceId() {
    Object ref = deviceId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      deviceId_ = s;
      return s;
    }
  }
  /**
   * <code>string deviceId = 9;</code>
   */
  @Override
  public ByteString
      getDeviceIdBytes() {
    Object ref = deviceId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      deviceId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getDeviceType() {
    Object ref = deviceType_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      deviceType_ = s;
      return s;
    }
  }
  /**
   * <code>string deviceType = 6;</code>
   */
  @Override
  public ByteString
      getDeviceTypeBytes() {
    Object ref = deviceType_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      deviceType_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>bool isFirstLaunch = 33;</code>
   */
  @Override
  public boolean getIsFirstLaunch() {
    return isFirstLaunch_;
  }

  /**
   * <code>bool isFreshInstall = 34;</code>
   */
  @Override
  public boolean getIsFreshInstall() {
    return isFreshInstall_;
  }

  /**
   * <code>bool isRoot = 20;</code>
   */
  @Override
  public boolean getIsRoot() {
    return isRoot_;
  }

  /**
   * <code>bool isSimulator = 21;</code>
   */
  @Override
  public boolean getIsSimulator() {
    return isSimulator_;
  }

  /**
   * <code>bool isVpn = 17;</code>
   */
  @Override
  public boolean getIsVpn() {
    return isVpn_;
  }

  /**
   * <code>double latitude = 35;</code>
   */
  @Override
  public double getLatitude() {
    return latitude_;
  }

  @Override
  public String getLocalWifiIp() {
    Object ref = localWifiIp_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      localWifiIp_ = s;
      return s;
    }
  }
  /**
   * <code>string localWifiIp = 16;</code>
   */
  @Override
  public ByteString
      getLocalWifiIpBytes() {
    Object ref = localWifiIp_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      localWifiIp_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>double longitude = 36;</code>
   */
  @Override
  public double getLongitude() {
    return longitude_;
  }

  /**
   * <code>int32 networkStatus = 11;</code>
   */
  @Override
  public int getNetworkStatus() {
    return networkStatus_;
  }

  /**
   * <code>int32 osType = 7;</code>
   */
  @Override
  public int getOsType() {
    return osType_;
  }

  @Override
  public String getOsVersion() {
    Object ref = osVersion_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      osVersion_ = s;
      return s;
    }
  }
  /**
   * <code>string osVersion = 8;</code>
   */
  @Override
  public ByteString
      getOsVersionBytes() {
    Object ref = osVersion_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      osVersion_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * Always returns the shared static PARSER, never a new instance.
   */
  @Override
  public Parser<CommonInfo> getParserForType() {
    return PARSER;
  }

  @Override
  public String getProxyHost() {
    Object ref = proxyHost_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      proxyHost_ = s;
      return s;
    }
  }
  /**
   * <code>string proxyHost = 18;</code>
   */
  @Override
  public ByteString
      getProxyHostBytes() {
    Object ref = proxyHost_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      proxyHost_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getProxyPort() {
    Object ref = proxyPort_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      proxyPort_ = s;
      return s;
    }
  }
  /**
   * <code>string proxyPort = 19;</code>
   */
  @Override
  public ByteString
      getProxyPortBytes() {
    Object ref = proxyPort_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      proxyPort_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getRegion() {
    Object ref = region_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      region_ = s;
      return s;
    }
  }
  /**
   * <code>string region = 29;</code>
   */
  @Override
  public ByteString
      getRegionBytes() {
    Object ref = region_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      region_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>int64 rnBundleCount = 22;</code>
   */
  @Override
  public long getRnBundleCount() {
    return rnBundleCount_;
  }

  @Override
  public String getRnBundleVersion() {
    Object ref = rnBundleVersion_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      rnBundleVersion_ = s;
      return s;
    }
  }
  /**
   * <code>string rnBundleVersion = 23;</code>
   */
  @Override
  public ByteString
      getRnBundleVersionBytes() {
    Object ref = rnBundleVersion_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      rnBundleVersion_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>double screenBrightness = 30;</code>
   */
  @Override
  public double getScreenBrightness() {
    return screenBrightness_;
  }

  /**
   * <code>double screenDensity = 27;</code>
   */
  @Override
  public double getScreenDensity() {
    return screenDensity_;
  }

  /**
   * <code>int32 screenHeight = 26;</code>
   */
  @Override
  public int getScreenHeight() {
    return screenHeight_;
  }

  /**
   * <code>int32 screenWidth = 25;</code>
   */
  @Override
  public int getScreenWidth() {
    return screenWidth_;
  }

  /**
   * Computes the encoded byte length of the message, counting only fields that differ from their
   * default. An all-default message with no unknown fields has size 0.
   */
  @Override
  public int getSerializedSize() {
    // memoizedSize of -1 means not yet computed. After the first call the cached total is returned
    // unchanged, so it stays right only while no field value changes afterward.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // The Bytes getter both tests for emptiness and leaves the encoded form in the field, so
    // computeStringSize receives the already-encoded value. Under standard protobuf encoding a
    // 5-character ASCII bundleId costs 1 tag byte + 1 length byte + 5 data bytes = 7 bytes.
    if (!getBundleIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, bundleId_);
    }
    if (!getAppVersionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(2, appVersion_);
    }
    if (!getApmSdkVersionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, apmSdkVersion_);
    }
    if (!getSessionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(4, sessionId_);
    }
    if (!getDeSessionIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(5, deSessionId_);
    }
    if (!getDeviceTypeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(6, deviceType_);
    }
    // Numeric and boolean fields follow the same rule as strings: a value of 0 or false adds
    // nothing and is read back as the default. That means a real 0 cannot be told apart from "not
    // set".
    if (osType_ != 0) {
      size += CodedOutputStream
        .m(7, osType_);
    }
    if (!getOsVersionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(8, osVersion_);
    }
    if (!getDeviceIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(9, deviceId_);
    }
    if (!getUserIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(10, userId_);
    }
    if (networkStatus_ != 0) {
      size += CodedOutputStream
        .m(11, networkStatus_);
    }
    if (!getCarrierProviderNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(12, carrierProviderName_);
    }
    if (!getCarrierProviderCodeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(13, carrierProviderCode_);
    }
    if (totalStorageSize_ != 0L) {
      size += CodedOutputStream
        .G(14, totalStorageSize_);
    }
    if (availableStorageSize_ != 0L) {
      size += CodedOutputStream
        .G(15, availableStorageSize_);
    }
    // From field 16 onward the protobuf tag no longer fits in one byte. An 8-character localWifiIp
    // therefore costs 2 + 1 + 8 = 11 bytes, one more than the same string in a field numbered 15
    // or lower.
    if (!getLocalWifiIpBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(16, localWifiIp_);
    }
    if (isVpn_ != false) {
      size += CodedOutputStream
        .c(17, isVpn_);
    }
    if (!getProxyHostBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(18, proxyHost_);
    }
    if (!getProxyPortBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(19, proxyPort_);
    }
    if (isRoot_ != false) {
      size += CodedOutputStream
        .c(20, isRoot_);
    }
    if (isSimulator_ != false) {
      size += CodedOutputStream
        .c(21, isSimulator_);
    }
    if (rnBundleCount_ != 0L) {
      size += CodedOutputStream
        .G(22, rnBundleCount_);
    }
    if (!getRnBundleVersionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(23, rnBundleVersion_);
    }
    if (currentTime_ != 0L) {
      size += CodedOutputStream
        .G(24, currentTime_);
    }
    if (screenWidth_ != 0) {
      size += CodedOutputStream
        .E(25, screenWidth_);
    }
    if (screenHeight_ != 0) {
      size += CodedOutputStream
        .E(26, screenHeight_);
    }
    // Double fields are compared with !=, so -0.0 counts as default and is skipped, while NaN is
    // not equal to 0 and is always counted. The same holds for every double test below.
    if (screenDensity_ != 0D) {
      size += CodedOutputStream
        .f(27, screenDensity_);
    }
    if (!getTimezoneBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(28, timezone_);
    }
    if (!getRegionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(29, region_);
    }
    if (screenBrightness_ != 0D) {
      size += CodedOutputStream
        .f(30, screenBrightness_);
    }
    if (totalMemory_ != 0L) {
      size += CodedOutputStream
        .G(31, totalMemory_);
    }
    if (availableMemory_ != 0L) {
      size += CodedOutputStream
        .G(32, availableMemory_);
    }
    if (isFirstLaunch_ != false) {
      size += CodedOutputStream
        .c(33, isFirstLaunch_);
    }
    if (isFreshInstall_ != false) {
      size += CodedOutputStream
        .c(34, isFreshInstall_);
    }
    if (latitude_ != 0D) {
      size += CodedOutputStream
        .f(35, latitude_);
    }
    if (longitude_ != 0D) {
      size += CodedOutputStream
        .f(36, longitude_);
    }
    // Fields are summed in ascending field number. The writer is expected to emit them in the same
    // order and under the same default-skipping rules, or the cached size will disagree with the
    // bytes written.
    if (!getD0Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(37, d0_);
    }
    if (!getD1Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(38, d1_);
    }
    if (!getD2Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(39, d2_);
    }
    if (!getD3Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(40, d3_);
    }
    if (!getD4Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(41, d4_);
    }
    if (!getD5Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(42, d5_);
    }
    if (!getD6Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(43, d6_);
    }
    if (!getD7Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(44, d7_);
    }
    if (!getD8Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(45, d8_);
    }
    if (!getD9Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(46, d9_);
    }
    if (!getD10Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(47, d10_);
    }
    if (!getD11Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(48, d11_);
    }
    if (!getD12Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(49, d12_);
    }
    if (!getD13Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(50, d13_);
    }
    if (!getD14Bytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(51, d14_);
    }
    if (v0_ != 0D) {
      size += CodedOutputStream
        .f(52, v0_);
    }
    if (v1_ != 0D) {
      size += CodedOutputStream
        .f(53, v1_);
    }
    if (v2_ != 0D) {
      size += CodedOutputStream
        .f(54, v2_);
    }
    if (v3_ != 0D) {
      size += CodedOutputStream
        .f(55, v3_);
    }
    if (v4_ != 0D) {
      size += CodedOutputStream
        .f(56, v4_);
    }
    if (v5_ != 0D) {
      size += CodedOutputStream
        .f(57, v5_);
    }
    if (v6_ != 0D) {
      size += CodedOutputStream
        .f(58, v6_);
    }
    if (v7_ != 0D) {
      size += CodedOutputStream
        .f(59, v7_);
    }
    if (v8_ != 0D) {
      size += CodedOutputStream
        .f(60, v8_);
    }
    if (v9_ != 0D) {
      size += CodedOutputStream
        .f(61, v9_);
    }
    if (v10_ != 0D) {
      size += CodedOutputStream
        .f(62, v10_);
    }
    if (v11_ != 0D) {
      size += CodedOutputStream
        .f(63, v11_);
    }
    if (v12_ != 0D) {
      size += CodedOutputStream
        .f(64, v12_);
    }
    if (v13_ != 0D) {
      size += CodedOutputStream
        .f(65, v13_);
    }
    if (v14_ != 0D) {
      size += CodedOutputStream
        .f(66, v14_);
    }
    // Unknown fields are added last, so data parsed from fields not declared here is kept in the
    // size and survives re-encoding.
    size += unknownFields.getSerializedSize();
    // Stored only after the full sum is done, so no caller ever sees a partial total.
    memoizedSize = size;
    return size;
  }

  /**
   * Like the other string getters, this rewrites sessionId_ with the String form. A later
   * getSessionIdBytes call, including the one inside getSerializedSize, converts it back again.
   */
  @Override
  public String getSessionId() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      sessionId_ = s;
      return s;
    }
  }
  /**
   * <code>string sessionId = 4;</code>
   */
  @Override
  public ByteString
      getSessionIdBytes() {
    Object ref = sessionId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      sessionId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getTimezone() {
    Object ref = timezone_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      timezone_ = s;
      return s;
    }
  }
  /**
   * <code>string timezone = 28;</code>
   */
  @Override
  public ByteString
      getTimezoneBytes() {
    Object ref = timezone_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      timezone_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>int64 totalMemory = 31;</code>
   */
  @Override
  public long getTotalMemory() {
    return totalMemory_;
  }

  /**
   * <code>int64 totalStorageSize = 14;</code>
   */
  @Override
  public long getTotalStorageSize() {
    return totalStorageSize_;
  }

  /**
   * Returns the stored unknown-field set itself, the same object whose size is counted in
   * getSerializedSize.
   */
  @Override
  public final UnknownFieldSet
  getUnknownFields() {
    return unknownFields;
  }

  @Override
  public String getUserId() {
    Object ref = userId_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.A();
      userId_ = s;
      return s;
    }
  }
  /**
   * <code>string userId = 10;</code>
   */
  @Override
  public ByteString
      getUserIdBytes() {
    Object ref = userId_;
    if (ref instanceof String) {
      ByteString b = 
          ByteString.n((String) ref);
      userId_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * <code>double v0 = 52;</code>
   */
  @Override
  public double getV0() {
    return v0_;
  }

  /**
   * <code>double v1 = 53;</code>
   */
  @Override
  public double getV1() {
    return v1_;
  }

  /**
   * <code>double v10 = 62;</code>
   */
  @Override
  public double getV10() {
    return v10_;
  }

  /**
   * <code>double v11 = 63;</code>
   */
  @Override
  public double getV11() {
    return v11_;
  }

  /**
   * <code>double v12 = 64;</code>
   */
  @Override
  public double getV12() {
    return v12_;
  }

  /**
   * <code>double v13 = 65;</code>
   */
  @Override
  public double getV13() {
    return v13_;
  }

  /**
   * <code>double v14 = 66;</code>
   */
  @Override
  public double getV14() {
    return v14_;
  }

  /**
   * <code>double v2 = 54;</code>
   */
  @Override
  public double getV2() {
    return v2_;
  }

  /**
   * <code>double v3 = 55;</code>
   */
  @Override
  public double getV3() {
    return v3_;
  }

  /**
   * <code>double v4 = 56;</code>
   */
  @Override
  public double getV4() {
    return v4_;
  }

  /**
   * <code>double v5 = 57;</code>
   */
  @Override
  public double getV5() {
    return v5_;
  }

  /**
   * <code>double v6 = 58;</code>
   */
  @Override
  public double getV6() {
    return v6_;
  }

  /**
   * <code>double v7 = 59;</code>
   */
  @Override
  public double getV7() {
    return v7_;
  }

  /**
   * <code>double v8 = 60;</code>
   */
  @Override
  public double getV8() {
    return v8_;
  }

  /**
   * <code>double v9 = 61;</code>
   */
  @Override
  public double getV9() {
    return v9_;
  }

}

}
