package vallalio.apm.protocol;


import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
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
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;


public final class DataOuterClass {

    /**
     * A message with an optional common field and a metricType oneof whose only member is metric.
     */
    public static final class Data extends GeneratedMessageV3
            implements DataOrBuilder {

        /**
         * Parsing goes through the private constructor. Callers see the partial message before any
         * initialization check.
         */
        private static final Parser<Data> PARSER = new AbstractParser<Data>() {
            @Override
            public Data parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new Data(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.b
                implements DataOrBuilder {

            private int metricTypeCase_ = 0;
            private Object metricType_;

            /**
             * Builder and message report the same descriptor, so reflective access sees one
             * schema.
             */
            public static final Descriptors.b
            getDescriptor() {
                return DataOuterClass.internal_static_vallalio_apm_protocol_Data_descriptor;
            }

            public GeneratedMessageV3.f
            internalGetFieldAccessorTable() {
                GeneratedMessageV3.f table = DataOuterClass.internal_static_vallalio_apm_protocol_Data_fieldAccessorTable;
                table.c(Data.class, Builder.class);
                return table;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.c parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Data.alwaysUseFieldBuilders) {
                }
            }

            /**
             * The several clear, clone, mergeFrom and getDefaultInstanceForType variants differ
             * only in return type. All of them delegate to one implementation, so behaviour lives
             * in a single place.
             */
            public Message.a clear() {
                return clear_3();
            }

            public MessageLite.a clear_2() {
                return clear_3();
            }

            public GeneratedMessageV3.b clear_4() {
                return clear_3();
            }

            /**
             * Both branches end with common_ null. The else branch also drops the nested builder,
             * so hasCommon() is false afterwards.
             */
            public Builder clear_3() {
                super.clear_4();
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

            public Descriptors.b
            getDescriptorForType() {
                return DataOuterClass.internal_static_vallalio_apm_protocol_Data_descriptor;
            }

            public Data getDefaultInstanceForType() {
                return Data.getDefaultInstance();
            }

            public MessageLite getDefaultInstanceForType_2() {
                return getDefaultInstanceForType();
            }

            /**
             * Unlike buildPartial, this refuses a result that reports itself uninitialized.
             */
            public Data build() {
                Data result = buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.a.newUninitializedMessageException(result);
                }
                return result;
            }

            public MessageLite build_2() {
                return build();
            }

            public Data buildPartial() {
                Data result = new Data(this);
                if (commonBuilder_ == null) {
                    result.common_ = common_;
                } else {
                    result.common_ = commonBuilder_.b();
                }
                // metricType_ is copied only while the oneof case is 2. Otherwise the result keeps
                // a null metricType_ and case 0.
                if (metricTypeCase_ == 2) {
                    if (metricBuilder_ == null) {
                        result.metricType_ = metricType_;
                    } else {
                        result.metricType_ = metricBuilder_.b();
                    }
                }
                // The case is copied after the value so the result's case and value always agree.
                result.metricTypeCase_ = metricTypeCase_;
                onBuilt();
                return result;
            }

            public Message.a clone() {
                return clone_4();
            }

            public AbstractMessageLite.a clone_2() {
                return clone_4();
            }

            public MessageLite.a clone_3() {
                return clone_4();
            }

            public Builder clone_4() {
                // The cast holds because the superclass clone returns this builder's own class.
                return (Builder) super.clone_4();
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

            public Message.a clearOneof(
                    Descriptors.h oneof) {
                return clearOneof_2(oneof);
            }

            public Builder clearOneof_2(
                    Descriptors.h oneof) {
                return (Builder) super.clearOneof_2(oneof);
            }

            public Message.a setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return setRepeatedField_2(field, index, value);
            }

            public Builder setRepeatedField_2(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return (Builder) super.setRepeatedField_2(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFields(unknownFields);
            }

            public Message.a mergeUnknownFields(UnknownFieldSet unknownFields) {
                return mergeUnknownFields_2(unknownFields);
            }

            public final Builder mergeUnknownFields_2(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields_2(unknownFields);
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
                this.mergeUnknownFields_2(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            public Message.a mergeFrom_11(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            public AbstractMessageLite.a mergeFrom_12(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            public MessageLite.a mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return mergeFrom_13(input, extensionRegistry);
            }

            public Builder mergeFrom_13(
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
                    parsedMessage = (Data) e.a();
                    throw e.l();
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
                    return commonBuilder_.e();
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
                    commonBuilder_.h(value);
                }

                return this;
            }

            public Builder setCommon(
                    CommonInfo.Builder builderForValue) {
                if (commonBuilder_ == null) {
                    common_ = builderForValue.build();
                    onChanged();
                } else {
                    commonBuilder_.h(builderForValue.build());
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
                    commonBuilder_.f(value);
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
                return (CommonInfo.Builder) getCommonFieldBuilder().d();
            }

            public CommonInfoOrBuilder getCommonOrBuilder() {
                if (commonBuilder_ != null) {
                    // The nested builder if one exists, otherwise its message
                    Object nestedBuilder = commonBuilder_.b;
                    return (CommonInfoOrBuilder) (nestedBuilder == null ? commonBuilder_.c : nestedBuilder);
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
                        return metricBuilder_.e();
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
                    metricBuilder_.h(value);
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
                    metricBuilder_.h(builderForValue.build());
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
                        metricBuilder_.f(value);
                    }
                    metricBuilder_.h(value);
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
                    metricBuilder_.c();
                }
                return this;
            }

            public Metric.Builder getMetricBuilder() {
                return (Metric.Builder) getMetricFieldBuilder().d();
            }

            /**
             * Falls back to the default instance when no metric is set, so callers never get null.
             */
            public MetricOrBuilder getMetricOrBuilder() {
                if ((metricTypeCase_ == 2) &&
                        (metricBuilder_ != null)) {
                    // The nested builder if one exists, otherwise its message
                    Object nestedBuilder = metricBuilder_.b;
                    return (MetricOrBuilder) (nestedBuilder == null ? metricBuilder_.c : nestedBuilder);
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

        /**
         * Maps the oneof's case field to a constant. 2 is the metric field number and 0 means
         * nothing is set.
         */
        public enum MetricTypeCase implements Internal.c {
            METRIC(2),
            METRICTYPE_NOT_SET(0);

            private final int value;

            private MetricTypeCase(int value) {
                this.value = value;
            }

            /**
             * @param value The numeric wire value of the corresponding enum entry.
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static MetricTypeCase valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Numbers other than 0 and 2 yield null rather than an exception.
             */
            public static MetricTypeCase forNumber(int value) {
                switch (value) {
                    case 2:
                        return METRIC;
                    case 0:
                        return METRICTYPE_NOT_SET;
                    default:
                        return null;
                }
            }

            public int getNumber() {
                return this.value;
            }
        }

        /**
         * Case 2 means metricType_ holds a Metric. Case 0 means it holds nothing.
         */
        private int metricTypeCase_ = 0;
        private Object metricType_;
        private CommonInfo common_;

        private Data(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.b unknownFields =
                    UnknownFieldSet.h();
            try {
                boolean done = false;
                while (!done) {
                    // Each tag packs the field number and wire type as (number << 3) | type, so 10
                    // is field 1 (common) and 18 is field 2 (metric), both length-delimited. A tag
                    // of 0 means the input is used up.
                    int tag = input.H();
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
                            common_ = input.x(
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
                                    input.x(Metric.parser(), extensionRegistry);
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
                e.j(this);
                throw e;
            } catch (IOException e) {
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.j(this);
                throw wrapped;
            } finally {
                // Runs on failure too, so unknownFields is always assigned, even when the
                // exception below carries a half-read message.
                this.unknownFields = unknownFields.build_2();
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

        MessageLite getDefaultInstanceForType_2();

        Descriptors.b getDescriptorForType();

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

        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.h oneof);

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

        UnknownFieldSet getUnknownFields();

        boolean hasField(Descriptors.FieldDescriptor field);

        boolean hasOneof(Descriptors.h oneof);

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
    }

    private static final Descriptors.b
            internal_static_vallalio_apm_protocol_Data_descriptor;
    private static final
    GeneratedMessageV3.f
            internal_static_vallalio_apm_protocol_Data_fieldAccessorTable;
}
