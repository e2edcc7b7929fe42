package vallalio.apm.protocol;


import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import unnamed.CommonUtils2;

public final class DataOuterClass {
  private DataOuterClass() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static final class Data extends
      GeneratedMessageV3 implements
      DataOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use Data.newBuilder() to construct.
    private Data(GeneratedMessageV3.b<?> builder) {
      super(builder);
    }
    private Data() {
      metricTypeCase_ = 0;
      memoizedIsInitialized = -1;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.g unused) {
      return new Data();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return unknownFields;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return DataOuterClass.internal_static_vallalio_apm_protocol_Data_descriptor;
    }

    @Override
    public GeneratedMessageV3.f
    internalGetFieldAccessorTable() {
      GeneratedMessageV3.f table = DataOuterClass.internal_static_vallalio_apm_protocol_Data_fieldAccessorTable;
      table.c(Data.class, Builder.class);
      return table;
    }

    // Field number of the oneof member currently set, 0 when none is set.
    private int metricTypeCase_ = 0;
    private Object metricType_;
    public enum MetricTypeCase
            implements Internal.c {
      METRIC(2),
      METRICTYPE_NOT_SET(0);
      private final int value;
      private MetricTypeCase(int value) {
        this.value = value;
      }
      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static MetricTypeCase valueOf(int value) {
        return forNumber(value);
      }

      public static MetricTypeCase forNumber(int value) {
        switch (value) {
          case 2: return METRIC;
          case 0: return METRICTYPE_NOT_SET;
          default: return null;
        }
      }
      @Override
      public int getNumber() {
        return this.value;
      }
    };

    @Override
    public MetricTypeCase
    getMetricTypeCase() {
      return MetricTypeCase.forNumber(
              metricTypeCase_);
    }

    public static final int COMMON_FIELD_NUMBER = 1;
    private CommonInfo common_;
    /**
     * @return Whether the common field is set.
     */
    @Override
    public boolean hasCommon() {
      return common_ != null;
    }
    /**
     * @return The common.
     */
    @Override
    public CommonInfo getCommon() {
      return null == common_ ? CommonInfo.getDefaultInstance() : common_;
    }
    @Override
    public CommonInfoOrBuilder getCommonOrBuilder() {
      return getCommon();
    }

    public static final int METRIC_FIELD_NUMBER = 2;
    /**
     * @return Whether the metric field is set.
     */
    @Override
    public boolean hasMetric() {
      return metricTypeCase_ == 2;
    }
    /**
     * @return The metric.
     */
    @Override
    public Metric getMetric() {
      if (metricTypeCase_ == 2) {
        return (Metric) metricType_;
      }
      return Metric.getDefaultInstance();
    }
    @Override
    public MetricOrBuilder getMetricOrBuilder() {
      if (metricTypeCase_ == 2) {
         return (Metric) metricType_;
      }
      return Metric.getDefaultInstance();
    }

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      if (common_ != null) {
        output.a0(1, getCommon());
      }
      if (metricTypeCase_ == 2) {
        output.a0(2, (Metric) metricType_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (common_ != null) {
        size += CodedOutputStream
                .t(1, getCommon());
      }
      if (metricTypeCase_ == 2) {
        size += CodedOutputStream
                .t(2, (Metric) metricType_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Data)) {
        return super.equals(obj);
      }
      Data other = (Data) obj;

      if (hasCommon() != other.hasCommon()) return false;
      if (hasCommon()) {
        if (!getCommon()
                .equals(other.getCommon())) return false;
      }
      if (!getMetricTypeCase().equals(other.getMetricTypeCase())) return false;
      switch (metricTypeCase_) {
        case 2:
          if (!getMetric()
                  .equals(other.getMetric())) return false;
          break;
        case 0:
        default:
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasCommon()) {
        hash = CommonUtils2.affineProduct(hash, 37, 1, 53) + getCommon().hashCode();
      }
      switch (metricTypeCase_) {
        case 2:
          hash = CommonUtils2.affineProduct(hash, 37, 2, 53) + getMetric().hashCode();
          break;
        case 0:
        default:
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Data parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Data parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Data parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Data parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Data parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Data parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Data parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static Data parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }
    public static Data parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Data prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    public Builder newBuilderForType(
            GeneratedMessageV3.c parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    private static final Data DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Data();
    }

    public static Data getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<Data>
            PARSER = new AbstractParser<Data>() {
      @Override
      public Data parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new Data(input, extensionRegistry);
      }
    };

    public static Parser<Data> parser() {
      return PARSER;
    }

    @Override
    public Parser<Data> getParserForType() {
      return PARSER;
    }

    @Override
    public Data getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "",
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
  }
  private static final Descriptors.Descriptor
    internal_static_vallalio_apm_protocol_CommonInfo_descriptor =
    getDescriptor().getMessageTypes().get(0);
  private static final GeneratedMessageV3.f
    internal_static_vallalio_apm_protocol_CommonInfo_fieldAccessorTable = new
      GeneratedMessageV3.f(
        internal_static_vallalio_apm_protocol_CommonInfo_descriptor,
        new java.lang.String[] { "BundleId", "AppVersion", "ApmSdkVersion", "SessionId", "DeSessionId", "DeviceType", "OsType", "OsVersion", "DeviceId", "UserId", "NetworkStatus", "CarrierProviderName", "CarrierProviderCode", "TotalStorageSize", "AvailableStorageSize", "LocalWifiIp", "", "ProxyHost", "ProxyPort", "IsRoot", "IsSimulator", "RnBundleCount", "RnBundleVersion", "CurrentTime", "ScreenWidth", "ScreenHeight", "ScreenDensity", "Timezone", "Region", "ScreenBrightness", "TotalMemory", "AvailableMemory", "IsFirstLaunch", "IsFreshInstall", "Latitude", "Longitude", "", "", "", "", "", "", "",
          "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
          "", "", "", "", "", "", "", });
  private static final Descriptors.Descriptor
    internal_static_vallalio_apm_protocol_Metric_descriptor =
    getDescriptor().getMessageTypes().get(1);
  private static final GeneratedMessageV3.f
    internal_static_vallalio_apm_protocol_Metric_fieldAccessorTable = new
      GeneratedMessageV3.f(
        internal_static_vallalio_apm_protocol_Metric_descriptor,
        new java.lang.String[] { "EventType", "InstanceId", "Value0", "Value1", "Value2", "Value3", "Value4", "Value5", "Value6", "Value7", "Value8", "Value9", "Value10", "Value11", "Value12", "Value13", "Value14", "Value15", "Value16", "Value17", "Value18", "Value19", "Value20", "Value21", "Value22", "Value23", "Value24", "Value25", "Value26", "Value27", "Value28", "Value29", "Dimension0", "Dimension1", "Dimension2", "Dimension3", "Dimension4", "Dimension5", "Dimension6", "Dimension7", "Dimension8", "Dimension9", "Dimension10", "Dimension11", "Dimension12", "Dimension13", "Dimension14", "Dimension15", "Dimension16", "Dimension17", "Dimension18", "Dimension19", "Dimension20", "Dimension21", "Dimension22", "Dimension23", "Dimension24", "Dimension25", "Dimension26", "Dimension27", "Dimension28", "Dimension29", "Extra", });
  private static final Descriptors.Descriptor
    internal_static_vallalio_apm_protocol_Data_descriptor =
    getDescriptor().getMessageTypes().get(2);
  private static final GeneratedMessageV3.f
    internal_static_vallalio_apm_protocol_Data_fieldAccessorTable = new
      GeneratedMessageV3.f(
        internal_static_vallalio_apm_protocol_Data_descriptor,
        new java.lang.String[] { "Common", "Metric", "MetricType", });

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
