package vallalio.apm.protocol;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Objects;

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
    private Data(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private Data() {
      metricTypeCase_ = 0;
      memoizedIsInitialized = -1;
    }

    @Override
    public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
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
    public GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      GeneratedMessageV3.FieldAccessorTable table = DataOuterClass.internal_static_vallalio_apm_protocol_Data_fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(Data.class, Builder.class);
      return table;
    }

    // Field number of the oneof member currently set, 0 when none is set.
    private int metricTypeCase_ = 0;
    private Object metricType_;
    public enum MetricTypeCase
            implements Internal.EnumLite {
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
        output.writeMessage(1, getCommon());
      }
      if (metricTypeCase_ == 2) {
        output.writeMessage(2, (Metric) metricType_);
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
                .computeMessageSize(1, getCommon());
      }
      if (metricTypeCase_ == 2) {
        size += CodedOutputStream
                .computeMessageSize(2, (Metric) metricType_);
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
        hash = (53 * ((37 * hash) + 1)) + getCommon().hashCode();
      }
      switch (metricTypeCase_) {
        case 2:
          hash = (53 * ((37 * hash) + 2)) + getMetric().hashCode();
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
            GeneratedMessageV3.BuilderParent parent) {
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

        public static final class Builder extends GeneratedMessageV3.Builder<Builder>
                implements DataOrBuilder {

            private int metricTypeCase_ = 0;
            private Object metricType_;

            /**
             * Builder and message report the same descriptor, so reflective access sees one
             * schema.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return DataOuterClass.internal_static_vallalio_apm_protocol_Data_descriptor;
            }

            public GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable table = DataOuterClass.internal_static_vallalio_apm_protocol_Data_fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(Data.class, Builder.class);
                return table;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Data.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Both branches end with common_ null. The else branch also drops the nested builder,
             * so hasCommon() is false afterwards.
             */
            public Builder clear() {
                super.clear();
                if (commonBuilder_ == null) {
                    common_ = null;
                } else {
                    common_ = null;
                    commonBuilder_ = null;
                }
                // Resetting the case to 0 and the value to null together keeps the oneof
                // consistent, with no metric left behind.
                metricTypeCase_ = 0;
                metricType_ = null;
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return DataOuterClass.internal_static_vallalio_apm_protocol_Data_descriptor;
            }

            public Data getDefaultInstanceForType() {
                return Data.getDefaultInstance();
            }

            /**
             * Unlike buildPartial, this refuses a result that reports itself uninitialized.
             */
            public Data build() {
                Data result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            public Data buildPartial() {
                Data result = new Data(this);
                if (commonBuilder_ == null) {
                    result.common_ = common_;
                } else {
                    result.common_ = commonBuilder_.build();
                }
                // metricType_ is copied only while the oneof case is 2. Otherwise the result keeps
                // a null metricType_ and case 0.
                if (metricTypeCase_ == 2) {
                    if (metricBuilder_ == null) {
                        result.metricType_ = metricType_;
                    } else {
                        result.metricType_ = metricBuilder_.build();
                    }
                }
                // The case is copied after the value so the result's case and value always agree.
                result.metricTypeCase_ = metricTypeCase_;
                onBuilt();
                return result;
            }

            public Builder clone() {
                // The cast holds because the superclass clone returns this builder's own class.
                return (Builder) super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * A Data instance takes the typed path below. Any other message type goes through the
             * generic merge in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof Data) {
                    return mergeFrom((Data) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(Data other) {
                // Merging the shared default instance returns at once, without touching fields or
                // calling onChanged.
                if (other == Data.getDefaultInstance()) return this;
                if (other.hasCommon()) {
                    mergeCommon(other.getCommon());
                }
                // Only the case that other has set is merged. METRICTYPE_NOT_SET leaves this
                // builder's oneof as it is.
                switch (other.getMetricTypeCase()) {
                    case METRIC: {
                        mergeMetric(other.getMetric());
                        break;
                    }
                    case METRICTYPE_NOT_SET: {
                        break;
                    }
                }
                // Unknown fields from other are appended after the known fields are merged.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // The message taken from the exception is still merged in the finally block, and
                // only then does the rethrow propagate. Fields read before the failure end up in
                // this builder.
                Data parsedMessage = null;
                try {
                    parsedMessage = (Data) PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Data) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            public MetricTypeCase
            getMetricTypeCase() {
                return MetricTypeCase.forNumber(
                        metricTypeCase_);
            }

            /**
             * Clears whichever oneof member is set. Since metric is the only member, this has the
             * same effect on case and value as clearMetric without a nested builder.
             */
            public Builder clearMetricType() {
                metricTypeCase_ = 0;
                metricType_ = null;
                onChanged();
                return this;
            }

            public boolean hasCommon() {
                // Presence is either a plain value or a nested builder. Both branches of
                // getCommonFieldBuilder leave exactly one of them non-null.
                return commonBuilder_ != null || common_ != null;
            }

            /**
             * A builder that exists takes priority over the plain value. The default instance
             * stands in when neither is set.
             */
            public CommonInfo getCommon() {
                if (commonBuilder_ == null) {
                    return common_ == null ? CommonInfo.getDefaultInstance() : common_;
                } else {
                    return commonBuilder_.getMessage();
                }
            }

            /**
             * A null value is rejected only when no nested builder exists. Otherwise the value
             * goes to the nested builder.
             */
            public Builder setCommon(CommonInfo value) {
                if (commonBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    common_ = value;
                    onChanged();
                } else {
                    commonBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setCommon(
                    CommonInfo.Builder builderForValue) {
                if (commonBuilder_ == null) {
                    common_ = builderForValue.build();
                    onChanged();
                } else {
                    commonBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeCommon(CommonInfo value) {
                if (commonBuilder_ == null) {
                    // With no earlier value, value is stored as given instead of being copied
                    // through a builder.
                    if (common_ != null) {
                        common_ =
                                CommonInfo.newBuilder(common_).mergeFrom(value).buildPartial();
                    } else {
                        common_ = value;
                    }
                    onChanged();
                } else {
                    commonBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearCommon() {
                if (commonBuilder_ == null) {
                    common_ = null;
                    onChanged();
                } else {
                    common_ = null;
                    commonBuilder_ = null;
                }

                return this;
            }

            /**
             * Once this creates the nested builder, hasCommon() reports true even if nothing is
             * ever set on it.
             */
            public CommonInfo.Builder getCommonBuilder() {
                onChanged();
                return (CommonInfo.Builder) getCommonFieldBuilder().getBuilder();
            }

            public CommonInfoOrBuilder getCommonOrBuilder() {
                if (commonBuilder_ != null) {
                    // The nested builder if one exists, otherwise its message
                    return commonBuilder_.getMessageOrBuilder();
                } else {
                    return common_ == null ?
                            CommonInfo.getDefaultInstance() : common_;
                }
            }

            private SingleFieldBuilderV3<
                    CommonInfo, CommonInfo.Builder, CommonInfoOrBuilder>
            getCommonFieldBuilder() {
                // The nested builder starts from the current value, or from the default instance
                // when unset. common_ is then nulled so only one of the two holds the value.
                if (commonBuilder_ == null) {
                    commonBuilder_ = new SingleFieldBuilderV3<>(
                            getCommon(),
                            getParentForChildren(),
                            isClean());
                    common_ = null;
                }
                return commonBuilder_;
            }

            private CommonInfo common_;
            private SingleFieldBuilderV3<
                    CommonInfo, CommonInfo.Builder, CommonInfoOrBuilder> commonBuilder_;

            private SingleFieldBuilderV3<
                    Metric, Metric.Builder, MetricOrBuilder>
            metricBuilder_;

            public boolean hasMetric() {
                return metricTypeCase_ == 2;
            }

            /**
             * Returns the default instance, never null, whenever the oneof holds something other
             * than a metric.
             */
            public Metric getMetric() {
                if (metricBuilder_ == null) {
                    if (metricTypeCase_ == 2) {
                        return (Metric) metricType_;
                    }
                    return Metric.getDefaultInstance();
                } else {
                    if (metricTypeCase_ == 2) {
                        return metricBuilder_.getMessage();
                    }
                    return Metric.getDefaultInstance();
                }
            }

            /**
             * The case becomes 2 whichever branch stores the value.
             */
            public Builder setMetric(Metric value) {
                if (metricBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    metricType_ = value;
                    onChanged();
                } else {
                    metricBuilder_.setMessage(value);
                }
                metricTypeCase_ = 2;
                return this;
            }

            public Builder setMetric(
                    Metric.Builder builderForValue) {
                if (metricBuilder_ == null) {
                    metricType_ = builderForValue.build();
                    onChanged();
                } else {
                    metricBuilder_.setMessage(builderForValue.build());
                }
                metricTypeCase_ = 2;
                return this;
            }

            public Builder mergeMetric(Metric value) {
                if (metricBuilder_ == null) {
                    // Merges only into a real stored metric. An unset oneof or the shared default
                    // instance is replaced by value outright.
                    if (metricTypeCase_ == 2 &&
                            metricType_ != Metric.getDefaultInstance()) {
                        metricType_ = Metric.newBuilder((Metric) metricType_)
                                .mergeFrom(value).buildPartial();
                    } else {
                        metricType_ = value;
                    }
                    onChanged();
                } else {
                    if (metricTypeCase_ == 2) {
                        metricBuilder_.mergeFrom(value);
                    } else {
                        metricBuilder_.setMessage(value);
                    }
                }
                metricTypeCase_ = 2;
                return this;
            }

            public Builder clearMetric() {
                if (metricBuilder_ == null) {
                    // Without a nested builder, onChanged fires only if a metric was actually set.
                    if (metricTypeCase_ == 2) {
                        metricTypeCase_ = 0;
                        metricType_ = null;
                        onChanged();
                    }
                } else {
                    if (metricTypeCase_ == 2) {
                        metricTypeCase_ = 0;
                        metricType_ = null;
                    }
                    metricBuilder_.clear();
                }
                return this;
            }

            public Metric.Builder getMetricBuilder() {
                return (Metric.Builder) getMetricFieldBuilder().getBuilder();
            }

            /**
             * Falls back to the default instance when no metric is set, so callers never get null.
             */
            public MetricOrBuilder getMetricOrBuilder() {
                if ((metricTypeCase_ == 2) &&
                        (metricBuilder_ != null)) {
                    // The nested builder if one exists, otherwise its message
                    return metricBuilder_.getMessageOrBuilder();
                } else {
                    if (metricTypeCase_ == 2) {
                        return (Metric) metricType_;
                    }
                    return Metric.getDefaultInstance();
                }
            }

            private SingleFieldBuilderV3<
                    Metric, Metric.Builder, MetricOrBuilder>
            getMetricFieldBuilder() {
                // Asking for the metric builder switches the oneof to metric. If another case or
                // none was set, the metric is seeded with the default instance. After this,
                // metricType_ stays null and metricBuilder_ holds the value.
                if (metricBuilder_ == null) {
                    if (!(metricTypeCase_ == 2)) {
                        metricType_ = Metric.getDefaultInstance();
                    }
                    metricBuilder_ = new SingleFieldBuilderV3<>(
                            (Metric) metricType_,
                            getParentForChildren(),
                            isClean());
                    metricType_ = null;
                }
                // Set even when the builder already existed, so a later clear must reset the case
                // explicitly.
                metricTypeCase_ = 2;
                onChanged();
                return metricBuilder_;
            }
}

        private Data(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (number << 3) | type, so 10
                    // is field 1 (common) and 18 is field 2 (metric), both length-delimited. A tag
                    // of 0 means the input is used up.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // If common appears more than once on the wire, each later copy is merged
                        // into the earlier one rather than replacing it.
                        case 10: {
                            CommonInfo.Builder subBuilder = null;
                            if (common_ != null) {
                                subBuilder = common_.toBuilder();
                            }
                            common_ = input.readMessage(
                                    CommonInfo.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(common_);
                                common_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                        // A repeated metric field merges into the previous one only while the
                        // oneof already holds a metric. Either way the case ends at 2.
                        case 18: {
                            Metric.Builder subBuilder = null;
                            if (metricTypeCase_ == 2) {
                                subBuilder = ((Metric) metricType_).toBuilder();
                            }
                            metricType_ =
                                    input.readMessage(Metric.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom((Metric) metricType_);
                                metricType_ = subBuilder.buildPartial();
                            }
                            metricTypeCase_ = 2;
                            break;
                        }
                        default: {
                            // Fields with other tags are collected in unknownFields. The loop also
                            // ends when parseUnknownField returns false.
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.setUnfinishedMessage(this);
                throw wrapped;
            } finally {
                // Runs on failure too, so unknownFields is always assigned, even when the
                // exception below carries a half-read message.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Each parseFrom overload reads through PARSER, so all of them share the constructor's
         * merge and unknown-field rules.
         */
        public static Data parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static Data parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Data parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
}

  private static final Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
      "\n\ndata.proto\022\025vallalio.apm.protocol\"\201\016\n\n" +
      "CommonInfo\022\033\n\011bundle_id\030\001 \001(\011R\010bundleId\022" +
      "\037\n\013app_version\030\002 \001(\011R\nappVersion\022&\n\017apm_" +
      "sdk_version\030\003 \001(\011R\015apmSdkVersion\022\035\n\nsess" +
      "ion_id\030\004 \001(\011R\011sessionId\022\"\n\015de_session_id" +
      "\030\005 \001(\011R\013deSessionId\022\037\n\013device_type\030\006 \001(\011" +
      "R\ndeviceType\022\027\n\007os_type\030\007 \001(\005R\006osType\022\035\n" +
      "\nos_version\030\010 \001(\011R\011osVersion\022\033\n\011device_i" +
      "d\030\011 \001(\011R\010deviceId\022\027\n\007user_id\030\n \001(\011R\006user" +
      "Id\022%\n\016network_status\030\013 \001(\005R\015networkStatu",
      "s\0222\n\025carrier_provider_name\030\014 \001(\011R\023carrie" +
      "rProviderName\0222\n\025carrier_provider_code\030\015" +
      " \001(\011R\023carrierProviderCode\022,\n\022total_stora" +
      "ge_size\030\016 \001(\004R\020totalStorageSize\0224\n\026avail" +
      "able_storage_size\030\017 \001(\004R\024availableStorag" +
      "eSize\022\"\n\015local_wifi_ip\030\020 \001(\011R\013localWifiI" +
      "p\022\025\n\006is_vpn\030\021 \001(\010R\005isVpn\022\035\n\nproxy_host\030\022" +
      " \001(\011R\011proxyHost\022\035\n\nproxy_port\030\023 \001(\011R\011pro" +
      "xyPort\022\027\n\007is_root\030\024 \001(\010R\006isRoot\022!\n\014is_si" +
      "mulator\030\025 \001(\010R\013isSimulator\022&\n\017rn_bundle_",
      "count\030\026 \001(\004R\015rnBundleCount\022*\n\021rn_bundle_" +
      "version\030\027 \001(\011R\017rnBundleVersion\022!\n\014curren" +
      "t_time\030\030 \001(\004R\013currentTime\022!\n\014screen_widt" +
      "h\030\031 \001(\015R\013screenWidth\022#\n\015screen_height\030\032 " +
      "\001(\015R\014screenHeight\022%\n\016screen_density\030\033 \001(" +
      "\001R\015screenDensity\022\032\n\010timezone\030\034 \001(\011R\010time" +
      "zone\022\026\n\006region\030\035 \001(\011R\006region\022+\n\021screen_b" +
      "rightness\030\036 \001(\001R\020screenBrightness\022!\n\014tot" +
      "al_memory\030\037 \001(\004R\013totalMemory\022)\n\020availabl" +
      "e_memory\030  \001(\004R\017availableMemory\022&\n\017is_fi",
      "rst_launch\030! \001(\010R\015isFirstLaunch\022(\n\020is_fr" +
      "esh_install\030\" \001(\010R\016isFreshInstall\022\032\n\010lat" +
      "itude\030# \001(\001R\010latitude\022\034\n\011longitude\030$ \001(\001" +
      "R\011longitude\022\016\n\002d0\030% \001(\011R\002d0\022\016\n\002d1\030& \001(\011R" +
      "\002d1\022\016\n\002d2\030' \001(\011R\002d2\022\016\n\002d3\030( \001(\011R\002d3\022\016\n\002d" +
      "4\030) \001(\011R\002d4\022\016\n\002d5\030* \001(\011R\002d5\022\016\n\002d6\030+ \001(\011R" +
      "\002d6\022\016\n\002d7\030, \001(\011R\002d7\022\016\n\002d8\030- \001(\011R\002d8\022\016\n\002d" +
      "9\030. \001(\011R\002d9\022\020\n\003d10\030/ \001(\011R\003d10\022\020\n\003d11\0300 \001" +
      "(\011R\003d11\022\020\n\003d12\0301 \001(\011R\003d12\022\020\n\003d13\0302 \001(\011R\003" +
      "d13\022\020\n\003d14\0303 \001(\011R\003d14\022\016\n\002v0\0304 \001(\001R\002v0\022\016\n",
      "\002v1\0305 \001(\001R\002v1\022\016\n\002v2\0306 \001(\001R\002v2\022\016\n\002v3\0307 \001(" +
      "\001R\002v3\022\016\n\002v4\0308 \001(\001R\002v4\022\016\n\002v5\0309 \001(\001R\002v5\022\016\n" +
      "\002v6\030: \001(\001R\002v6\022\016\n\002v7\030; \001(\001R\002v7\022\016\n\002v8\030< \001(" +
      "\001R\002v8\022\016\n\002v9\030= \001(\001R\002v9\022\020\n\003v10\030> \001(\001R\003v10\022" +
      "\020\n\003v11\030? \001(\001R\003v11\022\020\n\003v12\030@ \001(\001R\003v12\022\020\n\003v" +
      "13\030A \001(\001R\003v13\022\020\n\003v14\030B \001(\001R\003v14\"\276\016\n\006Metr" +
      "ic\022\035\n\nevent_type\030\001 \001(\004R\011eventType\022\037\n\013ins" +
      "tance_id\030\002 \001(\011R\ninstanceId\022\026\n\006value0\030\003 \001" +
      "(\001R\006value0\022\026\n\006value1\030\004 \001(\001R\006value1\022\026\n\006va" +
      "lue2\030\005 \001(\001R\006value2\022\026\n\006value3\030\006 \001(\001R\006valu",
      "e3\022\026\n\006value4\030\007 \001(\001R\006value4\022\026\n\006value5\030\010 \001" +
      "(\001R\006value5\022\026\n\006value6\030\011 \001(\001R\006value6\022\026\n\006va" +
      "lue7\030\n \001(\001R\006value7\022\026\n\006value8\030\013 \001(\001R\006valu" +
      "e8\022\026\n\006value9\030\014 \001(\001R\006value9\022\030\n\007value10\030\015 " +
      "\001(\001R\007value10\022\030\n\007value11\030\016 \001(\001R\007value11\022\030" +
      "\n\007value12\030\017 \001(\001R\007value12\022\030\n\007value13\030\020 \001(" +
      "\001R\007value13\022\030\n\007value14\030\021 \001(\001R\007value14\022\030\n\007" +
      "value15\030\022 \001(\001R\007value15\022\030\n\007value16\030\023 \001(\001R" +
      "\007value16\022\030\n\007value17\030\024 \001(\001R\007value17\022\030\n\007va" +
      "lue18\030\025 \001(\001R\007value18\022\030\n\007value19\030\026 \001(\001R\007v",
      "alue19\022\030\n\007value20\030\027 \001(\001R\007value20\022\030\n\007valu" +
      "e21\030\030 \001(\001R\007value21\022\030\n\007value22\030\031 \001(\001R\007val" +
      "ue22\022\030\n\007value23\030\032 \001(\001R\007value23\022\030\n\007value2" +
      "4\030\033 \001(\001R\007value24\022\030\n\007value25\030\034 \001(\001R\007value" +
      "25\022\030\n\007value26\030\035 \001(\001R\007value26\022\030\n\007value27\030" +
      "\036 \001(\001R\007value27\022\030\n\007value28\030\037 \001(\001R\007value28" +
      "\022\030\n\007value29\030  \001(\001R\007value29\022\036\n\ndimension0" +
      "\030! \001(\011R\ndimension0\022\036\n\ndimension1\030\" \001(\011R\n" +
      "dimension1\022\036\n\ndimension2\030# \001(\011R\ndimensio" +
      "n2\022\036\n\ndimension3\030$ \001(\011R\ndimension3\022\036\n\ndi",
      "mension4\030% \001(\011R\ndimension4\022\036\n\ndimension5" +
      "\030& \001(\011R\ndimension5\022\036\n\ndimension6\030' \001(\011R\n" +
      "dimension6\022\036\n\ndimension7\030( \001(\011R\ndimensio" +
      "n7\022\036\n\ndimension8\030) \001(\011R\ndimension8\022\036\n\ndi" +
      "mension9\030* \001(\011R\ndimension9\022 \n\013dimension1" +
      "0\030+ \001(\011R\013dimension10\022 \n\013dimension11\030, \001(" +
      "\011R\013dimension11\022 \n\013dimension12\030- \001(\011R\013dim" +
      "ension12\022 \n\013dimension13\030. \001(\011R\013dimension" +
      "13\022 \n\013dimension14\030/ \001(\011R\013dimension14\022 \n\013" +
      "dimension15\0300 \001(\011R\013dimension15\022 \n\013dimens",
      "ion16\0301 \001(\011R\013dimension16\022 \n\013dimension17\030" +
      "2 \001(\011R\013dimension17\022 \n\013dimension18\0303 \001(\011R" +
      "\013dimension18\022 \n\013dimension19\0304 \001(\011R\013dimen" +
      "sion19\022 \n\013dimension20\0305 \001(\011R\013dimension20" +
      "\022 \n\013dimension21\0306 \001(\011R\013dimension21\022 \n\013di" +
      "mension22\0307 \001(\011R\013dimension22\022 \n\013dimensio" +
      "n23\0308 \001(\011R\013dimension23\022 \n\013dimension24\0309 " +
      "\001(\011R\013dimension24\022 \n\013dimension25\030: \001(\011R\013d" +
      "imension25\022 \n\013dimension26\030; \001(\011R\013dimensi" +
      "on26\022 \n\013dimension27\030< \001(\011R\013dimension27\022 ",
      "\n\013dimension28\030= \001(\011R\013dimension28\022 \n\013dime" +
      "nsion29\030> \001(\011R\013dimension29\022\024\n\005extra\030? \001(" +
      "\011R\005extra\"\211\001\n\004Data\0229\n\006common\030\001 \001(\0132!.vall" +
      "alio.apm.protocol.CommonInfoR\006common\0227\n\006" +
      "metric\030\002 \001(\0132\035.vallalio.apm.protocol.Met" +
      "ricH\000R\006metricB\015\n\013metric_typeb\006proto3"
    };
    descriptor = Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        });
  }
  private static final Descriptors.Descriptor
    internal_static_vallalio_apm_protocol_CommonInfo_descriptor =
    getDescriptor().getMessageTypes().get(0);
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_vallalio_apm_protocol_CommonInfo_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_vallalio_apm_protocol_CommonInfo_descriptor,
        new java.lang.String[] { "BundleId", "AppVersion", "ApmSdkVersion", "SessionId", "DeSessionId", "DeviceType", "OsType", "OsVersion",
          "DeviceId", "UserId", "NetworkStatus", "CarrierProviderName", "CarrierProviderCode", "TotalStorageSize", "AvailableStorageSize", "LocalWifiIp",
          "IsVpn", "ProxyHost", "ProxyPort", "IsRoot", "IsSimulator", "RnBundleCount", "RnBundleVersion", "CurrentTime",
          "ScreenWidth", "ScreenHeight", "ScreenDensity", "Timezone", "Region", "ScreenBrightness", "TotalMemory", "AvailableMemory",
          "IsFirstLaunch", "IsFreshInstall", "Latitude", "Longitude", "D0", "D1", "D2", "D3",
          "D4", "D5", "D6", "D7", "D8", "D9", "D10", "D11",
          "D12", "D13", "D14", "V0", "V1", "V2", "V3", "V4",
          "V5", "V6", "V7", "V8", "V9", "V10", "V11", "V12",
          "V13", "V14", });
  private static final Descriptors.Descriptor
    internal_static_vallalio_apm_protocol_Metric_descriptor =
    getDescriptor().getMessageTypes().get(1);
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_vallalio_apm_protocol_Metric_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_vallalio_apm_protocol_Metric_descriptor,
        new java.lang.String[] { "EventType", "InstanceId", "Value0", "Value1", "Value2", "Value3", "Value4", "Value5", "Value6", "Value7", "Value8", "Value9", "Value10", "Value11", "Value12", "Value13", "Value14", "Value15", "Value16", "Value17", "Value18", "Value19", "Value20", "Value21", "Value22", "Value23", "Value24", "Value25", "Value26", "Value27", "Value28", "Value29", "Dimension0", "Dimension1", "Dimension2", "Dimension3", "Dimension4", "Dimension5", "Dimension6", "Dimension7", "Dimension8", "Dimension9", "Dimension10", "Dimension11", "Dimension12", "Dimension13", "Dimension14", "Dimension15", "Dimension16", "Dimension17", "Dimension18", "Dimension19", "Dimension20", "Dimension21", "Dimension22", "Dimension23", "Dimension24", "Dimension25", "Dimension26", "Dimension27", "Dimension28", "Dimension29", "Extra", });
  private static final Descriptors.Descriptor
    internal_static_vallalio_apm_protocol_Data_descriptor =
    getDescriptor().getMessageTypes().get(2);
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_vallalio_apm_protocol_Data_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_vallalio_apm_protocol_Data_descriptor,
        new java.lang.String[] { "Common", "Metric", "MetricType", });

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

    /**
     * Read access shared by Data and its Builder. common is field 1, and metric is field 2, the
     * only member of the metricType oneof.
     */
    public interface DataOrBuilder extends
            MessageOrBuilder {

        List<String> findInitializationErrors();

        Map<Descriptors.FieldDescriptor, Object> getAllFields();

        /**
         * <code>.vallalio.apm.protocol.CommonInfo common = 1;</code>
         */
        boolean hasCommon();

        /**
         * <code>.vallalio.apm.protocol.CommonInfo common = 1;</code>
         */
        CommonInfo getCommon();

        /**
         * <code>.vallalio.apm.protocol.CommonInfo common = 1;</code>
         */
        CommonInfoOrBuilder getCommonOrBuilder();

        Message getDefaultInstanceForType();

        Descriptors.Descriptor getDescriptorForType();

        Object getField(Descriptors.FieldDescriptor field);

        String getInitializationErrorString();

        /**
         * <code>.vallalio.apm.protocol.Metric metric = 2;</code>
         */
        boolean hasMetric();

        /**
         * <code>.vallalio.apm.protocol.Metric metric = 2;</code>
         */
        Metric getMetric();

        /**
         * <code>.vallalio.apm.protocol.Metric metric = 2;</code>
         */
        MetricOrBuilder getMetricOrBuilder();

        Data.MetricTypeCase getMetricTypeCase();

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        UnknownFieldSet getUnknownFields();

        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.OneofDescriptor oneof);

        boolean isInitialized();
}

    public static final class Metric extends GeneratedMessageV3
            implements MetricOrBuilder {
        /**
         * Field numbers follow a fixed layout. VALUEn is n + 3 (VALUE0 = 3, VALUE29 = 32),
         * DIMENSIONn is n + 33 (DIMENSION0 = 33, DIMENSION29 = 62), and EXTRA follows at 63.
         * Renumbering any of them changes the wire format.
         */
        public static final int EVENT_TYPE_FIELD_NUMBER = 1;
        public static final int INSTANCE_ID_FIELD_NUMBER = 2;
        public static final int VALUE0_FIELD_NUMBER = 3;
        public static final int VALUE1_FIELD_NUMBER = 4;
        public static final int VALUE2_FIELD_NUMBER = 5;
        public static final int VALUE3_FIELD_NUMBER = 6;
        public static final int VALUE4_FIELD_NUMBER = 7;
        public static final int VALUE5_FIELD_NUMBER = 8;
        public static final int VALUE6_FIELD_NUMBER = 9;
        public static final int VALUE7_FIELD_NUMBER = 10;
        public static final int VALUE8_FIELD_NUMBER = 11;
        public static final int VALUE9_FIELD_NUMBER = 12;
        public static final int VALUE10_FIELD_NUMBER = 13;
        public static final int VALUE11_FIELD_NUMBER = 14;
        public static final int VALUE12_FIELD_NUMBER = 15;
        public static final int VALUE13_FIELD_NUMBER = 16;
        public static final int VALUE14_FIELD_NUMBER = 17;
        public static final int VALUE15_FIELD_NUMBER = 18;
        public static final int VALUE16_FIELD_NUMBER = 19;
        public static final int VALUE17_FIELD_NUMBER = 20;
        public static final int VALUE18_FIELD_NUMBER = 21;
        public static final int VALUE19_FIELD_NUMBER = 22;
        public static final int VALUE20_FIELD_NUMBER = 23;
        public static final int VALUE21_FIELD_NUMBER = 24;
        public static final int VALUE22_FIELD_NUMBER = 25;
        public static final int VALUE23_FIELD_NUMBER = 26;
        public static final int VALUE24_FIELD_NUMBER = 27;
        public static final int VALUE25_FIELD_NUMBER = 28;
        public static final int VALUE26_FIELD_NUMBER = 29;
        public static final int VALUE27_FIELD_NUMBER = 30;
        public static final int VALUE28_FIELD_NUMBER = 31;
        public static final int VALUE29_FIELD_NUMBER = 32;
        public static final int DIMENSION0_FIELD_NUMBER = 33;
        public static final int DIMENSION1_FIELD_NUMBER = 34;
        public static final int DIMENSION2_FIELD_NUMBER = 35;
        public static final int DIMENSION3_FIELD_NUMBER = 36;
        public static final int DIMENSION4_FIELD_NUMBER = 37;
        public static final int DIMENSION5_FIELD_NUMBER = 38;
        public static final int DIMENSION6_FIELD_NUMBER = 39;
        public static final int DIMENSION7_FIELD_NUMBER = 40;
        public static final int DIMENSION8_FIELD_NUMBER = 41;
        public static final int DIMENSION9_FIELD_NUMBER = 42;
        public static final int DIMENSION10_FIELD_NUMBER = 43;
        public static final int DIMENSION11_FIELD_NUMBER = 44;
        public static final int DIMENSION12_FIELD_NUMBER = 45;
        public static final int DIMENSION13_FIELD_NUMBER = 46;
        public static final int DIMENSION14_FIELD_NUMBER = 47;
        public static final int DIMENSION15_FIELD_NUMBER = 48;
        public static final int DIMENSION16_FIELD_NUMBER = 49;
        public static final int DIMENSION17_FIELD_NUMBER = 50;
        public static final int DIMENSION18_FIELD_NUMBER = 51;
        public static final int DIMENSION19_FIELD_NUMBER = 52;
        public static final int DIMENSION20_FIELD_NUMBER = 53;
        public static final int DIMENSION21_FIELD_NUMBER = 54;
        public static final int DIMENSION22_FIELD_NUMBER = 55;
        public static final int DIMENSION23_FIELD_NUMBER = 56;
        public static final int DIMENSION24_FIELD_NUMBER = 57;
        public static final int DIMENSION25_FIELD_NUMBER = 58;
        public static final int DIMENSION26_FIELD_NUMBER = 59;
        public static final int DIMENSION27_FIELD_NUMBER = 60;
        public static final int DIMENSION28_FIELD_NUMBER = 61;
        public static final int DIMENSION29_FIELD_NUMBER = 62;
        public static final int EXTRA_FIELD_NUMBER = 63;
        private static final long serialVersionUID = 0L;
        /**
         * A single shared instance, which the builders compare by identity to tell "unset" apart
         * from a stored metric.
         */
        private static final Metric DEFAULT_INSTANCE = new Metric();
    /**
     * Parser shared by every static parse method and returned by parser(); each parse builds a new
     * Metric through the stream-reading constructor.
     */
    private static final Parser<Metric> PARSER = new AbstractParser<Metric>() {
      @Override
      public Metric parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Metric(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;
    /**
     * Each string field holds a String or a ByteString, never both, and the getters below swap one form
     * for the other in place. Volatile makes a swapped reference written by one thread visible to
     * others reading the same message.
     */
    private volatile Object instanceId_;
    private volatile Object dimension0_;
    private volatile Object dimension1_;
    private volatile Object dimension2_;
    private volatile Object dimension3_;
    private volatile Object dimension4_;
    private volatile Object dimension5_;
    private volatile Object dimension6_;
    private volatile Object dimension7_;
    private volatile Object dimension8_;
    private volatile Object dimension9_;
    private volatile Object dimension10_;
    private volatile Object dimension11_;
    private volatile Object dimension12_;
    private volatile Object dimension13_;
    private volatile Object dimension14_;
    private volatile Object dimension15_;
    private volatile Object dimension16_;
    private volatile Object dimension17_;
    private volatile Object dimension18_;
    private volatile Object dimension19_;
    private volatile Object dimension20_;
    private volatile Object dimension21_;
    private volatile Object dimension22_;
    private volatile Object dimension23_;
    private volatile Object dimension24_;
    private volatile Object dimension25_;
    private volatile Object dimension26_;
    private volatile Object dimension27_;
    private volatile Object dimension28_;
    private volatile Object dimension29_;
    private volatile Object extra_;
    /**
     * Declaration order of the value fields has no effect on equality: equals reads them through
     * getters in ascending order.
     */
    private double value29_;
    private double value28_;
    private double value27_;
    private double value26_;
    private double value25_;
    private double value24_;
    private double value23_;
    private double value22_;
    private double value21_;
    private double value20_;
    private double value19_;
    private double value18_;
    private double value17_;
    private double value16_;
    private double value15_;
    private double value14_;
    private double value13_;
    private double value12_;
    private double value11_;
    private double value10_;
    private double value9_;
    private double value8_;
    private double value7_;
    private double value6_;
    private double value5_;
    private double value4_;
    private double value3_;
    private double value2_;
    private double value1_;
    private double value0_;
    private long eventType_;

    public static Metric getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return DataOuterClass.internal_static_vallalio_apm_protocol_Metric_descriptor;
    }

    public static Builder newBuilder() {
      // The builder is taken from the default instance, so every field starts at its default value
      // rather than at values from another message.
      return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Reads one length-prefixed message from the stream. Stream failures propagate as IOException.
     */
    public static Metric parseDelimitedFrom(InputStream inputStream) throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
    }

    /**
     * Parses a single message from the buffer's bytes; malformed input surfaces as InvalidProtocolBufferException.
     */
    public static Metric parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(byteBuffer);
    }

    public static Parser<Metric> parser() {
      return PARSER;
    }

    @Override
    public boolean equals(Object obj) {
      if (obj == this) {
        return true;
      }
      // A non-Metric argument, including null, is handed to the superclass comparison instead of
      // returning false here.
      if (!(obj instanceof Metric)) {
        return super.equals(obj);
      }
      Metric other = (Metric) obj;

      boolean result = true;
      // Event types are plain longs, so they are compared with ==.
      result = result && (getEventType()
          == other.getEventType());
      // String getters are compared rather than raw fields, so a field held as ByteString equals one held
      // as String when the text matches.
      result = result && getInstanceId()
          .equals(other.getInstanceId());
      // Doubles are compared by bit pattern, not with ==. As a result NaN equals NaN, while 0.0
      // and -0.0 differ because their bit patterns are not the same.
      result = result && (
          Double.doubleToLongBits(getValue0()) ==
              Double.doubleToLongBits(other.getValue0()));
      result = result && (
          Double.doubleToLongBits(getValue1()) ==
              Double.doubleToLongBits(other.getValue1()));
      result = result && (
          Double.doubleToLongBits(getValue2()) ==
              Double.doubleToLongBits(other.getValue2()));
      result = result && (
          Double.doubleToLongBits(getValue3()) ==
              Double.doubleToLongBits(other.getValue3()));
      result = result && (
          Double.doubleToLongBits(getValue4()) ==
              Double.doubleToLongBits(other.getValue4()));
      result = result && (
          Double.doubleToLongBits(getValue5()) ==
              Double.doubleToLongBits(other.getValue5()));
      result = result && (
          Double.doubleToLongBits(getValue6()) ==
              Double.doubleToLongBits(other.getValue6()));
      result = result && (
          Double.doubleToLongBits(getValue7()) ==
              Double.doubleToLongBits(other.getValue7()));
      result = result && (
          Double.doubleToLongBits(getValue8()) ==
              Double.doubleToLongBits(other.getValue8()));
      result = result && (
          Double.doubleToLongBits(getValue9()) ==
              Double.doubleToLongBits(other.getValue9()));
      result = result && (
          Double.doubleToLongBits(getValue10()) ==
              Double.doubleToLongBits(other.getValue10()));
      result = result && (
          Double.doubleToLongBits(getValue11()) ==
              Double.doubleToLongBits(other.getValue11()));
      result = result && (
          Double.doubleToLongBits(getValue12()) ==
              Double.doubleToLongBits(other.getValue12()));
      result = result && (
          Double.doubleToLongBits(getValue13()) ==
              Double.doubleToLongBits(other.getValue13()));
      result = result && (
          Double.doubleToLongBits(getValue14()) ==
              Double.doubleToLongBits(other.getValue14()));
      result = result && (
          Double.doubleToLongBits(getValue15()) ==
              Double.doubleToLongBits(other.getValue15()));
      result = result && (
          Double.doubleToLongBits(getValue16()) ==
              Double.doubleToLongBits(other.getValue16()));
      result = result && (
          Double.doubleToLongBits(getValue17()) ==
              Double.doubleToLongBits(other.getValue17()));
      result = result && (
          Double.doubleToLongBits(getValue18()) ==
              Double.doubleToLongBits(other.getValue18()));
      result = result && (
          Double.doubleToLongBits(getValue19()) ==
              Double.doubleToLongBits(other.getValue19()));
      result = result && (
          Double.doubleToLongBits(getValue20()) ==
              Double.doubleToLongBits(other.getValue20()));
      result = result && (
          Double.doubleToLongBits(getValue21()) ==
              Double.doubleToLongBits(other.getValue21()));
      result = result && (
          Double.doubleToLongBits(getValue22()) ==
              Double.doubleToLongBits(other.getValue22()));
      result = result && (
          Double.doubleToLongBits(getValue23()) ==
              Double.doubleToLongBits(other.getValue23()));
      result = result && (
          Double.doubleToLongBits(getValue24()) ==
              Double.doubleToLongBits(other.getValue24()));
      result = result && (
          Double.doubleToLongBits(getValue25()) ==
              Double.doubleToLongBits(other.getValue25()));
      result = result && (
          Double.doubleToLongBits(getValue26()) ==
              Double.doubleToLongBits(other.getValue26()));
      result = result && (
          Double.doubleToLongBits(getValue27()) ==
              Double.doubleToLongBits(other.getValue27()));
      result = result && (
          Double.doubleToLongBits(getValue28()) ==
              Double.doubleToLongBits(other.getValue28()));
      result = result && (
          Double.doubleToLongBits(getValue29()) ==
              Double.doubleToLongBits(other.getValue29()));
      // Dimensions are compared as Strings. A byte-form field is converted and cached as a String
      // during this call.
      result = result && getDimension0()
          .equals(other.getDimension0());
      result = result && getDimension1()
          .equals(other.getDimension1());
      result = result && getDimension2()
          .equals(other.getDimension2());
      result = result && getDimension3()
          .equals(other.getDimension3());
      result = result && getDimension4()
          .equals(other.getDimension4());
      result = result && getDimension5()
          .equals(other.getDimension5());
      result = result && getDimension6()
          .equals(other.getDimension6());
      result = result && getDimension7()
          .equals(other.getDimension7());
      result = result && getDimension8()
          .equals(other.getDimension8());
      result = result && getDimension9()
          .equals(other.getDimension9());
      result = result && getDimension10()
          .equals(other.getDimension10());
      result = result && getDimension11()
          .equals(other.getDimension11());
      result = result && getDimension12()
          .equals(other.getDimension12());
      result = result && getDimension13()
          .equals(other.getDimension13());
      result = result && getDimension14()
          .equals(other.getDimension14());
      result = result && getDimension15()
          .equals(other.getDimension15());
      result = result && getDimension16()
          .equals(other.getDimension16());
      result = result && getDimension17()
          .equals(other.getDimension17());
      result = result && getDimension18()
          .equals(other.getDimension18());
      result = result && getDimension19()
          .equals(other.getDimension19());
      result = result && getDimension20()
          .equals(other.getDimension20());
      result = result && getDimension21()
          .equals(other.getDimension21());
      result = result && getDimension22()
          .equals(other.getDimension22());
      result = result && getDimension23()
          .equals(other.getDimension23());
      result = result && getDimension24()
          .equals(other.getDimension24());
      result = result && getDimension25()
          .equals(other.getDimension25());
      result = result && getDimension26()
          .equals(other.getDimension26());
      result = result && getDimension27()
          .equals(other.getDimension27());
      result = result && getDimension28()
          .equals(other.getDimension28());
      result = result && getDimension29()
          .equals(other.getDimension29());
      result = result && getExtra()
          .equals(other.getExtra());
      // Messages whose known fields all match are still unequal if the data they kept but did not
      // recognise differs.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public String getDimension0() {
      Object ref = dimension0_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        // Stores the String back into the field so that later calls take the String branch without
        // converting again.
        dimension0_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension0Bytes() {
      Object ref = dimension0_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        // Replaces the String with its ByteString form. From here on, getDimension0() must convert back
        // again.
        dimension0_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension1() {
      Object ref = dimension1_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension1_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension1Bytes() {
      Object ref = dimension1_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension1_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension2() {
      Object ref = dimension2_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension2_ = s;
        return s;
      }
    }

    @Override
    public String getDimension10() {
      Object ref = dimension10_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension10_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension10Bytes() {
      Object ref = dimension10_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension10_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension11() {
      Object ref = dimension11_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension11_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension11Bytes() {
      Object ref = dimension11_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension11_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension12() {
      Object ref = dimension12_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension12_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension12Bytes() {
      Object ref = dimension12_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension12_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension13() {
      Object ref = dimension13_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension13_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension13Bytes() {
      Object ref = dimension13_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension13_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension14() {
      Object ref = dimension14_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension14_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension14Bytes() {
      Object ref = dimension14_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension14_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension15() {
      Object ref = dimension15_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension15_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension15Bytes() {
      Object ref = dimension15_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension15_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension16() {
      Object ref = dimension16_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension16_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension16Bytes() {
      Object ref = dimension16_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension16_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension17() {
      Object ref = dimension17_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension17_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension17Bytes() {
      Object ref = dimension17_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension17_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension18() {
      Object ref = dimension18_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension18_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension18Bytes() {
      Object ref = dimension18_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension18_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension19() {
      Object ref = dimension19_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension19_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension19Bytes() {
      Object ref = dimension19_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension19_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension20() {
      Object ref = dimension20_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension20_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension20Bytes() {
      Object ref = dimension20_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension20_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension21() {
      Object ref = dimension21_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension21_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension21Bytes() {
      Object ref = dimension21_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8((String) ref);
        dimension21_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    @Override
    public String getDimension22() {
      Object ref = dimension22_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        dimension22_ = s;
        return s;
      }
    }

        @Override
        public Parser<Metric> getParserForType() {
            // This always returns the one static PARSER, never a new instance.
            return PARSER;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            // This returns the unknownFields object itself. getSerializedSize adds its size to the
            // total.
            return this.unknownFields;
        }

        /**
         * <pre>
         *事件类型
         * </pre>
         *
         * <code>int64 event_type = 1;</code>
         *
         * @return The eventType.
         */
        @Override
        public long getEventType() {
            return eventType_;
        }

        /**
         * <pre>
         *实例ID
         * </pre>
         *
         * <code>string instance_id = 2;</code>
         *
         * @return The instanceId.
         */
        @Override
        public String getInstanceId() {
            // The volatile field is read once into a local. This keeps the instanceof test and the
            // cast on the same object, even if another thread replaces the field between them.
            Object ref = instanceId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                // The decoded String overwrites the ByteString form. Later calls to this getter return it
                // without decoding again. A later call to the bytes getter switches the field
                // back, so alternating the two getters converts the value every time.
                instanceId_ = s;
                return s;
            }
        }

        /**
         * <pre>
         *实例ID
         * </pre>
         *
         * <code>string instance_id = 2;</code>
         *
         * @return The bytes for instanceId.
         */
        @Override
        public ByteString
        getInstanceIdBytes() {
            Object ref = instanceId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                // The converted ByteString replaces the String in the field. Repeated calls to this
                // getter skip the conversion, but the String getter will then decode it again.
                instanceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>double value0 = 3;</code>
         *
         * @return The value0.
         */
        @Override
        public double getValue0() {
            return value0_;
        }

        /**
         * <code>double value1 = 4;</code>
         *
         * @return The value1.
         */
        @Override
        public double getValue1() {
            return value1_;
        }

        /**
         * <code>double value2 = 5;</code>
         *
         * @return The value2.
         */
        @Override
        public double getValue2() {
            return value2_;
        }

        /**
         * <code>double value3 = 6;</code>
         *
         * @return The value3.
         */
        @Override
        public double getValue3() {
            return value3_;
        }

        /**
         * <code>double value4 = 7;</code>
         *
         * @return The value4.
         */
        @Override
        public double getValue4() {
            return value4_;
        }

        /**
         * <code>double value5 = 8;</code>
         *
         * @return The value5.
         */
        @Override
        public double getValue5() {
            return value5_;
        }

        /**
         * <code>double value6 = 9;</code>
         *
         * @return The value6.
         */
        @Override
        public double getValue6() {
            return value6_;
        }

        /**
         * <code>double value7 = 10;</code>
         *
         * @return The value7.
         */
        @Override
        public double getValue7() {
            return value7_;
        }

        /**
         * <code>double value8 = 11;</code>
         *
         * @return The value8.
         */
        @Override
        public double getValue8() {
            return value8_;
        }

        /**
         * <code>double value9 = 12;</code>
         *
         * @return The value9.
         */
        @Override
        public double getValue9() {
            return value9_;
        }

        /**
         * <code>double value10 = 13;</code>
         *
         * @return The value10.
         */
        @Override
        public double getValue10() {
            return value10_;
        }

        /**
         * <code>double value11 = 14;</code>
         *
         * @return The value11.
         */
        @Override
        public double getValue11() {
            return value11_;
        }

        /**
         * <code>double value12 = 15;</code>
         *
         * @return The value12.
         */
        @Override
        public double getValue12() {
            return value12_;
        }

        /**
         * <code>double value13 = 16;</code>
         *
         * @return The value13.
         */
        @Override
        public double getValue13() {
            return value13_;
        }

        /**
         * <code>double value14 = 17;</code>
         *
         * @return The value14.
         */
        @Override
        public double getValue14() {
            return value14_;
        }

        /**
         * <code>double value15 = 18;</code>
         *
         * @return The value15.
         */
        @Override
        public double getValue15() {
            return value15_;
        }

        /**
         * <code>double value16 = 19;</code>
         *
         * @return The value16.
         */
        @Override
        public double getValue16() {
            return value16_;
        }

        /**
         * <code>double value17 = 20;</code>
         *
         * @return The value17.
         */
        @Override
        public double getValue17() {
            return value17_;
        }

        /**
         * <code>double value18 = 21;</code>
         *
         * @return The value18.
         */
        @Override
        public double getValue18() {
            return value18_;
        }

        /**
         * <code>double value19 = 22;</code>
         *
         * @return The value19.
         */
        @Override
        public double getValue19() {
            return value19_;
        }

        /**
         * <code>double value20 = 23;</code>
         *
         * @return The value20.
         */
        @Override
        public double getValue20() {
            return value20_;
        }

        /**
         * <code>double value21 = 24;</code>
         *
         * @return The value21.
         */
        @Override
        public double getValue21() {
            return value21_;
        }

        /**
         * <code>double value22 = 25;</code>
         *
         * @return The value22.
         */
        @Override
        public double getValue22() {
            return value22_;
        }

        /**
         * <code>double value23 = 26;</code>
         *
         * @return The value23.
         */
        @Override
        public double getValue23() {
            return value23_;
        }

        /**
         * <code>double value24 = 27;</code>
         *
         * @return The value24.
         */
        @Override
        public double getValue24() {
            return value24_;
        }

        /**
         * <code>double value25 = 28;</code>
         *
         * @return The value25.
         */
        @Override
        public double getValue25() {
            return value25_;
        }

        /**
         * <code>double value26 = 29;</code>
         *
         * @return The value26.
         */
        @Override
        public double getValue26() {
            return value26_;
        }

        /**
         * <code>double value27 = 30;</code>
         *
         * @return The value27.
         */
        @Override
        public double getValue27() {
            return value27_;
        }

        /**
         * <code>double value28 = 31;</code>
         *
         * @return The value28.
         */
        @Override
        public double getValue28() {
            return value28_;
        }

        /**
         * <code>double value29 = 32;</code>
         *
         * @return The value29.
         */
        @Override
        public double getValue29() {
            return value29_;
        }

        /**
         * <code>string dimension2 = 35;</code>
         *
         * @return The bytes for dimension2.
         */
        @Override
        public ByteString
        getDimension2Bytes() {
            // As with instanceId_, the local copy keeps the type check and the cast on one object.
            Object ref = dimension2_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension2_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension3 = 36;</code>
         *
         * @return The dimension3.
         */
        @Override
        public String getDimension3() {
            // The decoded String is cached back into dimension3_ for later reads of this form.
            Object ref = dimension3_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension3_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension3 = 36;</code>
         *
         * @return The bytes for dimension3.
         */
        @Override
        public ByteString
        getDimension3Bytes() {
            // This stores the ByteString form in dimension3_. The String getter above then decodes it
            // again on its next call.
            Object ref = dimension3_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension3_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension4 = 37;</code>
         *
         * @return The dimension4.
         */
        @Override
        public String getDimension4() {
            Object ref = dimension4_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension4_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension4 = 37;</code>
         *
         * @return The bytes for dimension4.
         */
        @Override
        public ByteString
        getDimension4Bytes() {
            Object ref = dimension4_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension4_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension5 = 38;</code>
         *
         * @return The dimension5.
         */
        @Override
        public String getDimension5() {
            Object ref = dimension5_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension5_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension5 = 38;</code>
         *
         * @return The bytes for dimension5.
         */
        @Override
        public ByteString
        getDimension5Bytes() {
            Object ref = dimension5_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension6 = 39;</code>
         *
         * @return The dimension6.
         */
        @Override
        public String getDimension6() {
            Object ref = dimension6_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension6_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension6 = 39;</code>
         *
         * @return The bytes for dimension6.
         */
        @Override
        public ByteString
        getDimension6Bytes() {
            Object ref = dimension6_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension6_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension7 = 40;</code>
         *
         * @return The dimension7.
         */
        @Override
        public String getDimension7() {
            Object ref = dimension7_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension7_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension7 = 40;</code>
         *
         * @return The bytes for dimension7.
         */
        @Override
        public ByteString
        getDimension7Bytes() {
            Object ref = dimension7_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension7_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension8 = 41;</code>
         *
         * @return The dimension8.
         */
        @Override
        public String getDimension8() {
            Object ref = dimension8_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension8_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension8 = 41;</code>
         *
         * @return The bytes for dimension8.
         */
        @Override
        public ByteString
        getDimension8Bytes() {
            Object ref = dimension8_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension8_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension9 = 42;</code>
         *
         * @return The dimension9.
         */
        @Override
        public String getDimension9() {
            Object ref = dimension9_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension9_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension9 = 42;</code>
         *
         * @return The bytes for dimension9.
         */
        @Override
        public ByteString
        getDimension9Bytes() {
            Object ref = dimension9_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension9_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension22 = 55;</code>
         *
         * @return The bytes for dimension22.
         */
        @Override
        public ByteString
        getDimension22Bytes() {
            // This getter is called from getSerializedSize, which switches dimension22_ to its ByteString
            // form before sizing it.
            Object ref = dimension22_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension22_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension23 = 56;</code>
         *
         * @return The dimension23.
         */
        @Override
        public String getDimension23() {
            Object ref = dimension23_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension23_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension23 = 56;</code>
         *
         * @return The bytes for dimension23.
         */
        @Override
        public ByteString
        getDimension23Bytes() {
            Object ref = dimension23_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension23_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension24 = 57;</code>
         *
         * @return The dimension24.
         */
        @Override
        public String getDimension24() {
            Object ref = dimension24_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension24_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension24 = 57;</code>
         *
         * @return The bytes for dimension24.
         */
        @Override
        public ByteString
        getDimension24Bytes() {
            Object ref = dimension24_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension24_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension25 = 58;</code>
         *
         * @return The dimension25.
         */
        @Override
        public String getDimension25() {
            Object ref = dimension25_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension25_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension25 = 58;</code>
         *
         * @return The bytes for dimension25.
         */
        @Override
        public ByteString
        getDimension25Bytes() {
            Object ref = dimension25_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension25_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension26 = 59;</code>
         *
         * @return The dimension26.
         */
        @Override
        public String getDimension26() {
            Object ref = dimension26_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension26_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension26 = 59;</code>
         *
         * @return The bytes for dimension26.
         */
        @Override
        public ByteString
        getDimension26Bytes() {
            Object ref = dimension26_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension26_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension27 = 60;</code>
         *
         * @return The dimension27.
         */
        @Override
        public String getDimension27() {
            Object ref = dimension27_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension27_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension27 = 60;</code>
         *
         * @return The bytes for dimension27.
         */
        @Override
        public ByteString
        getDimension27Bytes() {
            Object ref = dimension27_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension27_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension28 = 61;</code>
         *
         * @return The dimension28.
         */
        @Override
        public String getDimension28() {
            Object ref = dimension28_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension28_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension28 = 61;</code>
         *
         * @return The bytes for dimension28.
         */
        @Override
        public ByteString
        getDimension28Bytes() {
            Object ref = dimension28_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension28_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string dimension29 = 62;</code>
         *
         * @return The dimension29.
         */
        @Override
        public String getDimension29() {
            Object ref = dimension29_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                dimension29_ = s;
                return s;
            }
        }

        /**
         * <code>string dimension29 = 62;</code>
         *
         * @return The bytes for dimension29.
         */
        @Override
        public ByteString
        getDimension29Bytes() {
            Object ref = dimension29_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                dimension29_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <code>string extra = 63;</code>
         *
         * @return The extra.
         */
        @Override
        public String getExtra() {
            // extra_ follows the same two-form caching as the other string fields.
            Object ref = extra_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                extra_ = s;
                return s;
            }
        }

        /**
         * <code>string extra = 63;</code>
         *
         * @return The bytes for extra.
         */
        @Override
        public ByteString
        getExtraBytes() {
            // The ByteString form stored here is what getSerializedSize passes to computeStringSize for
            // tag 63.
            Object ref = extra_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                extra_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize uses -1 to mean "not yet computed". Any other value is returned as is,
            // so the total is worked out at most once per instance. It stays correct only while
            // none of the fields it summed change.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            // Reset from the -1 sentinel before summing. Without this the total would start one
            // byte short.
            size = 0;
            // Only the zero default is left out. Any other value is counted, including negative
            // ones.
            if (eventType_ != 0L) {
                size += CodedOutputStream
                        .computeUInt64Size(1, eventType_);
            }
            // Calling the bytes getter has a side effect. If instanceId_ held a String, the getter
            // replaces it with the ByteString form before the next line reads the field. So
            // computeStringSize always receives the ByteString held in instanceId_, never a String,
            // unless another thread swaps the field in between.
            if (!getInstanceIdBytes().isEmpty()) {
                // Tag 2 matches the instance_id field number in its doc comment. An empty value
                // adds nothing, the same as an unset one.
                size += GeneratedMessageV3.computeStringSize(2, instanceId_);
            }
            // Comparing with 0D skips negative zero as well, because -0.0 == 0.0 in Java. A value
            // of -0.0 therefore adds nothing to the size, like a plain zero. NaN is never equal to
            // 0D, so a NaN value is always counted.
            if (value0_ != 0D) {
                // Value tags are the index plus 3. For example, value0 is 3, value7 is 10 and
                // value29 is 32. Keep this numbering in step with the field doc comments.
                size += CodedOutputStream
                        .computeDoubleSize(3, value0_);
            }
            if (value1_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(4, value1_);
            }
            if (value2_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(5, value2_);
            }
            if (value3_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(6, value3_);
            }
            if (value4_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(7, value4_);
            }
            if (value5_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(8, value5_);
            }
            if (value6_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(9, value6_);
            }
            if (value7_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(10, value7_);
            }
            if (value8_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(11, value8_);
            }
            if (value9_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(12, value9_);
            }
            if (value10_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(13, value10_);
            }
            if (value11_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(14, value11_);
            }
            if (value12_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(15, value12_);
            }
            if (value13_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(16, value13_);
            }
            if (value14_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(17, value14_);
            }
            if (value15_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(18, value15_);
            }
            if (value16_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(19, value16_);
            }
            if (value17_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(20, value17_);
            }
            if (value18_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(21, value18_);
            }
            if (value19_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(22, value19_);
            }
            if (value20_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(23, value20_);
            }
            if (value21_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(24, value21_);
            }
            if (value22_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(25, value22_);
            }
            if (value23_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(26, value23_);
            }
            if (value24_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(27, value24_);
            }
            if (value25_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(28, value25_);
            }
            if (value26_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(29, value26_);
            }
            if (value27_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(30, value27_);
            }
            if (value28_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(31, value28_);
            }
            if (value29_ != 0D) {
                size += CodedOutputStream
                        .computeDoubleSize(32, value29_);
            }
            // Dimension tags are the index plus 33. For example, dimension0 is 33, dimension22 is
            // 55 and dimension29 is 62. These numbers must match the ones in each getter's doc
            // comment and on the wire. Each check converts the field to its ByteString form first, as for
            // instanceId_.
            if (!getDimension0Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(33, dimension0_);
            }
            if (!getDimension1Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(34, dimension1_);
            }
            if (!getDimension2Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(35, dimension2_);
            }
            if (!getDimension3Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(36, dimension3_);
            }
            if (!getDimension4Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(37, dimension4_);
            }
            if (!getDimension5Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(38, dimension5_);
            }
            if (!getDimension6Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(39, dimension6_);
            }
            if (!getDimension7Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(40, dimension7_);
            }
            if (!getDimension8Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(41, dimension8_);
            }
            if (!getDimension9Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(42, dimension9_);
            }
            if (!getDimension10Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(43, dimension10_);
            }
            if (!getDimension11Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(44, dimension11_);
            }
            if (!getDimension12Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(45, dimension12_);
            }
            if (!getDimension13Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(46, dimension13_);
            }
            if (!getDimension14Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(47, dimension14_);
            }
            if (!getDimension15Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(48, dimension15_);
            }
            if (!getDimension16Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(49, dimension16_);
            }
            if (!getDimension17Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(50, dimension17_);
            }
            if (!getDimension18Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(51, dimension18_);
            }
            if (!getDimension19Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(52, dimension19_);
            }
            if (!getDimension20Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(53, dimension20_);
            }
            if (!getDimension21Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(54, dimension21_);
            }
            if (!getDimension22Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(55, dimension22_);
            }
            if (!getDimension23Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(56, dimension23_);
            }
            if (!getDimension24Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(57, dimension24_);
            }
            if (!getDimension25Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(58, dimension25_);
            }
            if (!getDimension26Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(59, dimension26_);
            }
            if (!getDimension27Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(60, dimension27_);
            }
            if (!getDimension28Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(61, dimension28_);
            }
            if (!getDimension29Bytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(62, dimension29_);
            }
            // extra uses tag 63, one past dimension29. It follows the same rule: empty means
            // nothing is counted.
            if (!getExtraBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(63, extra_);
            }
            // Whatever the unknownFields object reports is added after every known field. Content
            // that matched no tag above still counts toward the total.
            size += unknownFields.getSerializedSize();
            // The total is stored before returning. Later calls take the early return above and
            // never walk the fields again.
            memoizedSize = size;
            return size;
        }

    // Use Metric.newBuilder() to construct.
    private Metric(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Every text field starts as "" while the doubles and eventType start at Java's zero. Together
     * these make up the default values that writeTo skips.
     */
    private Metric() {
      instanceId_ = "";
      dimension0_ = "";
      dimension1_ = "";
      dimension2_ = "";
      dimension3_ = "";
      dimension4_ = "";
      dimension5_ = "";
      dimension6_ = "";
      dimension7_ = "";
      dimension8_ = "";
      dimension9_ = "";
      dimension10_ = "";
      dimension11_ = "";
      dimension12_ = "";
      dimension13_ = "";
      dimension14_ = "";
      dimension15_ = "";
      dimension16_ = "";
      dimension17_ = "";
      dimension18_ = "";
      dimension19_ = "";
      dimension20_ = "";
      dimension21_ = "";
      dimension22_ = "";
      dimension23_ = "";
      dimension24_ = "";
      dimension25_ = "";
      dimension26_ = "";
      dimension27_ = "";
      dimension28_ = "";
      dimension29_ = "";
      extra_ = "";
    }

    @Override
    @SuppressWarnings({"unused"})
    public Object newInstance(
        GeneratedMessageV3.UnusedPrivateParameter unused) {
      // Always a new empty message with the same defaults as DEFAULT_INSTANCE, never the shared
      // instance itself.
      return new Metric();
    }

    /**
     * Starts from an empty builder and merges the prototype into it, so fields the prototype
     * leaves at their default stay at the default.
     */
    public static Builder newBuilder(Metric prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The shared table is prepared for Metric and its Builder on each request before it is
      // returned, so callers never receive an unprepared table.
      GeneratedMessageV3.FieldAccessorTable table = internal_static_vallalio_apm_protocol_Metric_fieldAccessorTable;
      table.ensureFieldAccessorsInitialized(Metric.class, Builder.class);
      return table;
    }

    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      // No field here is subject to a check, so the answer is always true and is cached on first
      // call.
      memoizedIsInitialized = 1;
      return true;
    }

    // Fields still holding their default value are not written.
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // A field equal to its default is left off the wire, so a reader cannot tell an unset field
      // from one set to zero or "". The check uses Java's ==, so -0.0 counts as zero and is
      // dropped, while NaN is not equal to 0D and is always written.
      if (eventType_ != 0L) {
        output.writeUInt64(1, eventType_);
      }
      // The empty test is made on the byte form of the text, so an empty instance id is never
      // written.
      if (!getInstanceIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, instanceId_);
      }
      if (value0_ != 0D) {
        output.writeDouble(3, value0_);
      }
      if (value1_ != 0D) {
        output.writeDouble(4, value1_);
      }
      if (value2_ != 0D) {
        output.writeDouble(5, value2_);
      }
      if (value3_ != 0D) {
        output.writeDouble(6, value3_);
      }
      if (value4_ != 0D) {
        output.writeDouble(7, value4_);
      }
      if (value5_ != 0D) {
        output.writeDouble(8, value5_);
      }
      if (value6_ != 0D) {
        output.writeDouble(9, value6_);
      }
      if (value7_ != 0D) {
        output.writeDouble(10, value7_);
      }
      if (value8_ != 0D) {
        output.writeDouble(11, value8_);
      }
      if (value9_ != 0D) {
        output.writeDouble(12, value9_);
      }
      if (value10_ != 0D) {
        output.writeDouble(13, value10_);
      }
      if (value11_ != 0D) {
        output.writeDouble(14, value11_);
      }
      if (value12_ != 0D) {
        output.writeDouble(15, value12_);
      }
      if (value13_ != 0D) {
        output.writeDouble(16, value13_);
      }
      if (value14_ != 0D) {
        output.writeDouble(17, value14_);
      }
      if (value15_ != 0D) {
        output.writeDouble(18, value15_);
      }
      if (value16_ != 0D) {
        output.writeDouble(19, value16_);
      }
      if (value17_ != 0D) {
        output.writeDouble(20, value17_);
      }
      if (value18_ != 0D) {
        output.writeDouble(21, value18_);
      }
      if (value19_ != 0D) {
        output.writeDouble(22, value19_);
      }
      if (value20_ != 0D) {
        output.writeDouble(23, value20_);
      }
      if (value21_ != 0D) {
        output.writeDouble(24, value21_);
      }
      if (value22_ != 0D) {
        output.writeDouble(25, value22_);
      }
      if (value23_ != 0D) {
        output.writeDouble(26, value23_);
      }
      if (value24_ != 0D) {
        output.writeDouble(27, value24_);
      }
      if (value25_ != 0D) {
        output.writeDouble(28, value25_);
      }
      if (value26_ != 0D) {
        output.writeDouble(29, value26_);
      }
      if (value27_ != 0D) {
        output.writeDouble(30, value27_);
      }
      if (value28_ != 0D) {
        output.writeDouble(31, value28_);
      }
      if (value29_ != 0D) {
        output.writeDouble(32, value29_);
      }
      if (!getDimension0Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 33, dimension0_);
      }
      if (!getDimension1Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 34, dimension1_);
      }
      if (!getDimension2Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 35, dimension2_);
      }
      if (!getDimension3Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 36, dimension3_);
      }
      if (!getDimension4Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 37, dimension4_);
      }
      if (!getDimension5Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 38, dimension5_);
      }
      if (!getDimension6Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 39, dimension6_);
      }
      if (!getDimension7Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 40, dimension7_);
      }
      if (!getDimension8Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 41, dimension8_);
      }
      if (!getDimension9Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 42, dimension9_);
      }
      if (!getDimension10Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 43, dimension10_);
      }
      if (!getDimension11Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 44, dimension11_);
      }
      if (!getDimension12Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 45, dimension12_);
      }
      if (!getDimension13Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 46, dimension13_);
      }
      if (!getDimension14Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 47, dimension14_);
      }
      if (!getDimension15Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 48, dimension15_);
      }
      if (!getDimension16Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 49, dimension16_);
      }
      if (!getDimension17Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 50, dimension17_);
      }
      if (!getDimension18Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 51, dimension18_);
      }
      if (!getDimension19Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 52, dimension19_);
      }
      if (!getDimension20Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 53, dimension20_);
      }
      if (!getDimension21Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 54, dimension21_);
      }
      if (!getDimension22Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 55, dimension22_);
      }
      if (!getDimension23Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 56, dimension23_);
      }
      if (!getDimension24Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 57, dimension24_);
      }
      if (!getDimension25Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 58, dimension25_);
      }
      if (!getDimension26Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 59, dimension26_);
      }
      if (!getDimension27Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 60, dimension27_);
      }
      if (!getDimension28Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 61, dimension28_);
      }
      if (!getDimension29Bytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 62, dimension29_);
      }
      if (!getExtraBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 63, extra_);
      }
      // Unknown fields are always written after every declared field, whatever numbers they carry.
      unknownFields.writeTo(output);
    }

    // Mixes each field with its field number, in field-number order.
    @Override
    public int hashCode() {
      // Zero means the hash has not been computed yet, so a message whose hash really comes out as
      // 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each field adds its number then its value: hash = 37 * hash + n, then hash = 53 * hash +
      // valueHash. For example, with field 1 and eventType 5, Internal.hashLong(5) is 5, giving 53
      // * (37 * h + 1) + 5. Int arithmetic wraps on overflow.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + Internal.hashLong(
          getEventType());
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getInstanceId().hashCode();
      hash = (37 * hash) + 3;
      // Doubles are hashed by their bit pattern, so 0.0 and -0.0 give different hashes even though
      // writeTo skips both.
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue0()));
      hash = (37 * hash) + 4;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue1()));
      hash = (37 * hash) + 5;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue2()));
      hash = (37 * hash) + 6;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue3()));
      hash = (37 * hash) + 7;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue4()));
      hash = (37 * hash) + 8;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue5()));
      hash = (37 * hash) + 9;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue6()));
      hash = (37 * hash) + 10;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue7()));
      hash = (37 * hash) + 11;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue8()));
      hash = (37 * hash) + 12;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue9()));
      hash = (37 * hash) + 13;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue10()));
      hash = (37 * hash) + 14;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue11()));
      hash = (37 * hash) + 15;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue12()));
      hash = (37 * hash) + 16;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue13()));
      hash = (37 * hash) + 17;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue14()));
      hash = (37 * hash) + 18;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue15()));
      hash = (37 * hash) + 19;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue16()));
      hash = (37 * hash) + 20;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue17()));
      hash = (37 * hash) + 21;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue18()));
      hash = (37 * hash) + 22;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue19()));
      hash = (37 * hash) + 23;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue20()));
      hash = (37 * hash) + 24;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue21()));
      hash = (37 * hash) + 25;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue22()));
      hash = (37 * hash) + 26;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue23()));
      hash = (37 * hash) + 27;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue24()));
      hash = (37 * hash) + 28;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue25()));
      hash = (37 * hash) + 29;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue26()));
      hash = (37 * hash) + 30;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue27()));
      hash = (37 * hash) + 31;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue28()));
      hash = (37 * hash) + 32;
      hash = (53 * hash) + Internal.hashLong(
          Double.doubleToLongBits(getValue29()));
      hash = (37 * hash) + 33;
      hash = (53 * hash) + getDimension0().hashCode();
      hash = (37 * hash) + 34;
      hash = (53 * hash) + getDimension1().hashCode();
      hash = (37 * hash) + 35;
      hash = (53 * hash) + getDimension2().hashCode();
      hash = (37 * hash) + 36;
      hash = (53 * hash) + getDimension3().hashCode();
      hash = (37 * hash) + 37;
      hash = (53 * hash) + getDimension4().hashCode();
      hash = (37 * hash) + 38;
      hash = (53 * hash) + getDimension5().hashCode();
      hash = (37 * hash) + 39;
      hash = (53 * hash) + getDimension6().hashCode();
      hash = (37 * hash) + 40;
      hash = (53 * hash) + getDimension7().hashCode();
      hash = (37 * hash) + 41;
      hash = (53 * hash) + getDimension8().hashCode();
      hash = (37 * hash) + 42;
      hash = (53 * hash) + getDimension9().hashCode();
      hash = (37 * hash) + 43;
      hash = (53 * hash) + getDimension10().hashCode();
      hash = (37 * hash) + 44;
      hash = (53 * hash) + getDimension11().hashCode();
      hash = (37 * hash) + 45;
      hash = (53 * hash) + getDimension12().hashCode();
      hash = (37 * hash) + 46;
      hash = (53 * hash) + getDimension13().hashCode();
      hash = (37 * hash) + 47;
      hash = (53 * hash) + getDimension14().hashCode();
      hash = (37 * hash) + 48;
      hash = (53 * hash) + getDimension15().hashCode();
      hash = (37 * hash) + 49;
      hash = (53 * hash) + getDimension16().hashCode();
      hash = (37 * hash) + 50;
      hash = (53 * hash) + getDimension17().hashCode();
      hash = (37 * hash) + 51;
      hash = (53 * hash) + getDimension18().hashCode();
      hash = (37 * hash) + 52;
      hash = (53 * hash) + getDimension19().hashCode();
      hash = (37 * hash) + 53;
      hash = (53 * hash) + getDimension20().hashCode();
      hash = (37 * hash) + 54;
      hash = (53 * hash) + getDimension21().hashCode();
      hash = (37 * hash) + 55;
      hash = (53 * hash) + getDimension22().hashCode();
      hash = (37 * hash) + 56;
      hash = (53 * hash) + getDimension23().hashCode();
      hash = (37 * hash) + 57;
      hash = (53 * hash) + getDimension24().hashCode();
      hash = (37 * hash) + 58;
      hash = (53 * hash) + getDimension25().hashCode();
      hash = (37 * hash) + 59;
      hash = (53 * hash) + getDimension26().hashCode();
      hash = (37 * hash) + 60;
      hash = (53 * hash) + getDimension27().hashCode();
      hash = (37 * hash) + 61;
      hash = (53 * hash) + getDimension28().hashCode();
      hash = (37 * hash) + 62;
      hash = (53 * hash) + getDimension29().hashCode();
      hash = (37 * hash) + 63;
      hash = (53 * hash) + getExtra().hashCode();
      // Unknown fields are mixed in last, with a different multiplier, so two messages with the
      // same known fields but different unknown fields usually hash apart.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static Metric parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Metric parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Metric parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Metric parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Metric parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants declare IOException, not only InvalidProtocolBufferException, because
     * reading the stream itself can fail.
     */
    public static Metric parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Metric parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message, so several messages can sit back to back on one stream.
     */
    public static Metric parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Metric parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Metric parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * The builder is tied to the given parent rather than standing alone like the one from
     * newBuilderForType().
     */
    @Override
    public Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new Builder(parent);
    }

    @Override
    public Metric getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so the merge is skipped for it. Any other
      // message is merged field by field into a new builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

        // Reads tags from the wire until end of input; unknown tags are kept in unknownFields.
        private Metric(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Any field whose tag never appears in the input keeps the value this() left in it. A
            // field that appears more than once keeps its last value, because each case simply
            // overwrites.
            this();
            // A null registry fails here, before any input is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while(!done) {
                    // Each tag is (field number << 3) | wire type, as the protobuf wire format
                    // defines.
                    int tag = input.readTag();
                    switch(tag) {
                    // Field number 0 is never valid, so a 0 tag ends the loop instead of being
                    // read as a field.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 = 8.
                    case 8:
                        this.eventType_ = input.readUInt64();
                        break;
                    // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2 = 18.
                    case 18:
                        String s = input.readStringRequireUtf8();
                        this.instanceId_ = s;
                        break;
                    // Value fields use wire type 1 (fixed 64-bit) and start at field 3: (3 << 3) |
                    // 1 = 25. Each later value field adds 8 to the tag.
                    case 25:
                        this.value0_ = input.readDouble();
                        break;
                    case 33:
                        this.value1_ = input.readDouble();
                        break;
                    case 41:
                        this.value2_ = input.readDouble();
                        break;
                    case 49:
                        this.value3_ = input.readDouble();
                        break;
                    case 57:
                        this.value4_ = input.readDouble();
                        break;
                    case 65:
                        this.value5_ = input.readDouble();
                        break;
                    case 73:
                        this.value6_ = input.readDouble();
                        break;
                    case 81:
                        this.value7_ = input.readDouble();
                        break;
                    case 89:
                        this.value8_ = input.readDouble();
                        break;
                    case 97:
                        this.value9_ = input.readDouble();
                        break;
                    case 105:
                        this.value10_ = input.readDouble();
                        break;
                    case 113:
                        this.value11_ = input.readDouble();
                        break;
                    case 121:
                        this.value12_ = input.readDouble();
                        break;
                    // From here on, tags are 128 or more, so each one takes two bytes on the wire
                    // instead of one. The case values do not change.
                    case 129:
                        this.value13_ = input.readDouble();
                        break;
                    case 137:
                        this.value14_ = input.readDouble();
                        break;
                    case 145:
                        this.value15_ = input.readDouble();
                        break;
                    case 153:
                        this.value16_ = input.readDouble();
                        break;
                    case 161:
                        this.value17_ = input.readDouble();
                        break;
                    case 169:
                        this.value18_ = input.readDouble();
                        break;
                    case 177:
                        this.value19_ = input.readDouble();
                        break;
                    case 185:
                        this.value20_ = input.readDouble();
                        break;
                    case 193:
                        this.value21_ = input.readDouble();
                        break;
                    case 201:
                        this.value22_ = input.readDouble();
                        break;
                    case 209:
                        this.value23_ = input.readDouble();
                        break;
                    case 217:
                        this.value24_ = input.readDouble();
                        break;
                    case 225:
                        this.value25_ = input.readDouble();
                        break;
                    case 233:
                        this.value26_ = input.readDouble();
                        break;
                    case 241:
                        this.value27_ = input.readDouble();
                        break;
                    case 249:
                        this.value28_ = input.readDouble();
                        break;
                    // value29 is field 32: (32 << 3) | 1 = 257. Renumbering any field means
                    // recomputing its case value the same way.
                    case 257:
                        this.value29_ = input.readDouble();
                        break;
                    // Dimensions are length-delimited fields 33 to 62: (33 << 3) | 2 = 266 and (62
                    // << 3) | 2 = 498.
                    case 266:
                        // s is declared in case 18. All cases share one switch block, so it stays
                        // in scope here, but it must be assigned before each use because case 18
                        // may not have run.
                        s = input.readStringRequireUtf8();
                        this.dimension0_ = s;
                        break;
                    case 274:
                        s = input.readStringRequireUtf8();
                        this.dimension1_ = s;
                        break;
                    case 282:
                        s = input.readStringRequireUtf8();
                        this.dimension2_ = s;
                        break;
                    case 290:
                        s = input.readStringRequireUtf8();
                        this.dimension3_ = s;
                        break;
                    case 298:
                        s = input.readStringRequireUtf8();
                        this.dimension4_ = s;
                        break;
                    case 306:
                        s = input.readStringRequireUtf8();
                        this.dimension5_ = s;
                        break;
                    case 314:
                        s = input.readStringRequireUtf8();
                        this.dimension6_ = s;
                        break;
                    case 322:
                        s = input.readStringRequireUtf8();
                        this.dimension7_ = s;
                        break;
                    case 330:
                        s = input.readStringRequireUtf8();
                        this.dimension8_ = s;
                        break;
                    case 338:
                        s = input.readStringRequireUtf8();
                        this.dimension9_ = s;
                        break;
                    case 346:
                        s = input.readStringRequireUtf8();
                        this.dimension10_ = s;
                        break;
                    case 354:
                        s = input.readStringRequireUtf8();
                        this.dimension11_ = s;
                        break;
                    case 362:
                        s = input.readStringRequireUtf8();
                        this.dimension12_ = s;
                        break;
                    case 370:
                        s = input.readStringRequireUtf8();
                        this.dimension13_ = s;
                        break;
                    case 378:
                        s = input.readStringRequireUtf8();
                        this.dimension14_ = s;
                        break;
                    case 386:
                        s = input.readStringRequireUtf8();
                        this.dimension15_ = s;
                        break;
                    case 394:
                        s = input.readStringRequireUtf8();
                        this.dimension16_ = s;
                        break;
                    case 402:
                        s = input.readStringRequireUtf8();
                        this.dimension17_ = s;
                        break;
                    case 410:
                        s = input.readStringRequireUtf8();
                        this.dimension18_ = s;
                        break;
                    case 418:
                        s = input.readStringRequireUtf8();
                        this.dimension19_ = s;
                        break;
                    case 426:
                        s = input.readStringRequireUtf8();
                        this.dimension20_ = s;
                        break;
                    case 434:
                        s = input.readStringRequireUtf8();
                        this.dimension21_ = s;
                        break;
                    case 442:
                        s = input.readStringRequireUtf8();
                        this.dimension22_ = s;
                        break;
                    case 450:
                        s = input.readStringRequireUtf8();
                        this.dimension23_ = s;
                        break;
                    case 458:
                        s = input.readStringRequireUtf8();
                        this.dimension24_ = s;
                        break;
                    case 466:
                        s = input.readStringRequireUtf8();
                        this.dimension25_ = s;
                        break;
                    case 474:
                        s = input.readStringRequireUtf8();
                        this.dimension26_ = s;
                        break;
                    case 482:
                        s = input.readStringRequireUtf8();
                        this.dimension27_ = s;
                        break;
                    case 490:
                        s = input.readStringRequireUtf8();
                        this.dimension28_ = s;
                        break;
                    case 498:
                        s = input.readStringRequireUtf8();
                        this.dimension29_ = s;
                        break;
                    // extra is field 63: (63 << 3) | 2 = 506.
                    case 506:
                        s = input.readStringRequireUtf8();
                        this.extra_ = s;
                        break;
                    // A false result stops the loop without error, so any bytes after that tag are
                    // left unread.
                    default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Both failure paths hand this instance to the exception before throwing, so the
                // caller gets the exception together with the fields read so far.
                e.setUnfinishedMessage(this);
                throw e;
            } catch (IOException e) {
                // An IOException is wrapped so callers only ever see InvalidProtocolBufferException from this constructor.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.setUnfinishedMessage(this);
                throw wrapped;
            } finally {
                // Runs on success and on failure alike, so even a message attached to an exception
                // has its unknown fields set and its extensions made immutable.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of Metric. Its fields mirror the message fields one-to-one and start
         * at the same defaults.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements MetricOrBuilder {
            private long eventType_;
            /**
             * Starting text fields at "" rather than null keeps the getters below from ever
             * casting null to ByteString.
             */
            private Object instanceId_ = "";
            private double value0_;
            private double value1_;
            private double value2_;
            private double value3_;
            private double value4_;
            private double value5_;
            private double value6_;
            private double value7_;
            private double value8_;
            private double value9_;
            private double value10_;
            private double value11_;
            private double value12_;
            private double value13_;
            private double value14_;
            private double value15_;
            private double value16_;
            private double value17_;
            private double value18_;
            private double value19_;
            private double value20_;
            private double value21_;
            private double value22_;
            private double value23_;
            private double value24_;
            private double value25_;
            private double value26_;
            private double value27_;
            private double value28_;
            private double value29_;
            /**
             * Every dimension starts at "", for the same reason as instanceId_.
             */
            private Object dimension0_ = "";
            private Object dimension1_ = "";
            private Object dimension2_ = "";
            private Object dimension3_ = "";
            private Object dimension4_ = "";
            private Object dimension5_ = "";
            private Object dimension6_ = "";
            private Object dimension7_ = "";
            private Object dimension8_ = "";
            private Object dimension9_ = "";
            private Object dimension10_ = "";
            private Object dimension11_ = "";
            private Object dimension12_ = "";
            private Object dimension13_ = "";
            private Object dimension14_ = "";
            private Object dimension15_ = "";
            private Object dimension16_ = "";
            private Object dimension17_ = "";
            private Object dimension18_ = "";
            private Object dimension19_ = "";
            private Object dimension20_ = "";
            private Object dimension21_ = "";
            private Object dimension22_ = "";
            private Object dimension23_ = "";
            private Object dimension24_ = "";
            private Object dimension25_ = "";
            private Object dimension26_ = "";
            private Object dimension27_ = "";
            private Object dimension28_ = "";
            private Object dimension29_ = "";
            private Object extra_ = "";

            /**
             * Static form of getDescriptorForType, usable without a builder instance.
             */
            public static final Descriptors.Descriptor getDescriptor() {
                return DataOuterClass.internal_static_vallalio_apm_protocol_Metric_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (Metric.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Clear methods are ordered by name as text, not by number, so clearDimension10 to
             * clearDimension19 come before clearDimension2.
             */
            public Builder clearDimension0() {
                // The cleared value is taken from the default instance instead of a literal, so it
                // always matches what an unset field reports there.
                this.dimension0_ = DataOuterClass.Metric.getDefaultInstance().getDimension0();
                // Every setter-like method calls onChanged, so a builder that owns this one learns
                // of the change. Leaving it out in a new method would let that owner keep a stale
                // view.
                this.onChanged();
                return this;
            }

            public Builder clearDimension1() {
                this.dimension1_ = DataOuterClass.Metric.getDefaultInstance().getDimension1();
                this.onChanged();
                return this;
            }

            public Builder clearDimension10() {
                this.dimension10_ = DataOuterClass.Metric.getDefaultInstance().getDimension10();
                this.onChanged();
                return this;
            }

            public Builder clearDimension11() {
                this.dimension11_ = DataOuterClass.Metric.getDefaultInstance().getDimension11();
                this.onChanged();
                return this;
            }

            public Builder clearDimension12() {
                this.dimension12_ = DataOuterClass.Metric.getDefaultInstance().getDimension12();
                this.onChanged();
                return this;
            }

            public Builder clearDimension13() {
                this.dimension13_ = DataOuterClass.Metric.getDefaultInstance().getDimension13();
                this.onChanged();
                return this;
            }

            public Builder clearDimension14() {
                this.dimension14_ = DataOuterClass.Metric.getDefaultInstance().getDimension14();
                this.onChanged();
                return this;
            }

            public Builder clearDimension15() {
                this.dimension15_ = DataOuterClass.Metric.getDefaultInstance().getDimension15();
                this.onChanged();
                return this;
            }

            public Builder clearDimension16() {
                this.dimension16_ = DataOuterClass.Metric.getDefaultInstance().getDimension16();
                this.onChanged();
                return this;
            }

            public Builder clearDimension17() {
                this.dimension17_ = DataOuterClass.Metric.getDefaultInstance().getDimension17();
                this.onChanged();
                return this;
            }

            public Builder clearDimension18() {
                this.dimension18_ = DataOuterClass.Metric.getDefaultInstance().getDimension18();
                this.onChanged();
                return this;
            }

            public Builder clearDimension19() {
                this.dimension19_ = DataOuterClass.Metric.getDefaultInstance().getDimension19();
                this.onChanged();
                return this;
            }

            /**
             * Follows clearDimension19 because of the text ordering of names.
             */
            public Builder clearDimension2() {
                this.dimension2_ = DataOuterClass.Metric.getDefaultInstance().getDimension2();
                this.onChanged();
                return this;
            }

            public Builder clearDimension20() {
                this.dimension20_ = DataOuterClass.Metric.getDefaultInstance().getDimension20();
                this.onChanged();
                return this;
            }

            public Builder clearDimension21() {
                this.dimension21_ = DataOuterClass.Metric.getDefaultInstance().getDimension21();
                this.onChanged();
                return this;
            }

            public Builder clearDimension22() {
                this.dimension22_ = DataOuterClass.Metric.getDefaultInstance().getDimension22();
                this.onChanged();
                return this;
            }

            public Builder clearDimension23() {
                this.dimension23_ = DataOuterClass.Metric.getDefaultInstance().getDimension23();
                this.onChanged();
                return this;
            }

            public Builder clearDimension24() {
                this.dimension24_ = DataOuterClass.Metric.getDefaultInstance().getDimension24();
                this.onChanged();
                return this;
            }

            public Builder clearDimension25() {
                this.dimension25_ = DataOuterClass.Metric.getDefaultInstance().getDimension25();
                this.onChanged();
                return this;
            }

            public Builder clearDimension26() {
                this.dimension26_ = DataOuterClass.Metric.getDefaultInstance().getDimension26();
                this.onChanged();
                return this;
            }

            public Builder clearDimension27() {
                this.dimension27_ = DataOuterClass.Metric.getDefaultInstance().getDimension27();
                this.onChanged();
                return this;
            }

            public Builder clearDimension28() {
                this.dimension28_ = DataOuterClass.Metric.getDefaultInstance().getDimension28();
                this.onChanged();
                return this;
            }

            public Builder clearDimension29() {
                this.dimension29_ = DataOuterClass.Metric.getDefaultInstance().getDimension29();
                this.onChanged();
                return this;
            }

            public Builder clearDimension3() {
                this.dimension3_ = DataOuterClass.Metric.getDefaultInstance().getDimension3();
                this.onChanged();
                return this;
            }

            public Builder clearDimension4() {
                this.dimension4_ = DataOuterClass.Metric.getDefaultInstance().getDimension4();
                this.onChanged();
                return this;
            }

            public Builder clearDimension5() {
                this.dimension5_ = DataOuterClass.Metric.getDefaultInstance().getDimension5();
                this.onChanged();
                return this;
            }

            public Builder clearDimension6() {
                this.dimension6_ = DataOuterClass.Metric.getDefaultInstance().getDimension6();
                this.onChanged();
                return this;
            }

            public Builder clearDimension7() {
                this.dimension7_ = DataOuterClass.Metric.getDefaultInstance().getDimension7();
                this.onChanged();
                return this;
            }

            public Builder clearDimension8() {
                this.dimension8_ = DataOuterClass.Metric.getDefaultInstance().getDimension8();
                this.onChanged();
                return this;
            }

            public Builder clearDimension9() {
                this.dimension9_ = DataOuterClass.Metric.getDefaultInstance().getDimension9();
                this.onChanged();
                return this;
            }

            /**
             * The numeric default is written out as 0L here, while text fields go through the
             * default instance.
             */
            public Builder clearEventType() {
                this.eventType_ = 0L;
                this.onChanged();
                return this;
            }

            public Builder clearExtra() {
                this.extra_ = DataOuterClass.Metric.getDefaultInstance().getExtra();
                this.onChanged();
                return this;
            }

            public Builder clearInstanceId() {
                this.instanceId_ = DataOuterClass.Metric.getDefaultInstance().getInstanceId();
                this.onChanged();
                return this;
            }

            /**
             * Value fields reset to 0.0, the wire-format default for doubles.
             */
            public Builder clearValue0() {
                this.value0_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue1() {
                this.value1_ = 0.0D;
                this.onChanged();
                return this;
            }

            /**
             * clearValue10 to clearValue19 sit between clearValue1 and clearValue2, following the
             * same text ordering as the dimension methods.
             */
            public Builder clearValue10() {
                this.value10_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue11() {
                this.value11_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue12() {
                this.value12_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue13() {
                this.value13_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue14() {
                this.value14_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue15() {
                this.value15_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue16() {
                this.value16_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue17() {
                this.value17_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue18() {
                this.value18_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue19() {
                this.value19_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue2() {
                this.value2_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue20() {
                this.value20_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue21() {
                this.value21_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue22() {
                this.value22_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue23() {
                this.value23_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue24() {
                this.value24_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue25() {
                this.value25_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue26() {
                this.value26_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue27() {
                this.value27_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue28() {
                this.value28_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue29() {
                this.value29_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue3() {
                this.value3_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue4() {
                this.value4_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue5() {
                this.value5_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue6() {
                this.value6_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue7() {
                this.value7_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue8() {
                this.value8_ = 0.0D;
                this.onChanged();
                return this;
            }

            public Builder clearValue9() {
                this.value9_ = 0.0D;
                this.onChanged();
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DataOuterClass.internal_static_vallalio_apm_protocol_Metric_descriptor;
            }

            /**
             * Getters are ordered by name as text, like the clear methods.
             */
            @Override
            public String getDimension0() {
                // The field is read once into a local so the type check and the cast see the same
                // object.
                Object ref = this.dimension0_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    // Conversion happens only when the stored form is ByteString. A String is returned as
                    // is.
                    String s = bs.toStringUtf8();
                    // The String replaces the ByteString, so later calls take the cheap branch. A
                    // following getDimension0Bytes call will then convert back and store a ByteString
                    // again.
                    this.dimension0_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDimension0Bytes() {
                // Mirror of getDimension0: whichever form was last asked for is the one kept.
                Object ref = this.dimension0_;
                if (ref instanceof String) {
                    // The ByteString made from the String is stored, so repeated byte requests reuse it
                    // rather than converting each time.
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dimension0_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getDimension1() {
                Object ref = this.dimension1_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension1_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            /**
             * getDimension10 to getDimension18 repeat the getDimension0 pattern exactly. A change
             * to one should be copied to all of them to keep the fields consistent.
             */
            @Override
            public String getDimension10() {
                Object ref = this.dimension10_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension10_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            /**
             * getDimension10Bytes to getDimension17Bytes repeat the getDimension0Bytes pattern.
             */
            @Override
            public ByteString getDimension10Bytes() {
                Object ref = this.dimension10_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dimension10_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getDimension11() {
                Object ref = this.dimension11_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension11_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDimension11Bytes() {
                Object ref = this.dimension11_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dimension11_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getDimension12() {
                Object ref = this.dimension12_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension12_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDimension12Bytes() {
                Object ref = this.dimension12_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dimension12_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getDimension13() {
                Object ref = this.dimension13_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension13_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDimension13Bytes() {
                Object ref = this.dimension13_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dimension13_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getDimension14() {
                Object ref = this.dimension14_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension14_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDimension14Bytes() {
                Object ref = this.dimension14_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dimension14_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getDimension15() {
                Object ref = this.dimension15_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension15_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDimension15Bytes() {
                Object ref = this.dimension15_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dimension15_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getDimension16() {
                Object ref = this.dimension16_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension16_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDimension16Bytes() {
                Object ref = this.dimension16_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dimension16_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getDimension17() {
                Object ref = this.dimension17_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension17_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

            @Override
            public ByteString getDimension17Bytes() {
                Object ref = this.dimension17_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.dimension17_ = b;
                    return b;
                } else {
                    return (ByteString)ref;
                }
            }

            @Override
            public String getDimension18() {
                Object ref = this.dimension18_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.dimension18_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }

      /**
       * The static table is bound through c() on every call rather than once, so the returned
       * table is always bound to Metric and Builder whichever builder asks first.
       */
      @Override
      public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = DataOuterClass.internal_static_vallalio_apm_protocol_Metric_fieldAccessorTable;
        // binds the accessor table to the message and builder classes before use
        table.ensureFieldAccessorsInitialized(Metric.class, Builder.class);
        // The shared instance is returned, not a copy, so every caller sees the same object.
        return table;
      }

      /**
       * Returns the String form. If the field holds a ByteString, A() converts it once and the String
       * replaces it, so later calls skip the conversion until a Bytes getter swaps the form back.
       */
      @Override
      public String getInstanceId() {
        Object ref = this.instanceId_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.instanceId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Mirror of getInstanceId: ByteString.n builds the ByteString and it replaces the String. Each getter
       * stores only the form it returns, so alternating the String and Bytes getters converts on
       * every call.
       */
      @Override
      public ByteString getInstanceIdBytes() {
        Object ref = this.instanceId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.instanceId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * For example, after setDimension1("abc") the field holds a String. The first
       * getDimension1Bytes() stores and returns a new ByteString, and a second call returns that same ByteString
       * instance without converting again.
       */
      @Override
      public ByteString getDimension1Bytes() {
        Object ref = this.dimension1_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension1_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same caching as getInstanceId, applied to dimension2_.
       */
      @Override
      public String getDimension2() {
        Object ref = this.dimension2_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension2_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Same caching as getInstanceIdBytes, applied to dimension2_.
       */
      @Override
      public ByteString getDimension2Bytes() {
        Object ref = this.dimension2_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension2_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Caches the String form in dimension3_, as getDimension2 does.
       */
      @Override
      public String getDimension3() {
        Object ref = this.dimension3_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension3_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension3Bytes() {
        Object ref = this.dimension3_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension3_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Caches the String form in dimension4_; the matching Bytes getter swaps it back.
       */
      @Override
      public String getDimension4() {
        Object ref = this.dimension4_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension4_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension4Bytes() {
        Object ref = this.dimension4_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension4_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension5() {
        Object ref = this.dimension5_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension5_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension5Bytes() {
        Object ref = this.dimension5_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension5_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension6() {
        Object ref = this.dimension6_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension6_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension6Bytes() {
        Object ref = this.dimension6_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension6_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Each dimension getter from here on reads and rewrites only its own field, so converting
       * one dimension never changes the stored form of another.
       */
      @Override
      public String getDimension7() {
        Object ref = this.dimension7_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension7_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension7Bytes() {
        Object ref = this.dimension7_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension7_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension8() {
        Object ref = this.dimension8_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension8_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension8Bytes() {
        Object ref = this.dimension8_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension8_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension9() {
        Object ref = this.dimension9_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension9_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension9Bytes() {
        Object ref = this.dimension9_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension9_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Caches the ByteString form in dimension18_. A value stored by setDimension18 stays a String until
       * this is called.
       */
      @Override
      public ByteString getDimension18Bytes() {
        Object ref = this.dimension18_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension18_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Caches the String form in dimension19_, as getDimension2 does.
       */
      @Override
      public String getDimension19() {
        Object ref = this.dimension19_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension19_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension19Bytes() {
        Object ref = this.dimension19_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension19_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Caches the String form in dimension20_; the rest of the dimension getters up to 29 follow
       * the same pattern.
       */
      @Override
      public String getDimension20() {
        Object ref = this.dimension20_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension20_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension20Bytes() {
        Object ref = this.dimension20_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension20_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension21() {
        Object ref = this.dimension21_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension21_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension21Bytes() {
        Object ref = this.dimension21_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension21_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension22() {
        Object ref = this.dimension22_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension22_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension22Bytes() {
        Object ref = this.dimension22_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension22_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension23() {
        Object ref = this.dimension23_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension23_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension23Bytes() {
        Object ref = this.dimension23_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension23_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension24() {
        Object ref = this.dimension24_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension24_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension24Bytes() {
        Object ref = this.dimension24_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension24_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension25() {
        Object ref = this.dimension25_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension25_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension25Bytes() {
        Object ref = this.dimension25_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension25_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension26() {
        Object ref = this.dimension26_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension26_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension26Bytes() {
        Object ref = this.dimension26_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension26_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension27() {
        Object ref = this.dimension27_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension27_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension27Bytes() {
        Object ref = this.dimension27_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension27_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension28() {
        Object ref = this.dimension28_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension28_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension28Bytes() {
        Object ref = this.dimension28_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension28_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public String getDimension29() {
        Object ref = this.dimension29_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.dimension29_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      @Override
      public ByteString getDimension29Bytes() {
        Object ref = this.dimension29_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.dimension29_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Plain read: no conversion or caching, since the field is a primitive.
       */
      @Override
      public long getEventType() {
        return eventType_;
      }

      /**
       * Same caching as getInstanceId, applied to extra_.
       */
      @Override
      public String getExtra() {
        Object ref = this.extra_;
        if (!(ref instanceof String)) {
          String s = ((ByteString) ref).toStringUtf8();
          this.extra_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      /**
       * Same caching as getInstanceIdBytes, applied to extra_.
       */
      @Override
      public ByteString getExtraBytes() {
        Object ref = this.extra_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8(
              ((String) ref));
          this.extra_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      @Override
      public double getValue0() {
        return value0_;
      }

      @Override
      public double getValue1() {
        return value1_;
      }

      @Override
      public double getValue2() {
        return value2_;
      }

      @Override
      public double getValue3() {
        return value3_;
      }

      @Override
      public double getValue4() {
        return value4_;
      }

      @Override
      public double getValue5() {
        return value5_;
      }

      @Override
      public double getValue6() {
        return value6_;
      }

      @Override
      public double getValue7() {
        return value7_;
      }

      @Override
      public double getValue8() {
        return value8_;
      }

      @Override
      public double getValue9() {
        return value9_;
      }

      @Override
      public double getValue10() {
        return value10_;
      }

      @Override
      public double getValue11() {
        return value11_;
      }

      @Override
      public double getValue12() {
        return value12_;
      }

      @Override
      public double getValue13() {
        return value13_;
      }

      @Override
      public double getValue14() {
        return value14_;
      }

      @Override
      public double getValue15() {
        return value15_;
      }

      @Override
      public double getValue16() {
        return value16_;
      }

      @Override
      public double getValue17() {
        return value17_;
      }

      @Override
      public double getValue18() {
        return value18_;
      }

      @Override
      public double getValue19() {
        return value19_;
      }

      @Override
      public double getValue20() {
        return value20_;
      }

      @Override
      public double getValue21() {
        return value21_;
      }

      @Override
      public double getValue22() {
        return value22_;
      }

      @Override
      public double getValue23() {
        return value23_;
      }

      @Override
      public double getValue24() {
        return value24_;
      }

      @Override
      public double getValue25() {
        return value25_;
      }

      @Override
      public double getValue26() {
        return value26_;
      }

      @Override
      public double getValue27() {
        return value27_;
      }

      @Override
      public double getValue28() {
        return value28_;
      }

      @Override
      public double getValue29() {
        return value29_;
      }

      /**
       * Null is rejected before the field is touched, so a failed call leaves the builder
       * unchanged. Returns this so calls can be chained.
       */
      public Builder setDimension0(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension0_ = value;
        // Reached only after the new value is stored. On rejected input this is never called.
        onChanged();
        return this;
      }

      /**
       * Stores the given ByteString as is, without converting it; the String form is produced later only
       * if a String getter asks for it.
       */
      public Builder setDimension0Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Runs before the assignment. If it throws, dimension0_ keeps its previous value and
        // onChanged is not called.
        checkByteStringIsUtf8(value);

        dimension0_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0: a null value throws before any change is made.
       */
      public Builder setDimension1(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension1_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0, for dimension10_.
       */
      public Builder setDimension10(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension10_ = value;
        onChanged();
        return this;
      }

      /**
       * Same order as setDimension0Bytes: null check, then the access$ check, then the store, then
       * onChanged.
       */
      public Builder setDimension10Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // A throw here leaves dimension10_ as it was.
        checkByteStringIsUtf8(value);

        dimension10_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0, for dimension11_.
       */
      public Builder setDimension11(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension11_ = value;
        onChanged();
        return this;
      }

      /**
       * Same order as setDimension0Bytes, for dimension11_. Each Bytes setter calls its own
       * access$ helper before storing.
       */
      public Builder setDimension11Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dimension11_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0, for dimension12_.
       */
      public Builder setDimension12(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension12_ = value;
        onChanged();
        return this;
      }

      /**
       * Same order as setDimension0Bytes, for dimension12_.
       */
      public Builder setDimension12Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dimension12_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0, for dimension13_.
       */
      public Builder setDimension13(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension13_ = value;
        onChanged();
        return this;
      }

      /**
       * Same order as setDimension0Bytes, for dimension13_.
       */
      public Builder setDimension13Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dimension13_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0, for dimension14_.
       */
      public Builder setDimension14(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension14_ = value;
        onChanged();
        return this;
      }

      /**
       * Same order as setDimension0Bytes, for dimension14_.
       */
      public Builder setDimension14Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dimension14_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0, for dimension15_.
       */
      public Builder setDimension15(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension15_ = value;
        onChanged();
        return this;
      }

      /**
       * Same order as setDimension0Bytes, for dimension15_.
       */
      public Builder setDimension15Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dimension15_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0, for dimension16_.
       */
      public Builder setDimension16(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension16_ = value;
        onChanged();
        return this;
      }

      /**
       * Same order as setDimension0Bytes, for dimension16_.
       */
      public Builder setDimension16Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dimension16_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0, for dimension17_.
       */
      public Builder setDimension17(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension17_ = value;
        onChanged();
        return this;
      }

      /**
       * Same order as setDimension0Bytes, for dimension17_.
       */
      public Builder setDimension17Bytes(
          ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        dimension17_ = value;
        onChanged();
        return this;
      }

      /**
       * Same contract as setDimension0. The stored String becomes a ByteString only when
       * getDimension18Bytes is called.
       */
      public Builder setDimension18(
          String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        dimension18_ = value;
        onChanged();
        return this;
      }

      /**
       * The constructor is private, so builders can only be created from inside DataOuterClass.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field, Object value) {
        // The cast holds only when the base call returns a Builder. The same applies to every
        // override below that casts a result from super.
        return (Builder) super.addRepeatedField(field, value);
      }

      @Override
      public Metric build() {
          // build throws instead of returning a message that fails isInitialized. buildPartial
          // skips that check, so a caller that must accept incomplete data calls it directly.
          Metric result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Metric buildPartial() {
          // Every field is copied by name, so the different declaration order in Metric has no
          // effect. A new field needs its own line here, or the built message will not carry the
          // builder's value.
          Metric result = new Metric(this);

          result.eventType_ = eventType_;
          // Text fields are copied as plain Object references. The message gets whichever form the
          // last setter stored, a String from setX or a ByteString from setXBytes, with no conversion.
          result.instanceId_ = instanceId_;
          result.value0_ = value0_;
          result.value1_ = value1_;
          result.value2_ = value2_;
          result.value3_ = value3_;
          result.value4_ = value4_;
          result.value5_ = value5_;
          result.value6_ = value6_;
          result.value7_ = value7_;
          result.value8_ = value8_;
          result.value9_ = value9_;
          result.value10_ = value10_;
          result.value11_ = value11_;
          result.value12_ = value12_;
          result.value13_ = value13_;
          result.value14_ = value14_;
          result.value15_ = value15_;
          result.value16_ = value16_;
          result.value17_ = value17_;
          result.value18_ = value18_;
          result.value19_ = value19_;
          result.value20_ = value20_;
          result.value21_ = value21_;
          result.value22_ = value22_;
          result.value23_ = value23_;
          result.value24_ = value24_;
          result.value25_ = value25_;
          result.value26_ = value26_;
          result.value27_ = value27_;
          result.value28_ = value28_;
          result.value29_ = value29_;
          result.dimension0_ = dimension0_;
          result.dimension1_ = dimension1_;
          result.dimension2_ = dimension2_;
          result.dimension3_ = dimension3_;
          result.dimension4_ = dimension4_;
          result.dimension5_ = dimension5_;
          result.dimension6_ = dimension6_;
          result.dimension7_ = dimension7_;
          result.dimension8_ = dimension8_;
          result.dimension9_ = dimension9_;
          result.dimension10_ = dimension10_;
          result.dimension11_ = dimension11_;
          result.dimension12_ = dimension12_;
          result.dimension13_ = dimension13_;
          result.dimension14_ = dimension14_;
          result.dimension15_ = dimension15_;
          result.dimension16_ = dimension16_;
          result.dimension17_ = dimension17_;
          result.dimension18_ = dimension18_;
          result.dimension19_ = dimension19_;
          result.dimension20_ = dimension20_;
          result.dimension21_ = dimension21_;
          result.dimension22_ = dimension22_;
          result.dimension23_ = dimension23_;
          result.dimension24_ = dimension24_;
          result.dimension25_ = dimension25_;
          result.dimension26_ = dimension26_;
          result.dimension27_ = dimension27_;
          result.dimension28_ = dimension28_;
          result.dimension29_ = dimension29_;
          result.extra_ = extra_;
          // onBuilt runs only after every field has been copied, so it always sees the complete
          // result.
          onBuilt();
          return result;
      }

      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return (Builder) super.clearField(field);
      }

      @Override
      public Metric getDefaultInstanceForType() {
        return Metric.getDefaultInstance();
      }

      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return (Builder) super.setField(field, value);
      }

      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder) super.clearOneof(oneof);
        }

      @Override
      public final Builder mergeUnknownFields(
              final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
      }

      public Builder setExtraBytes(ByteString value) {
        // A null argument throws NullPointerException before any field changes, so a failed call
        // leaves the builder as it was.
        Objects.requireNonNull(value);
        // The value passes through Metric.access$20900 before it is stored. If that call throws,
        // extra_ keeps its old value and onChanged is not reached. Each other Bytes setter follows
        // the same order with its own accessor.
        checkByteStringIsUtf8(value);
        extra_ = value;
        // onChanged is reached only after the new value is stored, so it never runs for a rejected
        // argument.
        onChanged();
        return this;
      }
      /**
       * The String form is stored without the accessor call that setExtraBytes makes. Both setters
       * write the same field, and the last call wins.
       */
      public Builder setExtra(String value) {
        Objects.requireNonNull(value);
        extra_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension29Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension29_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension29(String value) {
        Objects.requireNonNull(value);
        dimension29_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension28Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension28_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension28(String value) {
        Objects.requireNonNull(value);
        dimension28_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension27Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension27_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension27(String value) {
        Objects.requireNonNull(value);
        dimension27_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension26Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension26_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension26(String value) {
        Objects.requireNonNull(value);
        dimension26_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension25Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension25_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension25(String value) {
        Objects.requireNonNull(value);
        dimension25_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension24Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension24_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension24(String value) {
        Objects.requireNonNull(value);
        dimension24_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension23Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension23_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension23(String value) {
        Objects.requireNonNull(value);
        dimension23_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension22Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension22_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension22(String value) {
        Objects.requireNonNull(value);
        dimension22_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension21Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension21_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension21(String value) {
        Objects.requireNonNull(value);
        dimension21_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension20Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension20_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension20(String value) {
        Objects.requireNonNull(value);
        dimension20_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension19Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension19_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension19(String value) {
        Objects.requireNonNull(value);
        dimension19_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension18Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension18_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension9Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension9_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension9(String value) {
        Objects.requireNonNull(value);
        dimension9_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension8Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension8_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension8(String value) {
        Objects.requireNonNull(value);
        dimension8_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension7Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension7_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension7(String value) {
        Objects.requireNonNull(value);
        dimension7_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension6Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension6_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension6(String value) {
        Objects.requireNonNull(value);
        dimension6_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension5Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension5_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension5(String value) {
        Objects.requireNonNull(value);
        dimension5_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension4Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension4_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension4(String value) {
        Objects.requireNonNull(value);
        dimension4_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension3Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension3_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension3(String value) {
        Objects.requireNonNull(value);
        dimension3_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension2Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension2_ = value;
        onChanged();
        return this;
      }
      public Builder setDimension2(String value) {
        Objects.requireNonNull(value);
        dimension2_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension1Bytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        dimension1_ = value;
        onChanged();
        return this;
      }

      public Builder setInstanceIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        checkByteStringIsUtf8(value);
        instanceId_ = value;
        onChanged();
        return this;
      }
      public Builder setInstanceId(String value) {
        Objects.requireNonNull(value);
        instanceId_ = value;
        onChanged();
        return this;
      }

      /**
       * Any long is accepted, including negatives and zero, with no range check.
       */
      public Builder setEventType(long value) {
        eventType_ = value;
        onChanged();
        return this;
      }

      /**
       * Any double is accepted, including NaN, the infinities and negative zero, with no range
       * check. The same holds for setValue1 through setValue29.
       */
      public Builder setValue0(double value) {
        value0_ = value;
        onChanged();
        return this;
      }

      public Builder setValue1(double value) {
        value1_ = value;
        onChanged();
        return this;
      }

      public Builder setValue2(double value) {
        value2_ = value;
        onChanged();
        return this;
      }

      public Builder setValue3(double value) {
        value3_ = value;
        onChanged();
        return this;
      }

      public Builder setValue4(double value) {
        value4_ = value;
        onChanged();
        return this;
      }

      public Builder setValue5(double value) {
        value5_ = value;
        onChanged();
        return this;
      }

      public Builder setValue6(double value) {
        value6_ = value;
        onChanged();
        return this;
      }

      public Builder setValue7(double value) {
        value7_ = value;
        onChanged();
        return this;
      }

      public Builder setValue8(double value) {
        value8_ = value;
        onChanged();
        return this;
      }

      public Builder setValue9(double value) {
        value9_ = value;
        onChanged();
        return this;
      }

      public Builder setValue10(double value) {
        value10_ = value;
        onChanged();
        return this;
      }

      public Builder setValue11(double value) {
        value11_ = value;
        onChanged();
        return this;
      }

      public Builder setValue12(double value) {
        value12_ = value;
        onChanged();
        return this;
      }

      public Builder setValue13(double value) {
        value13_ = value;
        onChanged();
        return this;
      }

      public Builder setValue14(double value) {
        value14_ = value;
        onChanged();
        return this;
      }

      public Builder setValue15(double value) {
        value15_ = value;
        onChanged();
        return this;
      }

      public Builder setValue16(double value) {
        value16_ = value;
        onChanged();
        return this;
      }

      public Builder setValue17(double value) {
        value17_ = value;
        onChanged();
        return this;
      }

      public Builder setValue18(double value) {
        value18_ = value;
        onChanged();
        return this;
      }

      public Builder setValue19(double value) {
        value19_ = value;
        onChanged();
        return this;
      }

      public Builder setValue20(double value) {
        value20_ = value;
        onChanged();
        return this;
      }

      public Builder setValue21(double value) {
        value21_ = value;
        onChanged();
        return this;
      }

      public Builder setValue22(double value) {
        value22_ = value;
        onChanged();
        return this;
      }

      public Builder setValue23(double value) {
        value23_ = value;
        onChanged();
        return this;
      }

      public Builder setValue24(double value) {
        value24_ = value;
        onChanged();
        return this;
      }

      public Builder setValue25(double value) {
        value25_ = value;
        onChanged();
        return this;
      }

      public Builder setValue26(double value) {
        value26_ = value;
        onChanged();
        return this;
      }

      public Builder setValue27(double value) {
        value27_ = value;
        onChanged();
        return this;
      }

      public Builder setValue28(double value) {
        value28_ = value;
        onChanged();
        return this;
      }

      public Builder setValue29(double value) {
        value29_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets every field to the value its initializer gives: 0 for numbers and "" for strings. A
       * new field must be reset here as well, or a cleared builder would keep the old value, which
       * mergeFrom would then treat as set.
       */
      @Override
      public Builder clear() {
        super.clear();
        eventType_ = 0L;
        instanceId_ = "";
        value0_ = 0.0;
        value1_ = 0.0;
        value2_ = 0.0;
        value3_ = 0.0;
        value4_ = 0.0;
        value5_ = 0.0;
        value6_ = 0.0;
        value7_ = 0.0;
        value8_ = 0.0;
        value9_ = 0.0;
        value10_ = 0.0;
        value11_ = 0.0;
        value12_ = 0.0;
        value13_ = 0.0;
        value14_ = 0.0;
        value15_ = 0.0;
        value16_ = 0.0;
        value17_ = 0.0;
        value18_ = 0.0;
        value19_ = 0.0;
        value20_ = 0.0;
        value21_ = 0.0;
        value22_ = 0.0;
        value23_ = 0.0;
        value24_ = 0.0;
        value25_ = 0.0;
        value26_ = 0.0;
        value27_ = 0.0;
        value28_ = 0.0;
        value29_ = 0.0;
        dimension0_ = "";
        dimension1_ = "";
        dimension2_ = "";
        dimension3_ = "";
        dimension4_ = "";
        dimension5_ = "";
        dimension6_ = "";
        dimension7_ = "";
        dimension8_ = "";
        dimension9_ = "";
        dimension10_ = "";
        dimension11_ = "";
        dimension12_ = "";
        dimension13_ = "";
        dimension14_ = "";
        dimension15_ = "";
        dimension16_ = "";
        dimension17_ = "";
        dimension18_ = "";
        dimension19_ = "";
        dimension20_ = "";
        dimension21_ = "";
        dimension22_ = "";
        dimension23_ = "";
        dimension24_ = "";
        dimension25_ = "";
        dimension26_ = "";
        dimension27_ = "";
        dimension28_ = "";
        dimension29_ = "";
        extra_ = "";
        return this;
      }

      /**
       * Relies on the superclass clone returning an object of this Builder type; the cast fails
       * otherwise.
       */
      @Override
      public Builder clone() {
        return (Builder) super.clone();
      }

      /**
       * Only a Metric takes the field-by-field path above. Any other message goes to the
       * superclass's generic merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Metric) {
          return mergeFrom((Metric) other);
        }
        super.mergeFrom(other);
        return this;
      }

      /**
       * Merges with zero-means-unset rules: a number equal to 0 and a string that is empty never
       * overwrite what this builder holds. Setting a field back to 0 or "" therefore cannot be
       * done by merging.
       */
      public Builder mergeFrom(Metric metric) {
        // Merging the shared default instance would change nothing, so it returns early and does
        // not call onChanged.
        if (metric == Metric.getDefaultInstance()) {
          return this;
        }
        if (metric.getEventType() != 0L) {
          setEventType(metric.getEventType());
        }
        if (!metric.getInstanceId().isEmpty()) {
          // The source's raw field object is shared rather than the decoded String. The getter is
          // used only to test for emptiness.
          instanceId_ = metric.instanceId_;
          onChanged();
        }
        // The test is plain Java double comparison. -0.0 equals 0.0 and is skipped, while NaN is
        // unequal to everything and is always copied.
        if (metric.getValue0() != 0.0) {
          setValue0(metric.getValue0());
        }
        if (metric.getValue1() != 0.0) {
          setValue1(metric.getValue1());
        }
        if (metric.getValue2() != 0.0) {
          setValue2(metric.getValue2());
        }
        if (metric.getValue3() != 0.0) {
          setValue3(metric.getValue3());
        }
        if (metric.getValue4() != 0.0) {
          setValue4(metric.getValue4());
        }
        if (metric.getValue5() != 0.0) {
          setValue5(metric.getValue5());
        }
        if (metric.getValue6() != 0.0) {
          setValue6(metric.getValue6());
        }
        if (metric.getValue7() != 0.0) {
          setValue7(metric.getValue7());
        }
        if (metric.getValue8() != 0.0) {
          setValue8(metric.getValue8());
        }
        if (metric.getValue9() != 0.0) {
          setValue9(metric.getValue9());
        }
        if (metric.getValue10() != 0.0) {
          setValue10(metric.getValue10());
        }
        if (metric.getValue11() != 0.0) {
          setValue11(metric.getValue11());
        }
        if (metric.getValue12() != 0.0) {
          setValue12(metric.getValue12());
        }
        if (metric.getValue13() != 0.0) {
          setValue13(metric.getValue13());
        }
        if (metric.getValue14() != 0.0) {
          setValue14(metric.getValue14());
        }
        if (metric.getValue15() != 0.0) {
          setValue15(metric.getValue15());
        }
        if (metric.getValue16() != 0.0) {
          setValue16(metric.getValue16());
        }
        if (metric.getValue17() != 0.0) {
          setValue17(metric.getValue17());
        }
        if (metric.getValue18() != 0.0) {
          setValue18(metric.getValue18());
        }
        if (metric.getValue19() != 0.0) {
          setValue19(metric.getValue19());
        }
        if (metric.getValue20() != 0.0) {
          setValue20(metric.getValue20());
        }
        if (metric.getValue21() != 0.0) {
          setValue21(metric.getValue21());
        }
        if (metric.getValue22() != 0.0) {
          setValue22(metric.getValue22());
        }
        if (metric.getValue23() != 0.0) {
          setValue23(metric.getValue23());
        }
        if (metric.getValue24() != 0.0) {
          setValue24(metric.getValue24());
        }
        if (metric.getValue25() != 0.0) {
          setValue25(metric.getValue25());
        }
        if (metric.getValue26() != 0.0) {
          setValue26(metric.getValue26());
        }
        if (metric.getValue27() != 0.0) {
          setValue27(metric.getValue27());
        }
        if (metric.getValue28() != 0.0) {
          setValue28(metric.getValue28());
        }
        if (metric.getValue29() != 0.0) {
          setValue29(metric.getValue29());
        }
        if (!metric.getDimension0().isEmpty()) {
          dimension0_ = metric.dimension0_;
          onChanged();
        }
        if (!metric.getDimension1().isEmpty()) {
          dimension1_ = metric.dimension1_;
          onChanged();
        }
        if (!metric.getDimension2().isEmpty()) {
          dimension2_ = metric.dimension2_;
          onChanged();
        }
        if (!metric.getDimension3().isEmpty()) {
          dimension3_ = metric.dimension3_;
          onChanged();
        }
        if (!metric.getDimension4().isEmpty()) {
          dimension4_ = metric.dimension4_;
          onChanged();
        }
        if (!metric.getDimension5().isEmpty()) {
          dimension5_ = metric.dimension5_;
          onChanged();
        }
        if (!metric.getDimension6().isEmpty()) {
          dimension6_ = metric.dimension6_;
          onChanged();
        }
        if (!metric.getDimension7().isEmpty()) {
          dimension7_ = metric.dimension7_;
          onChanged();
        }
        if (!metric.getDimension8().isEmpty()) {
          dimension8_ = metric.dimension8_;
          onChanged();
        }
        if (!metric.getDimension9().isEmpty()) {
          dimension9_ = metric.dimension9_;
          onChanged();
        }
        if (!metric.getDimension10().isEmpty()) {
          dimension10_ = metric.dimension10_;
          onChanged();
        }
        if (!metric.getDimension11().isEmpty()) {
          dimension11_ = metric.dimension11_;
          onChanged();
        }
        if (!metric.getDimension12().isEmpty()) {
          dimension12_ = metric.dimension12_;
          onChanged();
        }
        if (!metric.getDimension13().isEmpty()) {
          dimension13_ = metric.dimension13_;
          onChanged();
        }
        if (!metric.getDimension14().isEmpty()) {
          dimension14_ = metric.dimension14_;
          onChanged();
        }
        if (!metric.getDimension15().isEmpty()) {
          dimension15_ = metric.dimension15_;
          onChanged();
        }
        if (!metric.getDimension16().isEmpty()) {
          dimension16_ = metric.dimension16_;
          onChanged();
        }
        if (!metric.getDimension17().isEmpty()) {
          dimension17_ = metric.dimension17_;
          onChanged();
        }
        if (!metric.getDimension18().isEmpty()) {
          dimension18_ = metric.dimension18_;
          onChanged();
        }
        if (!metric.getDimension19().isEmpty()) {
          dimension19_ = metric.dimension19_;
          onChanged();
        }
        if (!metric.getDimension20().isEmpty()) {
          dimension20_ = metric.dimension20_;
          onChanged();
        }
        if (!metric.getDimension21().isEmpty()) {
          dimension21_ = metric.dimension21_;
          onChanged();
        }
        if (!metric.getDimension22().isEmpty()) {
          dimension22_ = metric.dimension22_;
          onChanged();
        }
        if (!metric.getDimension23().isEmpty()) {
          dimension23_ = metric.dimension23_;
          onChanged();
        }
        if (!metric.getDimension24().isEmpty()) {
          dimension24_ = metric.dimension24_;
          onChanged();
        }
        if (!metric.getDimension25().isEmpty()) {
          dimension25_ = metric.dimension25_;
          onChanged();
        }
        if (!metric.getDimension26().isEmpty()) {
          dimension26_ = metric.dimension26_;
          onChanged();
        }
        if (!metric.getDimension27().isEmpty()) {
          dimension27_ = metric.dimension27_;
          onChanged();
        }
        if (!metric.getDimension28().isEmpty()) {
          dimension28_ = metric.dimension28_;
          onChanged();
        }
        if (!metric.getDimension29().isEmpty()) {
          dimension29_ = metric.dimension29_;
          onChanged();
        }
        if (!metric.getExtra().isEmpty()) {
          extra_ = metric.extra_;
          onChanged();
        }
        // Unknown fields are merged even when every known field was default. onChanged then runs
        // once more regardless of whether anything above changed.
        mergeUnknownFields(metric.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Private, so builders come only from code inside Metric.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Metric metric = null;
        Metric parsedMetric;
        try {
          try {
            parsedMetric = (Metric) Metric.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The Metric taken from the caught exception may be null. The exception that
            // propagates is the one returned by e.unwrapIOException(), not e itself.
            metric = (Metric) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          }
        } catch (Throwable e) {
          // keep whatever was parsed before the failure, then rethrow
          if (metric != null) {
            mergeFrom(metric);
          }
          throw e;
        }
        // Reached only when parsePartialFrom returned normally; a null result merges nothing and
        // leaves the builder unchanged.
        if (parsedMetric != null) {
          mergeFrom(parsedMetric);
        }
        return this;
      }

      /**
       * Always true, so a builder never refuses to build because a field is unset.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }
}
}

  /**
   * Implemented by both Metric and its Builder, so code that only reads fields can accept either
   * one. Each string field has a String getter and a ByteString getter.
   */
  public interface MetricOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    @Override
    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    String getDimension0();

    ByteString getDimension0Bytes();

    String getDimension1();

    String getDimension10();

    ByteString getDimension10Bytes();

    String getDimension11();

    ByteString getDimension11Bytes();

    String getDimension12();

    ByteString getDimension12Bytes();

    String getDimension13();

    ByteString getDimension13Bytes();

    String getDimension14();

    ByteString getDimension14Bytes();

    String getDimension15();

    ByteString getDimension15Bytes();

    String getDimension16();

    ByteString getDimension16Bytes();

    String getDimension17();

    ByteString getDimension17Bytes();

    String getDimension18();

    ByteString getDimension18Bytes();

    String getDimension19();

    ByteString getDimension19Bytes();

    ByteString getDimension1Bytes();

    String getDimension2();

    String getDimension20();

    ByteString getDimension20Bytes();

    String getDimension21();

    ByteString getDimension21Bytes();

    String getDimension22();

    ByteString getDimension22Bytes();

    String getDimension23();

    ByteString getDimension23Bytes();

    String getDimension24();

    ByteString getDimension24Bytes();

    String getDimension25();

    ByteString getDimension25Bytes();

    String getDimension26();

    ByteString getDimension26Bytes();

    String getDimension27();

    ByteString getDimension27Bytes();

    String getDimension28();

    ByteString getDimension28Bytes();

    String getDimension29();

    ByteString getDimension29Bytes();

    ByteString getDimension2Bytes();

    String getDimension3();

    ByteString getDimension3Bytes();

    String getDimension4();

    ByteString getDimension4Bytes();

    String getDimension5();

    ByteString getDimension5Bytes();

    String getDimension6();

    ByteString getDimension6Bytes();

    String getDimension7();

    ByteString getDimension7Bytes();

    String getDimension8();

    ByteString getDimension8Bytes();

    String getDimension9();

    ByteString getDimension9Bytes();

    long getEventType();

    String getExtra();

    ByteString getExtraBytes();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    String getInstanceId();

    ByteString getInstanceIdBytes();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    double getValue0();

    double getValue1();

    double getValue10();

    double getValue11();

    double getValue12();

    double getValue13();

    double getValue14();

    double getValue15();

    double getValue16();

    double getValue17();

    double getValue18();

    double getValue19();

    double getValue2();

    double getValue20();

    double getValue21();

    double getValue22();

    double getValue23();

    double getValue24();

    double getValue25();

    double getValue26();

    double getValue27();

    double getValue28();

    double getValue29();

    double getValue3();

    double getValue4();

    double getValue5();

    double getValue6();

    double getValue7();

    double getValue8();

    double getValue9();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}

  public static final class CommonInfo extends GeneratedMessageV3 implements CommonInfoOrBuilder {
    /**
     * Field numbers identify fields in encoded data. Changing or reusing one makes older encoded
     * data decode into the wrong field.
     */
    public static final int APM_SDK_VERSION_FIELD_NUMBER = 3;
    public static final int APP_VERSION_FIELD_NUMBER = 2;
    public static final int AVAILABLE_MEMORY_FIELD_NUMBER = 32;
    public static final int AVAILABLE_STORAGE_SIZE_FIELD_NUMBER = 15;
    /**
     * Fields numbered 1 to 15 fit their tag and wire type in a single byte, so these fields cost
     * one byte less per occurrence than D and V fields.
     */
    public static final int BUNDLE_ID_FIELD_NUMBER = 1;
    public static final int CARRIER_PROVIDER_CODE_FIELD_NUMBER = 13;
    public static final int CARRIER_PROVIDER_NAME_FIELD_NUMBER = 12;
    public static final int CURRENT_TIME_FIELD_NUMBER = 24;
    /**
     * D0..D14 take numbers 37..51, so Dn is 37 + n; for example, D9 is 46. V0..V14 follow at
     * 52..66, so V9 is 61. Together with the named fields, every number from 1 to 66 is used
     * exactly once.
     */
    public static final int D0_FIELD_NUMBER = 37;
    public static final int D10_FIELD_NUMBER = 47;
    public static final int D11_FIELD_NUMBER = 48;
    public static final int D12_FIELD_NUMBER = 49;
    public static final int D13_FIELD_NUMBER = 50;
    public static final int D14_FIELD_NUMBER = 51;
    public static final int D1_FIELD_NUMBER = 38;
    public static final int D2_FIELD_NUMBER = 39;
    public static final int D3_FIELD_NUMBER = 40;
    public static final int D4_FIELD_NUMBER = 41;
    public static final int D5_FIELD_NUMBER = 42;
    public static final int D6_FIELD_NUMBER = 43;
    public static final int D7_FIELD_NUMBER = 44;
    public static final int D8_FIELD_NUMBER = 45;
    public static final int D9_FIELD_NUMBER = 46;
    public static final int DEVICE_ID_FIELD_NUMBER = 9;
    public static final int DEVICE_TYPE_FIELD_NUMBER = 6;
    public static final int DE_SESSION_ID_FIELD_NUMBER = 5;
    public static final int IS_FIRST_LAUNCH_FIELD_NUMBER = 33;
    public static final int IS_FRESH_INSTALL_FIELD_NUMBER = 34;
    public static final int IS_ROOT_FIELD_NUMBER = 20;
    public static final int IS_SIMULATOR_FIELD_NUMBER = 21;
    public static final int IS_VPN_FIELD_NUMBER = 17;
    public static final int LATITUDE_FIELD_NUMBER = 35;
    public static final int LOCAL_WIFI_IP_FIELD_NUMBER = 16;
    public static final int LONGITUDE_FIELD_NUMBER = 36;
    public static final int NETWORK_STATUS_FIELD_NUMBER = 11;
    public static final int OS_TYPE_FIELD_NUMBER = 7;
    public static final int OS_VERSION_FIELD_NUMBER = 8;
    public static final int PROXY_HOST_FIELD_NUMBER = 18;
    public static final int PROXY_PORT_FIELD_NUMBER = 19;
    public static final int REGION_FIELD_NUMBER = 29;
    public static final int RN_BUNDLE_COUNT_FIELD_NUMBER = 22;
    public static final int RN_BUNDLE_VERSION_FIELD_NUMBER = 23;
    public static final int SCREEN_BRIGHTNESS_FIELD_NUMBER = 30;
    public static final int SCREEN_DENSITY_FIELD_NUMBER = 27;
    public static final int SCREEN_HEIGHT_FIELD_NUMBER = 26;
    public static final int SCREEN_WIDTH_FIELD_NUMBER = 25;
    public static final int SESSION_ID_FIELD_NUMBER = 4;
    public static final int TIMEZONE_FIELD_NUMBER = 28;
    public static final int TOTAL_MEMORY_FIELD_NUMBER = 31;
    public static final int TOTAL_STORAGE_SIZE_FIELD_NUMBER = 14;
    public static final int USER_ID_FIELD_NUMBER = 10;
    public static final int V0_FIELD_NUMBER = 52;
    public static final int V10_FIELD_NUMBER = 62;
    public static final int V11_FIELD_NUMBER = 63;
    public static final int V12_FIELD_NUMBER = 64;
    public static final int V13_FIELD_NUMBER = 65;
    public static final int V14_FIELD_NUMBER = 66;
    public static final int V1_FIELD_NUMBER = 53;
    public static final int V2_FIELD_NUMBER = 54;
    public static final int V3_FIELD_NUMBER = 55;
    public static final int V4_FIELD_NUMBER = 56;
    public static final int V5_FIELD_NUMBER = 57;
    public static final int V6_FIELD_NUMBER = 58;
    public static final int V7_FIELD_NUMBER = 59;
    public static final int V8_FIELD_NUMBER = 60;
    public static final int V9_FIELD_NUMBER = 61;
    /**
     * Fixed at 0 so Java serialization keeps treating instances as the same class across rebuilds.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Static fields are set in source order, so PARSER is still null while DEFAULT_INSTANCE is
     * being built. The constructor must not depend on it.
     */
    private static final CommonInfo DEFAULT_INSTANCE = new CommonInfo();
    private static final Parser<CommonInfo> PARSER = new AbstractParser<CommonInfo>() {
      @Override
      public CommonInfo parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new CommonInfo(input, extensionRegistry);
      }
    };
    private byte memoizedIsInitialized = -1;

        public static final Descriptors.Descriptor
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
                String s = bs.toStringUtf8();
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
                        ByteString.copyFromUtf8((String) ref);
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
        .computeInt32Size(7, osType_);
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
        .computeInt32Size(11, networkStatus_);
    }
    if (!getCarrierProviderNameBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(12, carrierProviderName_);
    }
    if (!getCarrierProviderCodeBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(13, carrierProviderCode_);
    }
    if (totalStorageSize_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(14, totalStorageSize_);
    }
    if (availableStorageSize_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(15, availableStorageSize_);
    }
    // From field 16 onward the protobuf tag no longer fits in one byte. An 8-character localWifiIp
    // therefore costs 2 + 1 + 8 = 11 bytes, one more than the same string in a field numbered 15
    // or lower.
    if (!getLocalWifiIpBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(16, localWifiIp_);
    }
    if (isVpn_ != false) {
      size += CodedOutputStream
        .computeBoolSize(17, isVpn_);
    }
    if (!getProxyHostBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(18, proxyHost_);
    }
    if (!getProxyPortBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(19, proxyPort_);
    }
    if (isRoot_ != false) {
      size += CodedOutputStream
        .computeBoolSize(20, isRoot_);
    }
    if (isSimulator_ != false) {
      size += CodedOutputStream
        .computeBoolSize(21, isSimulator_);
    }
    if (rnBundleCount_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(22, rnBundleCount_);
    }
    if (!getRnBundleVersionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(23, rnBundleVersion_);
    }
    if (currentTime_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(24, currentTime_);
    }
    if (screenWidth_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(25, screenWidth_);
    }
    if (screenHeight_ != 0) {
      size += CodedOutputStream
        .computeUInt32Size(26, screenHeight_);
    }
    // Double fields are compared with !=, so -0.0 counts as default and is skipped, while NaN is
    // not equal to 0 and is always counted. The same holds for every double test below.
    if (screenDensity_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(27, screenDensity_);
    }
    if (!getTimezoneBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(28, timezone_);
    }
    if (!getRegionBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(29, region_);
    }
    if (screenBrightness_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(30, screenBrightness_);
    }
    if (totalMemory_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(31, totalMemory_);
    }
    if (availableMemory_ != 0L) {
      size += CodedOutputStream
        .computeUInt64Size(32, availableMemory_);
    }
    if (isFirstLaunch_ != false) {
      size += CodedOutputStream
        .computeBoolSize(33, isFirstLaunch_);
    }
    if (isFreshInstall_ != false) {
      size += CodedOutputStream
        .computeBoolSize(34, isFreshInstall_);
    }
    if (latitude_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(35, latitude_);
    }
    if (longitude_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(36, longitude_);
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
        .computeDoubleSize(52, v0_);
    }
    if (v1_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(53, v1_);
    }
    if (v2_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(54, v2_);
    }
    if (v3_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(55, v3_);
    }
    if (v4_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(56, v4_);
    }
    if (v5_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(57, v5_);
    }
    if (v6_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(58, v6_);
    }
    if (v7_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(59, v7_);
    }
    if (v8_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(60, v8_);
    }
    if (v9_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(61, v9_);
    }
    if (v10_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(62, v10_);
    }
    if (v11_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(63, v11_);
    }
    if (v12_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(64, v12_);
    }
    if (v13_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(65, v13_);
    }
    if (v14_ != 0D) {
      size += CodedOutputStream
        .computeDoubleSize(66, v14_);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
      String s = bs.toStringUtf8();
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
          ByteString.copyFromUtf8((String) ref);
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
                output.writeInt32(7, osType);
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
                output.writeInt32(11, networkStatus);
            }
            if (!getCarrierProviderNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 12, this.carrierProviderName_);
            }
            if (!getCarrierProviderCodeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 13, this.carrierProviderCode_);
            }
            long totalStorageSize = this.totalStorageSize_;
            if (totalStorageSize != 0) {
                output.writeUInt64(14, totalStorageSize);
            }
            long availableStorageSize = this.availableStorageSize_;
            if (availableStorageSize != 0) {
                output.writeUInt64(15, availableStorageSize);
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
                output.writeUInt64(22, rnBundleCount);
            }
            if (!getRnBundleVersionBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 23, this.rnBundleVersion_);
            }
            long currentTime = this.currentTime_;
            if (currentTime != 0) {
                output.writeUInt64(24, currentTime);
            }
            int screenWidth = this.screenWidth_;
            if (screenWidth != 0) {
                output.writeUInt32(25, screenWidth);
            }
            int screenHeight = this.screenHeight_;
            if (screenHeight != 0) {
                output.writeUInt32(26, screenHeight);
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
                output.writeUInt64(31, totalMemory);
            }
            long availableMemory = this.availableMemory_;
            if (availableMemory != 0) {
                output.writeUInt64(32, availableMemory);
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
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // In the protobuf wire format a tag is (field number << 3) | wire type.
                        // Each case below therefore fixes both the field number and the encoding
                        // it must arrive in.
                        int tag = input.readTag();
                        switch (tag) {
                            // A tag of 0 is never a valid field and signals the end of the input,
                            // so the loop stops.
                            case 0:
                                done = true;
                                break;
                            // 10 = 1 << 3 | 2. Field 1 uses wire type 2, which is length-delimited
                            // and used by every text field here.
                            case 10:
                                bundleId_ = input.readStringRequireUtf8();
                                break;
                            case 18:
                                appVersion_ = input.readStringRequireUtf8();
                                break;
                            case 26:
                                apmSdkVersion_ = input.readStringRequireUtf8();
                                break;
                            case 34:
                                sessionId_ = input.readStringRequireUtf8();
                                break;
                            case 42:
                                deSessionId_ = input.readStringRequireUtf8();
                                break;
                            case 50:
                                deviceType_ = input.readStringRequireUtf8();
                                break;
                            // 56 = 7 << 3 | 0. Field 7 is a varint, as are networkStatus (88 = 11
                            // << 3), the long counters and the booleans.
                            case 56:
                                osType_ = input.readInt32();
                                break;
                            case 66:
                                osVersion_ = input.readStringRequireUtf8();
                                break;
                            case 74:
                                deviceId_ = input.readStringRequireUtf8();
                                break;
                            case 82:
                                userId_ = input.readStringRequireUtf8();
                                break;
                            case 88:
                                networkStatus_ = input.readInt32();
                                break;
                            case 98:
                                carrierProviderName_ = input.readStringRequireUtf8();
                                break;
                            case 106:
                                carrierProviderCode_ = input.readStringRequireUtf8();
                                break;
                            case 112:
                                totalStorageSize_ = input.readUInt64();
                                break;
                            case 120:
                                availableStorageSize_ = input.readUInt64();
                                break;
                            // 130 = 16 << 3 | 2. From field 16 onward the tag value exceeds 127
                            // and needs two varint bytes on the wire.
                            case 130:
                                localWifiIp_ = input.readStringRequireUtf8();
                                break;
                            case 136:
                                isVpn_ = input.readBool();
                                break;
                            case 146:
                                proxyHost_ = input.readStringRequireUtf8();
                                break;
                            case 154:
                                proxyPort_ = input.readStringRequireUtf8();
                                break;
                            case 160:
                                isRoot_ = input.readBool();
                                break;
                            case 168:
                                isSimulator_ = input.readBool();
                                break;
                            case 176:
                                rnBundleCount_ = input.readUInt64();
                                break;
                            case 186:
                                rnBundleVersion_ = input.readStringRequireUtf8();
                                break;
                            case 192:
                                currentTime_ = input.readUInt64();
                                break;
                            case 200:
                                screenWidth_ = input.readUInt32();
                                break;
                            case 208:
                                screenHeight_ = input.readUInt32();
                                break;
                            // 217 = 27 << 3 | 1. Wire type 1 is a fixed 64-bit value, which is how
                            // every double field here (screenDensity, screenBrightness, latitude,
                            // longitude, v0..v14) is carried.
                            case 217:
                                screenDensity_ = input.readDouble();
                                break;
                            case 226:
                                timezone_ = input.readStringRequireUtf8();
                                break;
                            case 234:
                                region_ = input.readStringRequireUtf8();
                                break;
                            case 241:
                                screenBrightness_ = input.readDouble();
                                break;
                            case 248:
                                totalMemory_ = input.readUInt64();
                                break;
                            case 256:
                                availableMemory_ = input.readUInt64();
                                break;
                            case 264:
                                isFirstLaunch_ = input.readBool();
                                break;
                            case 272:
                                isFreshInstall_ = input.readBool();
                                break;
                            case 281:
                                latitude_ = input.readDouble();
                                break;
                            case 289:
                                longitude_ = input.readDouble();
                                break;
                            // 298 = 37 << 3 | 2. d0 through d14 take field numbers 37 to 51, so
                            // consecutive tags step by 8, ending at 410 = 51 << 3 | 2.
                            case 298:
                                d0_ = input.readStringRequireUtf8();
                                break;
                            case 306:
                                d1_ = input.readStringRequireUtf8();
                                break;
                            case 314:
                                d2_ = input.readStringRequireUtf8();
                                break;
                            case 322:
                                d3_ = input.readStringRequireUtf8();
                                break;
                            case 330:
                                d4_ = input.readStringRequireUtf8();
                                break;
                            case 338:
                                d5_ = input.readStringRequireUtf8();
                                break;
                            case 346:
                                d6_ = input.readStringRequireUtf8();
                                break;
                            case 354:
                                d7_ = input.readStringRequireUtf8();
                                break;
                            case 362:
                                d8_ = input.readStringRequireUtf8();
                                break;
                            case 370:
                                d9_ = input.readStringRequireUtf8();
                                break;
                            case 378:
                                d10_ = input.readStringRequireUtf8();
                                break;
                            case 386:
                                d11_ = input.readStringRequireUtf8();
                                break;
                            case 394:
                                d12_ = input.readStringRequireUtf8();
                                break;
                            case 402:
                                d13_ = input.readStringRequireUtf8();
                                break;
                            case 410:
                                d14_ = input.readStringRequireUtf8();
                                break;
                            // 417 = 52 << 3 | 1. v0 through v14 take field numbers 52 to 66,
                            // ending at 529 = 66 << 3 | 1.
                            case 417:
                                v0_ = input.readDouble();
                                break;
                            case 425:
                                v1_ = input.readDouble();
                                break;
                            case 433:
                                v2_ = input.readDouble();
                                break;
                            case 441:
                                v3_ = input.readDouble();
                                break;
                            case 449:
                                v4_ = input.readDouble();
                                break;
                            case 457:
                                v5_ = input.readDouble();
                                break;
                            case 465:
                                v6_ = input.readDouble();
                                break;
                            case 473:
                                v7_ = input.readDouble();
                                break;
                            case 481:
                                v8_ = input.readDouble();
                                break;
                            case 489:
                                v9_ = input.readDouble();
                                break;
                            case 497:
                                v10_ = input.readDouble();
                                break;
                            case 505:
                                v11_ = input.readDouble();
                                break;
                            case 513:
                                v12_ = input.readDouble();
                                break;
                            case 521:
                                v13_ = input.readDouble();
                                break;
                            case 529:
                                v14_ = input.readDouble();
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
                        e.setUnfinishedMessage(this);
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2);
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                } catch (Throwable th) {
                    unknownFields = unknownFieldsBuilder.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Normal completion. Whatever unknown fields were gathered become part of the message.
            unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }

        /**
         * Mutable counterpart used to assemble a CommonInfo. Text fields start as "" and numeric
         * fields as zero. Every clear method calls onChanged after changing its field.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements CommonInfoOrBuilder {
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
            public static final Descriptors.Descriptor getDescriptor() {
                return internal_static_vallalio_apm_protocol_CommonInfo_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                if (CommonInfo.alwaysUseFieldBuilders) {
                }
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
                    String s = ((ByteString) ref).toStringUtf8();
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
                    ByteString b = ByteString.copyFromUtf8((String) ref);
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
                    String s = ((ByteString) ref).toStringUtf8();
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
                    ByteString b = ByteString.copyFromUtf8((String) ref);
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
                    String s = ((ByteString) ref).toStringUtf8();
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
                    ByteString b = ByteString.copyFromUtf8((String) ref);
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
                    String s = ((ByteString) ref).toStringUtf8();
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
                    ByteString b = ByteString.copyFromUtf8((String) ref);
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
                    String s = ((ByteString) ref).toStringUtf8();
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
                    ByteString b = ByteString.copyFromUtf8((String) ref);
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
                    String s = ((ByteString) ref).toStringUtf8();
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
                    ByteString b = ByteString.copyFromUtf8((String) ref);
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
                    String s = ((ByteString) ref).toStringUtf8();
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
                    String s = ((ByteString) ref).toStringUtf8();
                    this.d10_ = s;
                    return s;
                }
                return (String) ref;
            }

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
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d11_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD11Bytes() {
                Object obj = this.d11_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d11_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD12() {
                Object obj = this.d12_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d12_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD12Bytes() {
                Object obj = this.d12_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d12_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD13() {
                Object obj = this.d13_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d13_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD13Bytes() {
                Object obj = this.d13_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d13_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD14() {
                Object obj = this.d14_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d14_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD14Bytes() {
                Object obj = this.d14_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d14_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public ByteString getD1Bytes() {
                Object obj = this.d1_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d1_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD2() {
                Object obj = this.d2_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d2_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD2Bytes() {
                Object obj = this.d2_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d2_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD3() {
                Object obj = this.d3_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d3_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD3Bytes() {
                Object obj = this.d3_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d3_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD4() {
                Object obj = this.d4_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d4_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD4Bytes() {
                Object obj = this.d4_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d4_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD5() {
                Object obj = this.d5_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d5_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD5Bytes() {
                Object obj = this.d5_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d5_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD6() {
                Object obj = this.d6_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d6_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD6Bytes() {
                Object obj = this.d6_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d6_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD7() {
                Object obj = this.d7_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d7_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD7Bytes() {
                Object obj = this.d7_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d7_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD8() {
                Object obj = this.d8_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d8_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD8Bytes() {
                Object obj = this.d8_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d8_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getD9() {
                Object obj = this.d9_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.d9_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getD9Bytes() {
                Object obj = this.d9_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.d9_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getDeSessionId() {
                Object obj = this.deSessionId_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.deSessionId_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getDeSessionIdBytes() {
                Object obj = this.deSessionId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
            public Descriptors.Descriptor getDescriptorForType() {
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
                    String text = ((ByteString) obj).toStringUtf8();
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
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.deviceId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getDeviceType() {
                Object obj = this.deviceType_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.deviceType_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getDeviceTypeBytes() {
                Object obj = this.deviceType_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
                    String text = ((ByteString) obj).toStringUtf8();
                    this.localWifiIp_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getLocalWifiIpBytes() {
                Object obj = this.localWifiIp_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
                    String text = ((ByteString) obj).toStringUtf8();
                    this.osVersion_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getOsVersionBytes() {
                Object obj = this.osVersion_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.osVersion_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getProxyHost() {
                Object obj = this.proxyHost_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.proxyHost_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getProxyHostBytes() {
                Object obj = this.proxyHost_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.proxyHost_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getProxyPort() {
                Object obj = this.proxyPort_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.proxyPort_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getProxyPortBytes() {
                Object obj = this.proxyPort_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.proxyPort_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getRegion() {
                Object obj = this.region_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.region_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getRegionBytes() {
                Object obj = this.region_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
                    String text = ((ByteString) obj).toStringUtf8();
                    this.rnBundleVersion_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getRnBundleVersionBytes() {
                Object obj = this.rnBundleVersion_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
                    String text = ((ByteString) obj).toStringUtf8();
                    this.sessionId_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getSessionIdBytes() {
                Object obj = this.sessionId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
                    this.sessionId_ = bytes;
                    return bytes;
                }
                return (ByteString) obj;
            }

            @Override
            public String getTimezone() {
                Object obj = this.timezone_;
                if (!(obj instanceof String)) {
                    String text = ((ByteString) obj).toStringUtf8();
                    this.timezone_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getTimezoneBytes() {
                Object obj = this.timezone_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
                    String text = ((ByteString) obj).toStringUtf8();
                    this.userId_ = text;
                    return text;
                }
                return (String) obj;
            }

            @Override
            public ByteString getUserIdBytes() {
                Object obj = this.userId_;
                if (obj instanceof String) {
                    ByteString bytes = ByteString.copyFromUtf8((String) obj);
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
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                GeneratedMessageV3.FieldAccessorTable fieldAccessorTable = DataOuterClass.internal_static_vallalio_apm_protocol_CommonInfo_fieldAccessorTable;
                fieldAccessorTable.ensureFieldAccessorsInitialized(CommonInfo.class, Builder.class);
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
                checkByteStringIsUtf8(bytes);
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
                checkByteStringIsUtf8(bytes);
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
                checkByteStringIsUtf8(bytes);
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
                checkByteStringIsUtf8(bytes);
                this.carrierProviderCode_ = bytes;
                onChanged();
                return this;
            }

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
          throw AbstractMessage.Builder.newUninitializedMessageException(info);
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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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
        checkByteStringIsUtf8(value);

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

      /**
       * The parent is passed on to the superclass before builder initialization. Nested-builder
       * change notifications depend on that parent.
       */
      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder clear() {
        // The superclass clear runs first, before the fields below are reset. Afterwards each
        // field equals the default used by the initializers above.
        super.clear();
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
      public Builder clone() {
        // The superclass returns its own type. The cast is valid because the object being cloned
        // is this Builder.
        return (Builder) super.clone();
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
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return (Builder) super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return (Builder) super.setRepeatedField(field, index, value);
      }
      @Override
      public final Builder setUnknownFields(
          UnknownFieldSet unknownFields) {
        return (Builder) super.setUnknownFields(unknownFields);
      }
      @Override
      public final Builder mergeUnknownFields(
          UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields(unknownFields);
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
        this.mergeUnknownFields(other.unknownFields);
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
      public Builder mergeFrom(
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
          parsedMessage = (CommonInfo) e.getUnfinishedMessage();
          // The finally block still runs, so when this exception reaches the caller the builder
          // already holds every field parsed before the failure.
          throw e.unwrapIOException();
        } finally {
          // Runs on both success and failure. On success it merges the full parsed message.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
}
}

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
    Descriptors.Descriptor getDescriptorForType();

    @Override
    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
}
