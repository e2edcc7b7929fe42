package vallalio.apm.protocol;


import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.util.Objects;


public final class DataOuterClass {

  /**
   * A message holding one event type, an instance id, thirty numeric values (value0 to value29),
   * thirty text dimensions (dimension0 to dimension29) and one extra text field. Metric instances
   * are created through Builder.
   */
  public static final class Metric extends GeneratedMessageV3
          implements MetricOrBuilder {

    /**
     * A mutable holder for a Metric's fields. Setters return this so calls can be chained, and
     * build or buildPartial copies the current state into a new Metric.
     */
    public static final class Builder extends GeneratedMessageV3.b implements MetricOrBuilder {

        private long eventType_ ;
        /**
         * Fields typed Object hold either a String or a ByteString, depending on which setter ran last.
         * They start as the empty string, so an unset text field builds as empty, never null.
         */
        private Object instanceId_ = "";
        /**
         * Unset numeric fields keep Java's default of zero, and eventType_ also starts at zero.
         */
        private double value0_ ;
        private double value1_ ;
        private double value2_ ;
        private double value3_ ;
        private double value4_ ;
        private double value5_ ;
        private double value6_ ;
        private double value7_ ;
        private double value8_ ;
        private double value9_ ;
        private double value10_ ;
        private double value11_ ;
        private double value12_ ;
        private double value13_ ;
        private double value14_ ;
        private double value15_ ;
        private double value16_ ;
        private double value17_ ;
        private double value18_ ;
        private double value19_ ;
        private double value20_ ;
        private double value21_ ;
        private double value22_ ;
        private double value23_ ;
        private double value24_ ;
        private double value25_ ;
        private double value26_ ;
        private double value27_ ;
        private double value28_ ;
        private double value29_ ;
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
          throw AbstractMessage.a.newUninitializedMessageException(result);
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
      public Builder setRepeatedField_2(
          Descriptors.FieldDescriptor field, int index, Object value) {
        return (Builder) super.setRepeatedField_2(field, index, value);
      }

        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
            return (Builder) super.setUnknownFields(unknownFields);
        }

        @Override
        public Builder clearOneof_2(Descriptors.h oneof) {
            return (Builder) super.clearOneof_2(oneof);
        }

      @Override
      public final Builder mergeUnknownFields_2(
              final UnknownFieldSet unknownFields) {
        return (Builder) super.mergeUnknownFields_2(unknownFields);
      }

      // Overrides of the base builder's methods that forward to the typed ones above.
      @Override
      public MessageLite build_2() {
        // Widens the typed result of build to MessageLite for callers that hold the base type. It keeps
        // build's isInitialized check.
        return build();
      }

      @Override
      public GeneratedMessageV3.b clear_4() {
        // clear_4, clear and clear_2 all route to clear_3. Every clear entry point therefore
        // behaves the same, whatever static type the caller holds.
        return clear_3();
      }

      @Override
      public AbstractMessageLite.a clone_2() {
        // Both clone entry points route to clone_4.
        return clone_4();
      }

      @Override
      public MessageLite getDefaultInstanceForType_2() {
        return getDefaultInstanceForType();
      }

      @Override
      public Message.a setRepeatedField(
          Descriptors.FieldDescriptor field, int index, Object value) {
        // Routes to setRepeatedField_2, which performs the cast to Builder.
        return setRepeatedField_2(field, index, value);
      }

      @Override
      public Message.a clear() {
        return clear_3();
      }

      @Override
      public Message.a clearOneof(Descriptors.h oneof) {
        return clearOneof_2(oneof);
      }

      @Override
      public AbstractMessageLite.a mergeFrom_12(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        // mergeFrom_12 and mergeFrom_11 both route to mergeFrom_13 with the same registry. Any
        // IOException it throws passes through unchanged.
        return mergeFrom_13(input, extensionRegistry);
      }

      @Override
      public Message.a mergeUnknownFields(UnknownFieldSet unknownFields) {
        return mergeUnknownFields_2(unknownFields);
      }

      @Override
      public MessageLite.a clear_2() {
        return clear_3();
      }

      @Override
      public Message.a clone() {
        return clone_4();
      }

      @Override
      public Message.a mergeFrom_11(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFrom_13(input, extensionRegistry);
      }

      public Builder setExtraBytes(ByteString value) {
        // A null argument throws NullPointerException before any field changes, so a failed call
        // leaves the builder as it was.
        Objects.requireNonNull(value);
        // The value passes through Metric.access$20900 before it is stored. If that call throws,
        // extra_ keeps its old value and onChanged is not reached. Each other Bytes setter follows
        // the same order with its own accessor.
        Metric.access$20900(value);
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
        Metric.access$20800(value);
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
        Metric.access$20700(value);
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
        Metric.access$20600(value);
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
        Metric.access$20500(value);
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
        Metric.access$20400(value);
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
        Metric.access$20300(value);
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
        Metric.access$20200(value);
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
        Metric.access$20100(value);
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
        Metric.access$20000(value);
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
        Metric.access$19900(value);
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
        Metric.access$19800(value);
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
        Metric.access$19700(value);
        dimension18_ = value;
        onChanged();
        return this;
      }

      public Builder setDimension9Bytes(ByteString value) {
        Objects.requireNonNull(value);
        Metric.access$18800(value);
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
        Metric.access$18700(value);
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
        Metric.access$18600(value);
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
        Metric.access$18500(value);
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
        Metric.access$18400(value);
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
        Metric.access$18300(value);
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
        Metric.access$18200(value);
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
        Metric.access$18100(value);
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
        Metric.access$18000(value);
        dimension1_ = value;
        onChanged();
        return this;
      }

      public Builder setInstanceIdBytes(ByteString value) {
        Objects.requireNonNull(value);
        Metric.access$17800(value);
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
    }

    /**
     * The text fields are volatile, so a reference written by one thread is seen by others without
     * locking. Typed as Object, each can hold either the String or the ByteString form passed in by the
     * builder.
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
    /**
     * eventType_ and the doubles are plain fields. They are assigned only by Builder.buildPartial
     * right after construction.
     */
    private long eventType_;
  }

}
