package vallalio.apm.protocol;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.AbstractParser;
import unnamed.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import unnamed.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * Holds the message classes and the shared accessor table for this protocol file.
 */
public final class DataOuterClass {
    /**
     * Reflection accessor table for CommonInfo, bound lazily in internalGetFieldAccessorTable.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_vallalio_apm_protocol_CommonInfo_fieldAccessorTable;

    /**
     * Message with fields numbered 1 to 66. String fields default to "" and scalar fields to 0,
     * 0.0 or false, and defaults are never put on the wire.
     */
    public static final class CommonInfo extends GeneratedMessageV3 implements CommonInfoOrBuilder {
        /**
         * A shared instance with every field at its default. It is built before PARSER, and the
         * private constructor does not touch PARSER.
         */
        private static final CommonInfo DEFAULT_INSTANCE = new CommonInfo();
        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser. A new message
         * is built for each call, so no parsed state is shared.
         */
        private static final Parser<CommonInfo> PARSER = new AbstractParser<CommonInfo>() {
            @Override
            public CommonInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // This is the "partial" parse: no required-field check runs. Because isInitialized
                // never fails here, that makes no difference to the result.
                return new CommonInfo(input, extensionRegistry);
            }
        };
        /**
         * -1 means not yet checked, 1 means initialized and 0 means not. This field is never 0
         * here.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * String fields are typed Object, and the raw value is passed straight to writeString.
         * They are volatile, so a value stored by one thread is visible to others without locking.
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

        @Override
        public int hashCode() {
            // A stored 0 means "not yet computed". A message whose real hash is 0 is recomputed on
            // each call, but the result stays the same. Concurrent callers may each compute it,
            // and they store identical values.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field mixes in as 37 * hash + field number, then 53 * hash + value hash.
            int hash = 41;
            // Mixing in the descriptor first makes another message type with equal field values
            // hash differently. Starting from 41, this step gives 19 * 41 = 779 plus the
            // descriptor's hash.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + 1;
            hash = (53 * hash) + getBundleId().hashCode();
            hash = (37 * hash) + 2;
            hash = (53 * hash) + getAppVersion().hashCode();
            hash = (37 * hash) + 3;
            hash = (53 * hash) + getApmSdkVersion().hashCode();
            hash = (37 * hash) + 4;
            hash = (53 * hash) + getSessionId().hashCode();
            hash = (37 * hash) + 5;
            hash = (53 * hash) + getDeSessionId().hashCode();
            hash = (37 * hash) + 6;
            hash = (53 * hash) + getDeviceType().hashCode();
            hash = (37 * hash) + 7;
            // Int fields add their value directly. For example, with osType 3 this step is 37 * h
            // + 7, then 53 * that + 3.
            hash = (53 * hash) + getOsType();
            hash = (37 * hash) + 8;
            hash = (53 * hash) + getOsVersion().hashCode();
            hash = (37 * hash) + 9;
            hash = (53 * hash) + getDeviceId().hashCode();
            hash = (37 * hash) + 10;
            hash = (53 * hash) + getUserId().hashCode();
            hash = (37 * hash) + 11;
            hash = (53 * hash) + getNetworkStatus();
            hash = (37 * hash) + 12;
            hash = (53 * hash) + getCarrierProviderName().hashCode();
            hash = (37 * hash) + 13;
            hash = (53 * hash) + getCarrierProviderCode().hashCode();
            hash = (37 * hash) + 14;
            hash = (53 * hash) + Internal.hashLong(getTotalStorageSize());
            hash = (37 * hash) + 15;
            hash = (53 * hash) + Internal.hashLong(getAvailableStorageSize());
            hash = (37 * hash) + 16;
            hash = (53 * hash) + getLocalWifiIp().hashCode();
            hash = (37 * hash) + 17;
            hash = (53 * hash) + Internal.hashBoolean(getIsVpn());
            hash = (37 * hash) + 18;
            hash = (53 * hash) + getProxyHost().hashCode();
            hash = (37 * hash) + 19;
            hash = (53 * hash) + getProxyPort().hashCode();
            hash = (37 * hash) + 20;
            hash = (53 * hash) + Internal.hashBoolean(getIsRoot());
            hash = (37 * hash) + 21;
            hash = (53 * hash) + Internal.hashBoolean(getIsSimulator());
            hash = (37 * hash) + 22;
            hash = (53 * hash) + Internal.hashLong(getRnBundleCount());
            hash = (37 * hash) + 23;
            hash = (53 * hash) + getRnBundleVersion().hashCode();
            hash = (37 * hash) + 24;
            hash = (53 * hash) + Internal.hashLong(getCurrentTime());
            hash = (37 * hash) + 25;
            hash = (53 * hash) + getScreenWidth();
            hash = (37 * hash) + 26;
            hash = (53 * hash) + getScreenHeight();
            hash = (37 * hash) + 27;
            // doubleToLongBits hashes the exact bit pattern, so -0.0 and 0.0 hash differently and
            // every NaN with the same bits hashes the same.
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getScreenDensity()));
            hash = (37 * hash) + 28;
            hash = (53 * hash) + getTimezone().hashCode();
            hash = (37 * hash) + 29;
            hash = (53 * hash) + getRegion().hashCode();
            hash = (37 * hash) + 30;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getScreenBrightness()));
            hash = (37 * hash) + 31;
            hash = (53 * hash) + Internal.hashLong(getTotalMemory());
            hash = (37 * hash) + 32;
            hash = (53 * hash) + Internal.hashLong(getAvailableMemory());
            hash = (37 * hash) + 33;
            hash = (53 * hash) + Internal.hashBoolean(getIsFirstLaunch());
            hash = (37 * hash) + 34;
            hash = (53 * hash) + Internal.hashBoolean(getIsFreshInstall());
            hash = (37 * hash) + 35;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLatitude()));
            hash = (37 * hash) + 36;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getLongitude()));
            hash = (37 * hash) + 37;
            hash = (53 * hash) + getD0().hashCode();
            hash = (37 * hash) + 38;
            hash = (53 * hash) + getD1().hashCode();
            hash = (37 * hash) + 39;
            hash = (53 * hash) + getD2().hashCode();
            hash = (37 * hash) + 40;
            hash = (53 * hash) + getD3().hashCode();
            hash = (37 * hash) + 41;
            hash = (53 * hash) + getD4().hashCode();
            hash = (37 * hash) + 42;
            hash = (53 * hash) + getD5().hashCode();
            hash = (37 * hash) + 43;
            hash = (53 * hash) + getD6().hashCode();
            hash = (37 * hash) + 44;
            hash = (53 * hash) + getD7().hashCode();
            hash = (37 * hash) + 45;
            hash = (53 * hash) + getD8().hashCode();
            hash = (37 * hash) + 46;
            hash = (53 * hash) + getD9().hashCode();
            hash = (37 * hash) + 47;
            hash = (53 * hash) + getD10().hashCode();
            hash = (37 * hash) + 48;
            hash = (53 * hash) + getD11().hashCode();
            hash = (37 * hash) + 49;
            hash = (53 * hash) + getD12().hashCode();
            hash = (37 * hash) + 50;
            hash = (53 * hash) + getD13().hashCode();
            hash = (37 * hash) + 51;
            hash = (53 * hash) + getD14().hashCode();
            hash = (37 * hash) + 52;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV0()));
            hash = (37 * hash) + 53;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV1()));
            hash = (37 * hash) + 54;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV2()));
            hash = (37 * hash) + 55;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV3()));
            hash = (37 * hash) + 56;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV4()));
            hash = (37 * hash) + 57;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV5()));
            hash = (37 * hash) + 58;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV6()));
            hash = (37 * hash) + 59;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV7()));
            hash = (37 * hash) + 60;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV8()));
            hash = (37 * hash) + 61;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV9()));
            hash = (37 * hash) + 62;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV10()));
            hash = (37 * hash) + 63;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV11()));
            hash = (37 * hash) + 64;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV12()));
            hash = (37 * hash) + 65;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV13()));
            hash = (37 * hash) + 66;
            hash = (53 * hash) + Internal.hashLong(Double.doubleToLongBits(getV14()));
            // Unknown fields are mixed in with 29, so two messages that differ only in unparsed
            // data get different hashes.
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessors are bound to CommonInfo and its Builder on first use. This must happen
            // before reflective get or set calls on the table.
            GeneratedMessageV3.FieldAccessorTable table = DataOuterClass.internal_static_vallalio_apm_protocol_CommonInfo_fieldAccessorTable;
            table.ensureFieldAccessorsInitialized(CommonInfo.class, Builder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            byte b = this.memoizedIsInitialized;
            if (b == 1) {
                return true;
            }
            if (b == 0) {
                return false;
            }
            // No field is required, so the first call stores 1 and later calls return from the
            // cache.
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new CommonInfo();
        }

        /**
         * Fields go out in ascending field-number order, 1 through 66, and unknown fields go last.
         * Each field is written only when it differs from its default ("", 0, false or 0.0), so a
         * reader that finds it missing gets the same default back. Keep each field number in step
         * with hashCode and the parser, or bytes already written will be read into the wrong
         * field.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getBundleIdBytes().isEmpty()) {
                // The raw field is passed rather than the getter's result, so it is written in
                // whichever form it is currently held. Emptiness is checked on the encoded bytes,
                // so "" is skipped.
                GeneratedMessageV3.writeString(output, 1, this.bundleId_);
            }
            if (!getAppVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, this.appVersion_);
            }
            if (!getApmSdkVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, this.apmSdkVersion_);
            }
            if (!getSessionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, this.sessionId_);
            }
            if (!getDeSessionIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.deSessionId_);
            }
            if (!getDeviceTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, this.deviceType_);
            }
            int osType = this.osType_;
            if (osType != 0) {
                output.Y(7, osType);
            }
            if (!getOsVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, this.osVersion_);
            }
            if (!getDeviceIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 9, this.deviceId_);
            }
            if (!getUserIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 10, this.userId_);
            }
            int networkStatus = this.networkStatus_;
            if (networkStatus != 0) {
                output.Y(11, networkStatus);
            }
            if (!getCarrierProviderNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.carrierProviderName_);
            }
            if (!getCarrierProviderCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.carrierProviderCode_);
            }
            long totalStorageSize = this.totalStorageSize_;
            if (totalStorageSize != 0) {
                output.k0(14, totalStorageSize);
            }
            long availableStorageSize = this.availableStorageSize_;
            if (availableStorageSize != 0) {
                output.k0(15, availableStorageSize);
            }
            if (!getLocalWifiIpBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 16, this.localWifiIp_);
            }
            boolean isVpn = this.isVpn_;
            if (isVpn) {
                output.writeBool(17, isVpn);
            }
            if (!getProxyHostBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 18, this.proxyHost_);
            }
            if (!getProxyPortBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 19, this.proxyPort_);
            }
            boolean isRoot = this.isRoot_;
            if (isRoot) {
                output.writeBool(20, isRoot);
            }
            boolean isSimulator = this.isSimulator_;
            if (isSimulator) {
                output.writeBool(21, isSimulator);
            }
            long rnBundleCount = this.rnBundleCount_;
            if (rnBundleCount != 0) {
                output.k0(22, rnBundleCount);
            }
            if (!getRnBundleVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 23, this.rnBundleVersion_);
            }
            long currentTime = this.currentTime_;
            if (currentTime != 0) {
                output.k0(24, currentTime);
            }
            int screenWidth = this.screenWidth_;
            if (screenWidth != 0) {
                output.i0(25, screenWidth);
            }
            int screenHeight = this.screenHeight_;
            if (screenHeight != 0) {
                output.i0(26, screenHeight);
            }
            double screenDensity = this.screenDensity_;
            // Because -0.0 != 0.0d is false in Java, a negative zero is never written and reads
            // back as +0.0. NaN compares unequal to 0.0 and is written. The same applies to every
            // double field below.
            if (screenDensity != 0.0d) {
                output.writeDouble(27, screenDensity);
            }
            if (!getTimezoneBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 28, this.timezone_);
            }
            if (!getRegionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 29, this.region_);
            }
            double screenBrightness = this.screenBrightness_;
            if (screenBrightness != 0.0d) {
                output.writeDouble(30, screenBrightness);
            }
            long totalMemory = this.totalMemory_;
            if (totalMemory != 0) {
                output.k0(31, totalMemory);
            }
            long availableMemory = this.availableMemory_;
            if (availableMemory != 0) {
                output.k0(32, availableMemory);
            }
            boolean isFirstLaunch = this.isFirstLaunch_;
            if (isFirstLaunch) {
                output.writeBool(33, isFirstLaunch);
            }
            boolean isFreshInstall = this.isFreshInstall_;
            if (isFreshInstall) {
                output.writeBool(34, isFreshInstall);
            }
            double latitude = this.latitude_;
            if (latitude != 0.0d) {
                output.writeDouble(35, latitude);
            }
            double longitude = this.longitude_;
            if (longitude != 0.0d) {
                output.writeDouble(36, longitude);
            }
            if (!getD0Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 37, this.d0_);
            }
            if (!getD1Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 38, this.d1_);
            }
            if (!getD2Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 39, this.d2_);
            }
            if (!getD3Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 40, this.d3_);
            }
            if (!getD4Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 41, this.d4_);
            }
            if (!getD5Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 42, this.d5_);
            }
            if (!getD6Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 43, this.d6_);
            }
            if (!getD7Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 44, this.d7_);
            }
            if (!getD8Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 45, this.d8_);
            }
            if (!getD9Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 46, this.d9_);
            }
            if (!getD10Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 47, this.d10_);
            }
            if (!getD11Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 48, this.d11_);
            }
            if (!getD12Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 49, this.d12_);
            }
            if (!getD13Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 50, this.d13_);
            }
            if (!getD14Bytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 51, this.d14_);
            }
            double v0 = this.v0_;
            if (v0 != 0.0d) {
                output.writeDouble(52, v0);
            }
            double v1 = this.v1_;
            if (v1 != 0.0d) {
                output.writeDouble(53, v1);
            }
            double v2 = this.v2_;
            if (v2 != 0.0d) {
                output.writeDouble(54, v2);
            }
            double v3 = this.v3_;
            if (v3 != 0.0d) {
                output.writeDouble(55, v3);
            }
            double v4 = this.v4_;
            if (v4 != 0.0d) {
                output.writeDouble(56, v4);
            }
            double v5 = this.v5_;
            if (v5 != 0.0d) {
                output.writeDouble(57, v5);
            }
            double v6 = this.v6_;
            if (v6 != 0.0d) {
                output.writeDouble(58, v6);
            }
            double v7 = this.v7_;
            if (v7 != 0.0d) {
                output.writeDouble(59, v7);
            }
            double v8 = this.v8_;
            if (v8 != 0.0d) {
                output.writeDouble(60, v8);
            }
            double v9 = this.v9_;
            if (v9 != 0.0d) {
                output.writeDouble(61, v9);
            }
            double v10 = this.v10_;
            if (v10 != 0.0d) {
                output.writeDouble(62, v10);
            }
            double v11 = this.v11_;
            if (v11 != 0.0d) {
                output.writeDouble(63, v11);
            }
            double v12 = this.v12_;
            if (v12 != 0.0d) {
                output.writeDouble(64, v12);
            }
            double v13 = this.v13_;
            if (v13 != 0.0d) {
                output.writeDouble(65, v13);
            }
            double v14 = this.v14_;
            if (v14 != 0.0d) {
                output.writeDouble(66, v14);
            }
            // This runs last so that fields kept from parsing but not declared here are written
            // back unchanged after the known ones.
            this.unknownFields.writeTo(output);
        }

        public static Builder newBuilder(CommonInfo commonInfo) {
            // Starts from an empty builder and merges in the argument, so the builder begins with
            // the argument's values.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(commonInfo);
        }

        public static CommonInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Parses the buffer's remaining bytes, using the registry to resolve extensions.
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        /**
         * Used by Builder when building, taking over the builder's field values and unknown fields
         * through the superclass.
         */
        private CommonInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        public static CommonInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            // Throws InvalidProtocolBufferException when the bytes are not a well-formed encoding
            // of this message.
            return PARSER.parseFrom(bytes);
        }

        @Override
        public Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public static CommonInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        public static CommonInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Expects a varint length prefix before the message bytes. This lets several messages
            // be read one after another from the same stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static CommonInfo parseFrom(InputStream inputStream) throws IOException {
            // I/O failures on the stream come out as IOException. Malformed message bytes surface
            // as InvalidProtocolBufferException, which is a subclass of it.
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static CommonInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static CommonInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static CommonInfo parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        @Override
        public CommonInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static CommonInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        public static CommonInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a fresh builder is equal to merging it.
            // This skips the merge work.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        public Builder newBuilderForType() {
            // Same as the static newBuilder(): an empty builder with every field at its default.
            return newBuilder();
        }

        /**
         * Every string field starts as "" so getters never see null. Numeric and boolean fields
         * keep Java's 0, 0.0 and false, which match the wire defaults. This is why
         * DEFAULT_INSTANCE writes no fields of its own.
         */
        private CommonInfo() {
            this.bundleId_ = "";
            this.appVersion_ = "";
            this.apmSdkVersion_ = "";
            this.sessionId_ = "";
            this.deSessionId_ = "";
            this.deviceType_ = "";
            this.osVersion_ = "";
            this.deviceId_ = "";
            this.userId_ = "";
            this.carrierProviderName_ = "";
            this.carrierProviderCode_ = "";
            this.localWifiIp_ = "";
            this.proxyHost_ = "";
            this.proxyPort_ = "";
            this.rnBundleVersion_ = "";
            this.timezone_ = "";
            this.region_ = "";
            this.d0_ = "";
            this.d1_ = "";
            this.d2_ = "";
            this.d3_ = "";
            this.d4_ = "";
            this.d5_ = "";
            this.d6_ = "";
            this.d7_ = "";
            this.d8_ = "";
            this.d9_ = "";
            this.d10_ = "";
            this.d11_ = "";
            this.d12_ = "";
            this.d13_ = "";
            this.d14_ = "";
        }
    }
}
