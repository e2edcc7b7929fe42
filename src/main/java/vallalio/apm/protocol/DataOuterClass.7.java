package vallalio.apm.protocol;


import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
/**
 * Holds the Metric message type and the single static accessor table that every Metric builder
 * returns.
 */
public final class DataOuterClass {

  /**
   * Shared by all builders: internalGetFieldAccessorTable hands back this same instance on every
   * call, from any builder.
   */
  private static final GeneratedMessageV3.f internal_static_vallalio_apm_protocol_Metric_fieldAccessorTable;

  /**
   * Protobuf type {@code vallalio.apm.protocol.Metric}
   */
  public static final class Metric extends GeneratedMessageV3 implements MetricOrBuilder {

    /**
     * Each string-valued field here holds either a String or a ByteString reference. Because it is
     * volatile, a write to the reference from one thread is seen by readers in other threads
     * without locking.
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

    private long eventType_;

    private volatile Object extra_;

    /**
     * The thirty value fields are plain doubles, so an unset one reads as 0.0 by Java default.
     */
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
     * Protobuf type {@code vallalio.apm.protocol.Metric}
     */
    public static final class Builder extends GeneratedMessageV3.b implements
        MetricOrBuilder {

      /**
       * Every string field starts as "" and every shown setter rejects null, so each one holds a
       * String or a ByteString and never null. The getters depend on this: a null would take the ByteString
       * branch and throw NullPointerException on the call to A().
       */
      private Object instanceId_ = "";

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

      /**
       * Starts at 0 by Java default, like the value fields below that start at 0.0, so a builder
       * that never sets them reports zero.
       */
      private long eventType_;

      private Object extra_ = "";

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
       * The static table is bound through c() on every call rather than once, so the returned
       * table is always bound to Metric and Builder whichever builder asks first.
       */
      @Override
      public GeneratedMessageV3.f internalGetFieldAccessorTable() {
        GeneratedMessageV3.f table = DataOuterClass.internal_static_vallalio_apm_protocol_Metric_fieldAccessorTable;
        // binds the accessor table to the message and builder classes before use
        table.c(Metric.class, Builder.class);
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
          String s = ((ByteString) ref).A();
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
          ByteString b = ByteString.n(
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
        Metric.access$17900(value);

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
        Metric.access$18900(value);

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
        Metric.access$19000(value);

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
        Metric.access$19100(value);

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
        Metric.access$19200(value);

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
        Metric.access$19300(value);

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
        Metric.access$19400(value);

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
        Metric.access$19500(value);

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
        Metric.access$19600(value);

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
    }
  }
}
