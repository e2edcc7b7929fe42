package vallalio.apm.protocol;


import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Descriptors;
import java.util.Objects;

public final class DataOuterClass {
    /**
     * This picks element 0 by position during static initialisation of DataOuterClass. CommonInfo
     * stays bound to whatever entry sits first there, and getDescriptor() must already be usable
     * when this class loads.
     */
    private static final Descriptors.b
            internal_static_vallalio_apm_protocol_CommonInfo_descriptor = (Descriptors.b) getDescriptor().k().get(0);
    private static final GeneratedMessageV3.f
            internal_static_vallalio_apm_protocol_CommonInfo_fieldAccessorTable;

    /**
     * String fields here and in the Builder share the String-or-ByteString scheme, while numbers and
     * flags are stored directly.
     */
    public static final class CommonInfo extends GeneratedMessageV3 implements CommonInfoOrBuilder {
        /**
         * Each string field holds either a String or a ByteString, and its accessors may replace one form
         * with the other after the message exists. Volatile makes the replaced reference visible
         * to other threads reading the same message.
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
        private volatile Object carrierProviderCode_;
        private volatile Object localWifiIp_;
        private volatile Object proxyHost_;
        private volatile Object proxyPort_;
        private volatile Object rnBundleVersion_;
        private volatile Object timezone_;
        private volatile Object region_;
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
         * Declared in descending order here and ascending order in the Builder. Matching is by
         * name, so declaration order has no effect on behaviour.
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
        /**
         * The boolean flags default to false, so an unset flag reads the same as an explicit
         * false.
         */
        private boolean isFreshInstall_;
        private boolean isFirstLaunch_;
        private long availableMemory_;
        private long totalMemory_;
        private double screenBrightness_;
        private double screenDensity_;
        private int screenHeight_;
        private int screenWidth_;
        private long rnBundleCount_;
        private boolean isSimulator_;
        private boolean isRoot_;
        private boolean isVpn_;
        private long availableStorageSize_;
        private long totalStorageSize_;
        private int networkStatus_;
        private int osType_;

        /**
         * Unlike the message fields, these are plain fields, yet the getters below write to them
         * when they swap forms. A builder must not be read or set from several threads at once
         * without outside locking.
         */
        public static final class Builder extends GeneratedMessageV3.b implements CommonInfoOrBuilder {
            /**
             * Numeric and boolean fields use Java defaults: 0, 0.0 or false until a setter runs. A
             * field never set cannot be told apart from one set to that value.
             */
            private long availableMemory_;
            private long availableStorageSize_;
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
             * Every string field starts as "", so a getter on a fresh builder returns "" and never
             * null. The setters reject null, so "" versus a set value is the only distinction
             * kept.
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
            private Object carrierProviderCode_ = "";
            private Object localWifiIp_ = "";
            private Object proxyHost_ = "";
            private Object proxyPort_ = "";
            private Object rnBundleVersion_ = "";
            private Object timezone_ = "";
            private Object region_ = "";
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
             * Only one form is cached at a time. This call swaps a String in d10_ for its ByteString
             * form, so later calls return that ByteString without converting again.
             */
            @Override
            public ByteString getD10Bytes() {
                Object obj = this.d10_;
                // An untouched field still holds its initial "", so the first bytes read converts
                // that "" and stores the result.
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d10_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * This is the reverse swap: a ByteString is replaced by its String form and kept. Calling
             * getD11 and getD11Bytes in turn converts on every call, because each call overwrites
             * the other's cached form.
             */
            @Override
            public String getD11() {
                Object obj = this.d11_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d11_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD11Bytes() {
                Object obj = this.d11_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d11_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD12() {
                Object obj = this.d12_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d12_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD12Bytes() {
                Object obj = this.d12_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d12_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD13() {
                Object obj = this.d13_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d13_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD13Bytes() {
                Object obj = this.d13_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d13_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD14() {
                Object obj = this.d14_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d14_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD14Bytes() {
                Object obj = this.d14_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d14_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public ByteString getD1Bytes() {
                Object obj = this.d1_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d1_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD2() {
                Object obj = this.d2_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d2_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD2Bytes() {
                Object obj = this.d2_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d2_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD3() {
                Object obj = this.d3_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d3_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD3Bytes() {
                Object obj = this.d3_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d3_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD4() {
                Object obj = this.d4_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d4_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD4Bytes() {
                Object obj = this.d4_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d4_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD5() {
                Object obj = this.d5_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d5_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD5Bytes() {
                Object obj = this.d5_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d5_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD6() {
                Object obj = this.d6_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d6_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD6Bytes() {
                Object obj = this.d6_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d6_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD7() {
                Object obj = this.d7_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d7_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD7Bytes() {
                Object obj = this.d7_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d7_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD8() {
                Object obj = this.d8_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d8_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD8Bytes() {
                Object obj = this.d8_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d8_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD9() {
                Object obj = this.d9_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.d9_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD9Bytes() {
                Object obj = this.d9_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.d9_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getDeSessionId() {
                Object obj = this.deSessionId_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.deSessionId_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getDeSessionIdBytes() {
                Object obj = this.deSessionId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.deSessionId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * Every builder returns the same static descriptor, so all CommonInfo builders share
             * one schema object.
             */
            @Override
            public Descriptors.b getDescriptorForType() {
                return DataOuterClass.internal_static_vallalio_apm_protocol_CommonInfo_descriptor;
            }

            /**
             * A ByteString held here is replaced by its String form, so repeated reads return the same
             * String without converting again.
             */
            @Override
            public String getDeviceId() {
                Object obj = this.deviceId_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.deviceId_ = text;
                    return text;
                }
                return (String) obj;
            }

            /**
             * A String held here is replaced by its ByteString form, and the next getDeviceId call
             * converts it back.
             */
            @Override
            public ByteString getDeviceIdBytes() {
                Object obj = this.deviceId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.deviceId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getDeviceType() {
                Object obj = this.deviceType_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.deviceType_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getDeviceTypeBytes() {
                Object obj = this.deviceType_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.deviceType_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * Returned as stored. It and isFreshInstall_ are set separately, so any combination of
             * the two can occur.
             */
            @Override
            public boolean getIsFirstLaunch() {
                return this.isFirstLaunch_;
            }

            @Override
            public boolean getIsFreshInstall() {
                return this.isFreshInstall_;
            }

            @Override
            public boolean getIsRoot() {
                return this.isRoot_;
            }

            @Override
            public boolean getIsSimulator() {
                return this.isSimulator_;
            }

            @Override
            public boolean getIsVpn() {
                return this.isVpn_;
            }

            /**
             * Returned as stored, with no range check. Both it and longitude read 0.0 when never
             * set.
             */
            @Override
            public double getLatitude() {
                return this.latitude_;
            }

            @Override
            public String getLocalWifiIp() {
                Object obj = this.localWifiIp_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.localWifiIp_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getLocalWifiIpBytes() {
                Object obj = this.localWifiIp_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.localWifiIp_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public double getLongitude() {
                return this.longitude_;
            }

            /**
             * Returned as stored, with no range check. A builder that never set it reports 0, the
             * same as an explicit 0.
             */
            @Override
            public int getNetworkStatus() {
                return this.networkStatus_;
            }

            /**
             * Returned as stored, with no range check. A builder that never set it reports 0, the
             * same as an explicit 0.
             */
            @Override
            public int getOsType() {
                return this.osType_;
            }

            @Override
            public String getOsVersion() {
                Object obj = this.osVersion_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.osVersion_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getOsVersionBytes() {
                Object obj = this.osVersion_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.osVersion_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getProxyHost() {
                Object obj = this.proxyHost_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.proxyHost_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getProxyHostBytes() {
                Object obj = this.proxyHost_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.proxyHost_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getProxyPort() {
                Object obj = this.proxyPort_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.proxyPort_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getProxyPortBytes() {
                Object obj = this.proxyPort_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.proxyPort_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getRegion() {
                Object obj = this.region_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.region_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getRegionBytes() {
                Object obj = this.region_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.region_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * Returned as stored. Nothing here ties this count to rnBundleVersion_, which may
             * still be "" while the count is non-zero.
             */
            @Override
            public long getRnBundleCount() {
                return this.rnBundleCount_;
            }

            @Override
            public String getRnBundleVersion() {
                Object obj = this.rnBundleVersion_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.rnBundleVersion_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getRnBundleVersionBytes() {
                Object obj = this.rnBundleVersion_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.rnBundleVersion_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public double getScreenBrightness() {
                return this.screenBrightness_;
            }

            @Override
            public double getScreenDensity() {
                return this.screenDensity_;
            }

            /**
             * Returned as stored. Nothing here keeps height or width positive, and both read 0
             * when never set.
             */
            @Override
            public int getScreenHeight() {
                return this.screenHeight_;
            }

            @Override
            public int getScreenWidth() {
                return this.screenWidth_;
            }

            @Override
            public String getSessionId() {
                Object obj = this.sessionId_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.sessionId_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getSessionIdBytes() {
                Object obj = this.sessionId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.sessionId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getTimezone() {
                Object obj = this.timezone_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.timezone_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getTimezoneBytes() {
                Object obj = this.timezone_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.timezone_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public long getTotalMemory() {
                return this.totalMemory_;
            }

            @Override
            public long getTotalStorageSize() {
                return this.totalStorageSize_;
            }

            @Override
            public String getUserId() {
                Object obj = this.userId_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).A();
                    this.userId_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getUserIdBytes() {
                Object obj = this.userId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.n((String) obj);
                    this.userId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            /**
             * The v fields are plain doubles returned as stored, 0.0 when never set. NaN or
             * infinity set on them passes through unchanged.
             */
            @Override
            public double getV0() {
                return this.v0_;
            }

            @Override
            public double getV1() {
                return this.v1_;
            }

            @Override
            public double getV10() {
                return this.v10_;
            }

            @Override
            public double getV11() {
                return this.v11_;
            }

            @Override
            public double getV12() {
                return this.v12_;
            }

            @Override
            public double getV13() {
                return this.v13_;
            }

            @Override
            public double getV14() {
                return this.v14_;
            }

            @Override
            public double getV2() {
                return this.v2_;
            }

            @Override
            public double getV3() {
                return this.v3_;
            }

            @Override
            public double getV4() {
                return this.v4_;
            }

            @Override
            public double getV5() {
                return this.v5_;
            }

            @Override
            public double getV6() {
                return this.v6_;
            }

            @Override
            public double getV7() {
                return this.v7_;
            }

            @Override
            public double getV8() {
                return this.v8_;
            }

            @Override
            public double getV9() {
                return this.v9_;
            }

            /**
             * The same static table is returned on every call, and c is called with CommonInfo and
             * Builder each time, not only on the first call.
             */
            @Override
            public GeneratedMessageV3.f internalGetFieldAccessorTable() {
                GeneratedMessageV3.f fieldAccessorTable = DataOuterClass.internal_static_vallalio_apm_protocol_CommonInfo_fieldAccessorTable;
                fieldAccessorTable.c(CommonInfo.class, Builder.class);
                return fieldAccessorTable;
            }

            /**
             * requireNonNull throws NullPointerException before the field changes. A null leaves
             * the builder as it was and skips onChanged.
             */
            public Builder setApmSdkVersion(String value) {
                Objects.requireNonNull(value);
                this.apmSdkVersion_ = value;
                // onChanged runs only after the new value is stored, so anything it triggers
                // already sees the new value.
                onChanged();
                // Returning this lets setters be chained on one builder.
                return this;
            }

            /**
             * The bytes are passed to CommonInfo.access$7600 before being stored. If that call
             * throws, apmSdkVersion_ keeps its old value and onChanged is not called.
             */
            public Builder setApmSdkVersionBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                CommonInfo.access$7600(bytes);
                // The ByteString is stored as given. A later String getter for this field would swap it
                // for text.
                this.apmSdkVersion_ = bytes;
                onChanged();
                return this;
            }

            /**
             * Same rule as the other String setters: null throws before any change, and onChanged
             * follows the store.
             */
            public Builder setAppVersion(String value) {
                Objects.requireNonNull(value);
                this.appVersion_ = value;
                onChanged();
                return this;
            }

            /**
             * A null throws first. The bytes then go through CommonInfo.access$7500, and if that
             * throws, appVersion_ is left unchanged and onChanged is not called.
             */
            public Builder setAppVersionBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                CommonInfo.access$7500(bytes);
                this.appVersion_ = bytes;
                onChanged();
                return this;
            }

            /**
             * Any long is accepted, including negatives and values above totalMemory_, because
             * nothing here compares the two.
             */
            public Builder setAvailableMemory(long value) {
                this.availableMemory_ = value;
                onChanged();
                return this;
            }

            /**
             * Any long is accepted, including negatives and values above totalStorageSize_,
             * because nothing here compares the two.
             */
            public Builder setAvailableStorageSize(long value) {
                this.availableStorageSize_ = value;
                onChanged();
                return this;
            }

            /**
             * Same rule as the other String setters: null throws before any change, and onChanged
             * follows the store.
             */
            public Builder setBundleId(String value) {
                Objects.requireNonNull(value);
                this.bundleId_ = value;
                onChanged();
                return this;
            }

            /**
             * A null throws first. The bytes then go through CommonInfo.access$7400, and if that
             * throws, bundleId_ is left unchanged and onChanged is not called.
             */
            public Builder setBundleIdBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                CommonInfo.access$7400(bytes);
                this.bundleId_ = bytes;
                onChanged();
                return this;
            }

            /**
             * Same rule as the other String setters: null throws before any change, and onChanged
             * follows the store.
             */
            public Builder setCarrierProviderCode(String value) {
                Objects.requireNonNull(value);
                this.carrierProviderCode_ = value;
                onChanged();
                return this;
            }

            /**
             * A null throws first. The bytes then go through CommonInfo.access$8400, and if that
             * throws, carrierProviderCode_ is left unchanged and onChanged is not called.
             */
            public Builder setCarrierProviderCodeBytes(ByteString bytes) {
                Objects.requireNonNull(bytes);
                CommonInfo.access$8400(bytes);
                this.carrierProviderCode_ = bytes;
                onChanged();
                return this;
            }
        }
    }
}
