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
  private static final Descriptors.b internal_static_vallalio_apm_protocol_Metric_descriptor;

  /**
   * Immutable metric message with a long event type, an instance id, thirty double values, thirty
   * string dimensions and an extra string. The string fields are stored as Object so each can hold
   * either a String or its ByteString byte form.
   */
  public static final class Metric extends GeneratedMessageV3 implements MetricOrBuilder {
    /**
     * Single shared empty message; getDefaultInstance() always returns this same object, and
     * newBuilder() starts from it.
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

    public static final Descriptors.b getDescriptor() {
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
        String s = bs.A();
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
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension1_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension1Bytes() {
      Object ref = dimension1_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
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
        String s = bs.A();
        dimension10_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension10Bytes() {
      Object ref = dimension10_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension11_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension11Bytes() {
      Object ref = dimension11_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension12_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension12Bytes() {
      Object ref = dimension12_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension13_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension13Bytes() {
      Object ref = dimension13_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension14_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension14Bytes() {
      Object ref = dimension14_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension15_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension15Bytes() {
      Object ref = dimension15_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension16_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension16Bytes() {
      Object ref = dimension16_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension17_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension17Bytes() {
      Object ref = dimension17_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension18_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension18Bytes() {
      Object ref = dimension18_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension19_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension19Bytes() {
      Object ref = dimension19_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension20_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension20Bytes() {
      Object ref = dimension20_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension21_ = s;
        return s;
      }
    }

    @Override
    public ByteString getDimension21Bytes() {
      Object ref = dimension21_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.n((String) ref);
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
        String s = bs.A();
        dimension22_ = s;
        return s;
      }
    }
  }
}
