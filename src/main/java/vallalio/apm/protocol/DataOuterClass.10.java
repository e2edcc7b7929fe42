package vallalio.apm.protocol;


import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class DataOuterClass {
    /**
     * Index 0 ties CommonInfo to the first message type in this file's descriptor. Reordering the
     * messages in the schema would silently hand this class another type's descriptor. The static
     * initializer runs before any nested-class call can read it.
     */
    private static final Descriptors.b
      internal_static_vallalio_apm_protocol_CommonInfo_descriptor =
          getDescriptor().k().get(0);
    /**
     * Protobuf type {@code vallalio.apm.protocol.CommonInfo}
     */
    public static final class CommonInfo extends
            GeneratedMessageV3 implements
            CommonInfoOrBuilder {
        /**
         * Shared immutable default. newBuilder() and callers of getDefaultInstance() all start
         * from this one object, so it must never be mutated.
         */
        private static final CommonInfo DEFAULT_INSTANCE = new CommonInfo();
        /**
         * Only one parser exists per class and it is shared across threads. It keeps no per-call
         * state; each call builds a fresh message.
         */
        private static final Parser<CommonInfo>
                PARSER = new AbstractParser<CommonInfo>() {
            @Override
            public CommonInfo parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // The parsing constructor takes the whole input and the extension registry. A
                // parse failure surfaces as InvalidProtocolBufferException, the exception this method declares.
                return new CommonInfo(input, extensionRegistry);
            }
        };

        public static final Descriptors.b
        getDescriptor() {
            return DataOuterClass.internal_static_vallalio_apm_protocol_CommonInfo_descriptor;
        }

        public static CommonInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Builder newBuilder() {
            // Builders are seeded from the default instance, so a new builder starts with every
            // field at its default.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static CommonInfo parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads one length-delimited message, so several can follow each other on one stream.
            // Read failures surface as IOException rather than InvalidProtocolBufferException.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static CommonInfo parseFrom(ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Parses the buffer's contents through the shared PARSER. Malformed data surfaces as
            // InvalidProtocolBufferException.
            return PARSER.parseFrom(data);
        }

        public static Parser<CommonInfo> parser() {
            return PARSER;
        }

        @Override
        public boolean equals(Object obj) {
            // Identity check first, so comparing a message with itself skips the field-by-field
            // walk.
            if (obj == this) {
                return true;
            }
            // Any other type is handed to the superclass rule instead of being rejected outright.
            // Whether such an object can compare equal is decided there.
            if (!(obj instanceof CommonInfo)) {
                return super.equals(obj);
            }
            CommonInfo other = (CommonInfo) obj;

            // Fields are compared in declaration order and the first difference returns false.
            // String fields go through their getters, so one side holding bytes and the other a
            // String still compares by text. That read may replace either side's cached form.
            if (!getBundleId().equals(other.getBundleId())) return false;
            if (!getAppVersion().equals(other.getAppVersion())) return false;
            if (!getApmSdkVersion().equals(other.getApmSdkVersion())) return false;
            if (!getSessionId().equals(other.getSessionId())) return false;
            if (!getDeSessionId().equals(other.getDeSessionId())) return false;
            if (!getDeviceType().equals(other.getDeviceType())) return false;
            // Integer, long and boolean fields compare by plain value.
            if (getOsType() != other.getOsType()) return false;
            if (!getOsVersion().equals(other.getOsVersion())) return false;
            if (!getDeviceId().equals(other.getDeviceId())) return false;
            if (!getUserId().equals(other.getUserId())) return false;
            if (getNetworkStatus() != other.getNetworkStatus()) return false;
            if (!getCarrierProviderName().equals(other.getCarrierProviderName())) return false;
            if (!getCarrierProviderCode().equals(other.getCarrierProviderCode())) return false;
            if (getTotalStorageSize() != other.getTotalStorageSize()) return false;
            if (getAvailableStorageSize() != other.getAvailableStorageSize()) return false;
            if (!getLocalWifiIp().equals(other.getLocalWifiIp())) return false;
            if (getIsVpn() != other.getIsVpn()) return false;
            if (!getProxyHost().equals(other.getProxyHost())) return false;
            if (!getProxyPort().equals(other.getProxyPort())) return false;
            if (getIsRoot() != other.getIsRoot()) return false;
            if (getIsSimulator() != other.getIsSimulator()) return false;
            if (getRnBundleCount() != other.getRnBundleCount()) return false;
            if (!getRnBundleVersion().equals(other.getRnBundleVersion())) return false;
            // currentTime is part of equality. Two otherwise identical snapshots taken at
            // different times are never equal.
            if (getCurrentTime() != other.getCurrentTime()) return false;
            if (getScreenWidth() != other.getScreenWidth()) return false;
            if (getScreenHeight() != other.getScreenHeight()) return false;
            // Doubles compare by bit pattern, not ==. NaN therefore equals NaN, while 0.0 and -0.0
            // differ because their bits are 0x0 and 0x8000000000000000. The same rule applies to
            // brightness, latitude, longitude and v0..v14.
            if (Double.doubleToLongBits(getScreenDensity())
                    != Double.doubleToLongBits(other.getScreenDensity())) return false;
            if (!getTimezone().equals(other.getTimezone())) return false;
            if (!getRegion().equals(other.getRegion())) return false;
            if (Double.doubleToLongBits(getScreenBrightness())
                    != Double.doubleToLongBits(other.getScreenBrightness())) return false;
            if (getTotalMemory() != other.getTotalMemory()) return false;
            if (getAvailableMemory() != other.getAvailableMemory()) return false;
            if (getIsFirstLaunch() != other.getIsFirstLaunch()) return false;
            if (getIsFreshInstall() != other.getIsFreshInstall()) return false;
            if (Double.doubleToLongBits(getLatitude())
                    != Double.doubleToLongBits(other.getLatitude())) return false;
            if (Double.doubleToLongBits(getLongitude())
                    != Double.doubleToLongBits(other.getLongitude())) return false;
            if (!getD0().equals(other.getD0())) return false;
            if (!getD1().equals(other.getD1())) return false;
            if (!getD2().equals(other.getD2())) return false;
            if (!getD3().equals(other.getD3())) return false;
            if (!getD4().equals(other.getD4())) return false;
            if (!getD5().equals(other.getD5())) return false;
            if (!getD6().equals(other.getD6())) return false;
            if (!getD7().equals(other.getD7())) return false;
            if (!getD8().equals(other.getD8())) return false;
            if (!getD9().equals(other.getD9())) return false;
            if (!getD10().equals(other.getD10())) return false;
            if (!getD11().equals(other.getD11())) return false;
            if (!getD12().equals(other.getD12())) return false;
            if (!getD13().equals(other.getD13())) return false;
            if (!getD14().equals(other.getD14())) return false;
            if (Double.doubleToLongBits(getV0())
                    != Double.doubleToLongBits(other.getV0())) return false;
            if (Double.doubleToLongBits(getV1())
                    != Double.doubleToLongBits(other.getV1())) return false;
            if (Double.doubleToLongBits(getV2())
                    != Double.doubleToLongBits(other.getV2())) return false;
            if (Double.doubleToLongBits(getV3())
                    != Double.doubleToLongBits(other.getV3())) return false;
            if (Double.doubleToLongBits(getV4())
                    != Double.doubleToLongBits(other.getV4())) return false;
            if (Double.doubleToLongBits(getV5())
                    != Double.doubleToLongBits(other.getV5())) return false;
            if (Double.doubleToLongBits(getV6())
                    != Double.doubleToLongBits(other.getV6())) return false;
            if (Double.doubleToLongBits(getV7())
                    != Double.doubleToLongBits(other.getV7())) return false;
            if (Double.doubleToLongBits(getV8())
                    != Double.doubleToLongBits(other.getV8())) return false;
            if (Double.doubleToLongBits(getV9())
                    != Double.doubleToLongBits(other.getV9())) return false;
            if (Double.doubleToLongBits(getV10())
                    != Double.doubleToLongBits(other.getV10())) return false;
            if (Double.doubleToLongBits(getV11())
                    != Double.doubleToLongBits(other.getV11())) return false;
            if (Double.doubleToLongBits(getV12())
                    != Double.doubleToLongBits(other.getV12())) return false;
            if (Double.doubleToLongBits(getV13())
                    != Double.doubleToLongBits(other.getV13())) return false;
            if (Double.doubleToLongBits(getV14())
                    != Double.doubleToLongBits(other.getV14())) return false;
            // Unknown fields count too. Two messages agreeing on every declared field are unequal
            // if their unparsed leftovers differ.
            return unknownFields.equals(other.unknownFields);
        }

        // String fields hold either a String or its UTF-8 bytes and cache whichever form was last requested.
        private volatile Object bundleId_;
        /**
         * The field must never be null. A null is not a String, so the cast succeeds, and the call
         * on bs then fails. On return the cache holds the String, so repeated calls skip the
         * conversion.
         */
        @Override
        public String getBundleId() {
            Object ref = bundleId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                // Writing the String back is a volatile store. Two threads racing here each store
                // an equal String, so neither sees a half-built value.
                bundleId_ = s;
                return s;
            }
        }
        /**
         * Mirror of getBundleId. The cache ends up holding ByteString, and switching between the two
         * getters repeats the conversion each time the form flips.
         */
        @Override
        public ByteString
        getBundleIdBytes() {
            Object ref = bundleId_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                // This overwrites the String cached by getBundleId, so a later getBundleId()
                // converts again.
                bundleId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object appVersion_;
        @Override
        public String getAppVersion() {
            Object ref = appVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                appVersion_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getAppVersionBytes() {
            Object ref = appVersion_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                appVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object apmSdkVersion_;
        @Override
        public String getApmSdkVersion() {
            Object ref = apmSdkVersion_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                apmSdkVersion_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getApmSdkVersionBytes() {
            Object ref = apmSdkVersion_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                apmSdkVersion_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object sessionId_;

        private volatile Object deSessionId_;

        private volatile Object deviceType_;

        /**
         * osType and networkStatus are held as raw ints and compared numerically in equals.
         */
        private int osType_;

        private volatile Object osVersion_;

        private volatile Object deviceId_;

        private volatile Object userId_;

        private int networkStatus_;

        private volatile Object carrierProviderName_;
        @Override
        public String getCarrierProviderName() {
            Object ref = carrierProviderName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                carrierProviderName_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getCarrierProviderNameBytes() {
            Object ref = carrierProviderName_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                carrierProviderName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object carrierProviderCode_;
        @Override
        public String getCarrierProviderCode() {
            Object ref = carrierProviderCode_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                carrierProviderCode_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getCarrierProviderCodeBytes() {
            Object ref = carrierProviderCode_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                carrierProviderCode_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private long totalStorageSize_;

        private long availableStorageSize_;
        @Override
        public long getAvailableStorageSize() {
            return availableStorageSize_;
        }

        private volatile Object localWifiIp_;

        private boolean isVpn_;

        private volatile Object proxyHost_;

        private volatile Object proxyPort_;

        private boolean isRoot_;

        private boolean isSimulator_;

        private long rnBundleCount_;

        private volatile Object rnBundleVersion_;

        /**
         * The raw stored value is returned without conversion. It is the same field equals checks.
         */
        private long currentTime_;
        @Override
        public long getCurrentTime() {
            return currentTime_;
        }

        private int screenWidth_;

        private int screenHeight_;

        private double screenDensity_;

        private volatile Object timezone_;

        private volatile Object region_;

        private double screenBrightness_;

        private long totalMemory_;

        private long availableMemory_;
        @Override
        public long getAvailableMemory() {
            return availableMemory_;
        }

        private boolean isFirstLaunch_;

        private boolean isFreshInstall_;

        private double latitude_;

        private double longitude_;

        /**
         * d0 to d14 use the same lazy String/ByteString caching as bundleId. The same non-null
         * requirement applies.
         */
        private volatile Object d0_;
        @Override
        public String getD0() {
            Object ref = d0_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d0_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD0Bytes() {
            Object ref = d0_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d0_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object d1_;
        @Override
        public String getD1() {
            Object ref = d1_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d1_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD1Bytes() {
            Object ref = d1_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d1_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object d2_;
        @Override
        public String getD2() {
            Object ref = d2_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d2_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD2Bytes() {
            Object ref = d2_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d2_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object d3_;
        @Override
        public String getD3() {
            Object ref = d3_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d3_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD3Bytes() {
            Object ref = d3_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d3_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object d4_;
        @Override
        public String getD4() {
            Object ref = d4_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d4_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD4Bytes() {
            Object ref = d4_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d4_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object d5_;
        @Override
        public String getD5() {
            Object ref = d5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d5_ = s;
                return s;
            }
        }

        private volatile Object d6_;

        private volatile Object d7_;

        private volatile Object d8_;

        private volatile Object d9_;

        private volatile Object d10_;
        @Override
        public String getD10() {
            Object ref = d10_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d10_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD10Bytes() {
            Object ref = d10_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d10_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object d11_;
        @Override
        public String getD11() {
            Object ref = d11_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d11_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD11Bytes() {
            Object ref = d11_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d11_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object d12_;
        @Override
        public String getD12() {
            Object ref = d12_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d12_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD12Bytes() {
            Object ref = d12_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d12_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object d13_;
        @Override
        public String getD13() {
            Object ref = d13_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d13_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD13Bytes() {
            Object ref = d13_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d13_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object d14_;
        @Override
        public String getD14() {
            Object ref = d14_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.A();
                d14_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getD14Bytes() {
            Object ref = d14_;
            if (ref instanceof String) {
                ByteString b = 
                        ByteString.n((String) ref);
                d14_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * v0 to v14 are plain doubles. Equality compares them bit for bit, so a NaN in one matches
         * only a NaN with identical bits in the other.
         */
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
