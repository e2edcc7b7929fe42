package vallalio.apm.protocol;


import com.google.protobuf.GeneratedMessageV3;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import com.google.protobuf.AbstractParser;
import unnamed.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

public final class DataOuterClass {

  private static final GeneratedMessageV3.f
    internal_static_vallalio_apm_protocol_Metric_fieldAccessorTable;

  /**
   * A metric record with an event type, an instance id, thirty numeric values, thirty text
   * dimensions and one extra text field. Field numbers follow the order in writeTo and hashCode:
   * eventType is 1, instanceId is 2, valueN is N + 3, dimensionN is N + 33, and extra is 63.
   */
  public static final class Metric extends
      GeneratedMessageV3 implements
      MetricOrBuilder {
    /**
     * One shared empty message. getDefaultInstanceForType returns it and toBuilder recognises it
     * by identity, so it must never be replaced after class load.
     */
    private static final Metric DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Metric();
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this one parser, which builds
     * the message with the stream constructor.
     */
    private static final Parser<Metric>
      PARSER = new AbstractParser<Metric>() {
      @Override
      public Metric parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Metric(input, extensionRegistry);
      }
    };

    /**
     * Tri-state cache: -1 means not yet checked, 0 means false and 1 means true. Only
     * isInitialized writes it, and it only ever stores 1.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Text fields are typed Object and start as "". writeTo and hashCode read them through their
     * getters rather than casting them directly.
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
     * The values are declared from 29 down to 0, but they are written and hashed from value0 up,
     * so declaration order has no effect on the bytes.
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

    // Use Metric.newBuilder() to construct.
    private Metric(GeneratedMessageV3.b<?> builder) {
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
        GeneratedMessageV3.g unused) {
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
    public GeneratedMessageV3.f
        internalGetFieldAccessorTable() {
      // The shared table is prepared for Metric and its Builder on each request before it is
      // returned, so callers never receive an unprepared table.
      GeneratedMessageV3.f table = internal_static_vallalio_apm_protocol_Metric_fieldAccessorTable;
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
        output.k0(1, eventType_);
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
        GeneratedMessageV3.c parent) {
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
  }
}
