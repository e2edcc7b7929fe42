package vallalio.apm.protocol;


import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.util.Objects;

/**
 * Outer holder for the CommonInfo message type and the descriptor it is built against.
 */
public final class DataOuterClass {
    /**
     * Resolved once when the class is initialised. CommonInfo.Builder.getDescriptor hands back
     * this same instance, so both sides describe one schema.
     */
    private static final Descriptors.b internal_static_vallalio_apm_protocol_CommonInfo_descriptor =
            (Descriptors.b) getDescriptor().k().get(0);

    /**
     * Immutable parsed form of CommonInfo. Each text field is declared as Object because it can
     * hold either a String or a ByteString, and the getters switch between the two. Numeric fields start
     * at 0 and booleans at false until the parser assigns them.
     */
    public static final class CommonInfo extends GeneratedMessageV3 implements CommonInfoOrBuilder {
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
         * These fields are declared in the reverse of their numbering, which has no effect. The
         * mapping to the encoded data comes only from the tag cases in the parsing constructor.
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
         * Decodes one message from the input. It reads tag after tag until a 0 tag arrives or
         * parseUnknownField declines to continue. Fields may arrive in any order. If the same tag
         * appears twice, the later value overwrites the earlier one. Tags with no case here are
         * collected into unknownFields instead of being dropped.
         */
        private CommonInfo(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Runs the no-argument constructor first, so any field missing from the input keeps
            // its default.
            this();
            // A null registry is rejected before any input is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.b unknownFieldsBuilder = UnknownFieldSet.h();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // In the protobuf wire format a tag is (field number << 3) | wire type.
                        // Each case below therefore fixes both the field number and the encoding
                        // it must arrive in.
                        int tag = input.H();
                        switch (tag) {
                            // A tag of 0 is never a valid field and signals the end of the input,
                            // so the loop stops.
                            case 0:
                                done = true;
                                break;
                            // 10 = 1 << 3 | 2. Field 1 uses wire type 2, which is length-delimited
                            // and used by every text field here.
                            case 10:
                                bundleId_ = input.G();
                                break;
                            case 18:
                                appVersion_ = input.G();
                                break;
                            case 26:
                                apmSdkVersion_ = input.G();
                                break;
                            case 34:
                                sessionId_ = input.G();
                                break;
                            case 42:
                                deSessionId_ = input.G();
                                break;
                            case 50:
                                deviceType_ = input.G();
                                break;
                            // 56 = 7 << 3 | 0. Field 7 is a varint, as are networkStatus (88 = 11
                            // << 3), the long counters and the booleans.
                            case 56:
                                osType_ = input.v();
                                break;
                            case 66:
                                osVersion_ = input.G();
                                break;
                            case 74:
                                deviceId_ = input.G();
                                break;
                            case 82:
                                userId_ = input.G();
                                break;
                            case 88:
                                networkStatus_ = input.v();
                                break;
                            case 98:
                                carrierProviderName_ = input.G();
                                break;
                            case 106:
                                carrierProviderCode_ = input.G();
                                break;
                            case 112:
                                totalStorageSize_ = input.J();
                                break;
                            case 120:
                                availableStorageSize_ = input.J();
                                break;
                            // 130 = 16 << 3 | 2. From field 16 onward the tag value exceeds 127
                            // and needs two varint bytes on the wire.
                            case 130:
                                localWifiIp_ = input.G();
                                break;
                            case 136:
                                isVpn_ = input.n();
                                break;
                            case 146:
                                proxyHost_ = input.G();
                                break;
                            case 154:
                                proxyPort_ = input.G();
                                break;
                            case 160:
                                isRoot_ = input.n();
                                break;
                            case 168:
                                isSimulator_ = input.n();
                                break;
                            case 176:
                                rnBundleCount_ = input.J();
                                break;
                            case 186:
                                rnBundleVersion_ = input.G();
                                break;
                            case 192:
                                currentTime_ = input.J();
                                break;
                            case 200:
                                screenWidth_ = input.I();
                                break;
                            case 208:
                                screenHeight_ = input.I();
                                break;
                            // 217 = 27 << 3 | 1. Wire type 1 is a fixed 64-bit value, which is how
                            // every double field here (screenDensity, screenBrightness, latitude,
                            // longitude, v0..v14) is carried.
                            case 217:
                                screenDensity_ = input.p();
                                break;
                            case 226:
                                timezone_ = input.G();
                                break;
                            case 234:
                                region_ = input.G();
                                break;
                            case 241:
                                screenBrightness_ = input.p();
                                break;
                            case 248:
                                totalMemory_ = input.J();
                                break;
                            case 256:
                                availableMemory_ = input.J();
                                break;
                            case 264:
                                isFirstLaunch_ = input.n();
                                break;
                            case 272:
                                isFreshInstall_ = input.n();
                                break;
                            case 281:
                                latitude_ = input.p();
                                break;
                            case 289:
                                longitude_ = input.p();
                                break;
                            // 298 = 37 << 3 | 2. d0 through d14 take field numbers 37 to 51, so
                            // consecutive tags step by 8, ending at 410 = 51 << 3 | 2.
                            case 298:
                                d0_ = input.G();
                                break;
                            case 306:
                                d1_ = input.G();
                                break;
                            case 314:
                                d2_ = input.G();
                                break;
                            case 322:
                                d3_ = input.G();
                                break;
                            case 330:
                                d4_ = input.G();
                                break;
                            case 338:
                                d5_ = input.G();
                                break;
                            case 346:
                                d6_ = input.G();
                                break;
                            case 354:
                                d7_ = input.G();
                                break;
                            case 362:
                                d8_ = input.G();
                                break;
                            case 370:
                                d9_ = input.G();
                                break;
                            case 378:
                                d10_ = input.G();
                                break;
                            case 386:
                                d11_ = input.G();
                                break;
                            case 394:
                                d12_ = input.G();
                                break;
                            case 402:
                                d13_ = input.G();
                                break;
                            case 410:
                                d14_ = input.G();
                                break;
                            // 417 = 52 << 3 | 1. v0 through v14 take field numbers 52 to 66,
                            // ending at 529 = 66 << 3 | 1.
                            case 417:
                                v0_ = input.p();
                                break;
                            case 425:
                                v1_ = input.p();
                                break;
                            case 433:
                                v2_ = input.p();
                                break;
                            case 441:
                                v3_ = input.p();
                                break;
                            case 449:
                                v4_ = input.p();
                                break;
                            case 457:
                                v5_ = input.p();
                                break;
                            case 465:
                                v6_ = input.p();
                                break;
                            case 473:
                                v7_ = input.p();
                                break;
                            case 481:
                                v8_ = input.p();
                                break;
                            case 489:
                                v9_ = input.p();
                                break;
                            case 497:
                                v10_ = input.p();
                                break;
                            case 505:
                                v11_ = input.p();
                                break;
                            case 513:
                                v12_ = input.p();
                                break;
                            case 521:
                                v13_ = input.p();
                                break;
                            case 529:
                                v14_ = input.p();
                                break;
                            // Any tag not matched above lands here. That includes a known field
                            // number sent with a different wire type, e.g. field 1 as a varint
                            // (tag 8). Such a tag goes to parseUnknownField and is not assigned to
                            // the field. A false return from parseUnknownField ends parsing.
                            default:
                                if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        e.j(this);
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.j(this);
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    unknownFields = unknownFieldsBuilder.build_2();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion. Whatever unknown fields were gathered become part of the message.
            unknownFields = unknownFieldsBuilder.build_2();
            makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart used to assemble a CommonInfo. Text fields start as "" and numeric
         * fields as zero. Every clear method calls onChanged after changing its field.
         */
        public static final class Builder extends GeneratedMessageV3.b implements CommonInfoOrBuilder {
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
             * Same descriptor object as the one CommonInfo is parsed against.
             */
            public static final Descriptors.b getDescriptor() {
                return internal_static_vallalio_apm_protocol_CommonInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                CommonInfo.access$400();
            }

            /**
             * Text fields are cleared to the value the default instance reports, not to a literal,
             * so the cleared value always matches the message default.
             */
            public Builder clearApmSdkVersion() {
                this.apmSdkVersion_ = CommonInfo.getDefaultInstance().getApmSdkVersion();
                onChanged();
                return this;
            }

            public Builder clearAppVersion() {
                this.appVersion_ = CommonInfo.getDefaultInstance().getAppVersion();
                onChanged();
                return this;
            }

            /**
             * Numeric fields are cleared to literal zero (0 or 0.0d), and boolean fields to false.
             */
            public Builder clearAvailableMemory() {
                this.availableMemory_ = 0;
                onChanged();
                return this;
            }

            public Builder clearAvailableStorageSize() {
                this.availableStorageSize_ = 0;
                onChanged();
                return this;
            }

            public Builder clearBundleId() {
                this.bundleId_ = CommonInfo.getDefaultInstance().getBundleId();
                onChanged();
                return this;
            }

            public Builder clearCarrierProviderCode() {
                this.carrierProviderCode_ = CommonInfo.getDefaultInstance().getCarrierProviderCode();
                onChanged();
                return this;
            }

            public Builder clearCarrierProviderName() {
                this.carrierProviderName_ = CommonInfo.getDefaultInstance().getCarrierProviderName();
                onChanged();
                return this;
            }

            public Builder clearCurrentTime() {
                this.currentTime_ = 0;
                onChanged();
                return this;
            }

            /**
             * d0 through d14 follow the same clear rule as the named text fields.
             */
            public Builder clearD0() {
                this.d0_ = CommonInfo.getDefaultInstance().getD0();
                onChanged();
                return this;
            }

            public Builder clearD1() {
                this.d1_ = CommonInfo.getDefaultInstance().getD1();
                onChanged();
                return this;
            }

            public Builder clearD10() {
                this.d10_ = CommonInfo.getDefaultInstance().getD10();
                onChanged();
                return this;
            }

            public Builder clearD11() {
                this.d11_ = CommonInfo.getDefaultInstance().getD11();
                onChanged();
                return this;
            }

            public Builder clearD12() {
                this.d12_ = CommonInfo.getDefaultInstance().getD12();
                onChanged();
                return this;
            }

            public Builder clearD13() {
                this.d13_ = CommonInfo.getDefaultInstance().getD13();
                onChanged();
                return this;
            }

            public Builder clearD14() {
                this.d14_ = CommonInfo.getDefaultInstance().getD14();
                onChanged();
                return this;
            }

            public Builder clearD2() {
                this.d2_ = CommonInfo.getDefaultInstance().getD2();
                onChanged();
                return this;
            }

            public Builder clearD3() {
                this.d3_ = CommonInfo.getDefaultInstance().getD3();
                onChanged();
                return this;
            }

            public Builder clearD4() {
                this.d4_ = CommonInfo.getDefaultInstance().getD4();
                onChanged();
                return this;
            }

            public Builder clearD5() {
                this.d5_ = CommonInfo.getDefaultInstance().getD5();
                onChanged();
                return this;
            }

            public Builder clearD6() {
                this.d6_ = CommonInfo.getDefaultInstance().getD6();
                onChanged();
                return this;
            }

            public Builder clearD7() {
                this.d7_ = CommonInfo.getDefaultInstance().getD7();
                onChanged();
                return this;
            }

            public Builder clearD8() {
                this.d8_ = CommonInfo.getDefaultInstance().getD8();
                onChanged();
                return this;
            }

            public Builder clearD9() {
                this.d9_ = CommonInfo.getDefaultInstance().getD9();
                onChanged();
                return this;
            }

            public Builder clearDeSessionId() {
                this.deSessionId_ = CommonInfo.getDefaultInstance().getDeSessionId();
                onChanged();
                return this;
            }

            public Builder clearDeviceId() {
                this.deviceId_ = CommonInfo.getDefaultInstance().getDeviceId();
                onChanged();
                return this;
            }

            public Builder clearDeviceType() {
                this.deviceType_ = CommonInfo.getDefaultInstance().getDeviceType();
                onChanged();
                return this;
            }

            public Builder clearIsFirstLaunch() {
                this.isFirstLaunch_ = false;
                onChanged();
                return this;
            }

            public Builder clearIsFreshInstall() {
                this.isFreshInstall_ = false;
                onChanged();
                return this;
            }

            public Builder clearIsRoot() {
                this.isRoot_ = false;
                onChanged();
                return this;
            }

            public Builder clearIsSimulator() {
                this.isSimulator_ = false;
                onChanged();
                return this;
            }

            public Builder clearIsVpn() {
                this.isVpn_ = false;
                onChanged();
                return this;
            }

            public Builder clearLatitude() {
                this.latitude_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearLocalWifiIp() {
                this.localWifiIp_ = CommonInfo.getDefaultInstance().getLocalWifiIp();
                onChanged();
                return this;
            }

            public Builder clearLongitude() {
                this.longitude_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearNetworkStatus() {
                this.networkStatus_ = 0;
                onChanged();
                return this;
            }

            public Builder clearOsType() {
                this.osType_ = 0;
                onChanged();
                return this;
            }

            public Builder clearOsVersion() {
                this.osVersion_ = CommonInfo.getDefaultInstance().getOsVersion();
                onChanged();
                return this;
            }

            public Builder clearProxyHost() {
                this.proxyHost_ = CommonInfo.getDefaultInstance().getProxyHost();
                onChanged();
                return this;
            }

            public Builder clearProxyPort() {
                this.proxyPort_ = CommonInfo.getDefaultInstance().getProxyPort();
                onChanged();
                return this;
            }

            public Builder clearRegion() {
                this.region_ = CommonInfo.getDefaultInstance().getRegion();
                onChanged();
                return this;
            }

            public Builder clearRnBundleCount() {
                this.rnBundleCount_ = 0;
                onChanged();
                return this;
            }

            public Builder clearRnBundleVersion() {
                this.rnBundleVersion_ = CommonInfo.getDefaultInstance().getRnBundleVersion();
                onChanged();
                return this;
            }

            public Builder clearScreenBrightness() {
                this.screenBrightness_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearScreenDensity() {
                this.screenDensity_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearScreenHeight() {
                this.screenHeight_ = 0;
                onChanged();
                return this;
            }

            public Builder clearScreenWidth() {
                this.screenWidth_ = 0;
                onChanged();
                return this;
            }

            public Builder clearSessionId() {
                this.sessionId_ = CommonInfo.getDefaultInstance().getSessionId();
                onChanged();
                return this;
            }

            public Builder clearTimezone() {
                this.timezone_ = CommonInfo.getDefaultInstance().getTimezone();
                onChanged();
                return this;
            }

            public Builder clearTotalMemory() {
                this.totalMemory_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTotalStorageSize() {
                this.totalStorageSize_ = 0;
                onChanged();
                return this;
            }

            public Builder clearUserId() {
                this.userId_ = CommonInfo.getDefaultInstance().getUserId();
                onChanged();
                return this;
            }

            /**
             * v0 through v14 are cleared to 0.0d like the other double fields.
             */
            public Builder clearV0() {
                this.v0_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV1() {
                this.v1_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV10() {
                this.v10_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV11() {
                this.v11_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV12() {
                this.v12_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV13() {
                this.v13_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV14() {
                this.v14_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV2() {
                this.v2_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV3() {
                this.v3_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV4() {
                this.v4_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV5() {
                this.v5_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV6() {
                this.v6_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV7() {
                this.v7_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV8() {
                this.v8_ = 0.0d;
                onChanged();
                return this;
            }

            public Builder clearV9() {
                this.v9_ = 0.0d;
                onChanged();
                return this;
            }

            /**
             * The field holds either a String or a ByteString. When it holds a ByteString, the converted String
             * is stored back in its place, so repeated calls skip the conversion. Any other type
             * in the field fails the ByteString cast.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public String getApmSdkVersion() {
                Object ref = this.apmSdkVersion_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).A();
                    this.apmSdkVersion_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Mirror of getApmSdkVersion. A String is converted to ByteString and stored in its place.
             * Alternating calls to the String and bytes getters therefore convert on every call.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public ByteString getApmSdkVersionBytes() {
                Object ref = this.apmSdkVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.n((String) ref);
                    this.apmSdkVersion_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Same String/ByteString caching as getApmSdkVersion, applied to appVersion_.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public String getAppVersion() {
                Object ref = this.appVersion_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).A();
                    this.appVersion_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Same reverse caching as getApmSdkVersionBytes: the field is left in ByteString form
             * afterwards.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public ByteString getAppVersionBytes() {
                Object ref = this.appVersion_;
                if (ref instanceof String) {
                    ByteString b = ByteString.n((String) ref);
                    this.appVersion_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public long getAvailableMemory() {
                return this.availableMemory_;
            }

            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public long getAvailableStorageSize() {
                return this.availableStorageSize_;
            }

            /**
             * Same String/ByteString caching as getApmSdkVersion, applied to bundleId_.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public String getBundleId() {
                Object ref = this.bundleId_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).A();
                    this.bundleId_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Leaves bundleId_ in ByteString form, so a later getBundleId call converts it back once.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public ByteString getBundleIdBytes() {
                Object ref = this.bundleId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.n((String) ref);
                    this.bundleId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Same String/ByteString caching as getApmSdkVersion, applied to carrierProviderCode_.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public String getCarrierProviderCode() {
                Object ref = this.carrierProviderCode_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).A();
                    this.carrierProviderCode_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Leaves carrierProviderCode_ in ByteString form after the call.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public ByteString getCarrierProviderCodeBytes() {
                Object ref = this.carrierProviderCode_;
                if (ref instanceof String) {
                    ByteString b = ByteString.n((String) ref);
                    this.carrierProviderCode_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Same String/ByteString caching as getApmSdkVersion, applied to carrierProviderName_.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public String getCarrierProviderName() {
                Object ref = this.carrierProviderName_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).A();
                    this.carrierProviderName_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Leaves carrierProviderName_ in ByteString form after the call.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public ByteString getCarrierProviderNameBytes() {
                Object ref = this.carrierProviderName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.n((String) ref);
                    this.carrierProviderName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public long getCurrentTime() {
                return this.currentTime_;
            }

            /**
             * Same String/ByteString caching as getApmSdkVersion, applied to d0_.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public String getD0() {
                Object ref = this.d0_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).A();
                    this.d0_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Leaves d0_ in ByteString form after the call.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public ByteString getD0Bytes() {
                Object ref = this.d0_;
                if (ref instanceof String) {
                    ByteString b = ByteString.n((String) ref);
                    this.d0_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Same String/ByteString caching as getApmSdkVersion, applied to d1_.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public String getD1() {
                Object ref = this.d1_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).A();
                    this.d1_ = s;
                    return s;
                }
                return (String) ref;
            }

            /**
             * Same String/ByteString caching as getApmSdkVersion, applied to d10_.
             */
            @Override // vallalio.apm.protocol.DataOuterClass.CommonInfoOrBuilder
            public String getD10() {
                Object ref = this.d10_;
                if (!(ref instanceof String)) {
                    String s = ((ByteString) ref).A();
                    this.d10_ = s;
                    return s;
                }
                return (String) ref;
            }
        }
    }
}
