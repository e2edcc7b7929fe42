package vallalio.apm.protocol;


import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class DataOuterClass {

  /**
   * Holds an event type, an instance id, 30 numeric values, 30 string dimensions and an extra
   * string. Every one of them defaults to 0 or "".
   */
  public static final class Metric extends GeneratedMessageV3 implements MetricOrBuilder {
    /**
     * Builds a Metric directly from the input stream. The builder's stream merge relies on this
     * parser.
     */
    private static final Parser<Metric> PARSER = new AbstractParser<Metric>() {
      @Override
      public Metric parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new Metric(input, extensionRegistry);
      }
    };
    /**
     * String fields are typed Object, so a field may hold something other than a String. volatile
     * makes a new reference written by one thread visible to readers on other threads.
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
    private long eventType_;

    /**
     * Mutable counterpart of Metric. Its fields mirror the message fields one for one, with the
     * same defaults.
     */
    public static final class Builder extends GeneratedMessageV3.b implements MetricOrBuilder {
      private long eventType_;
      private double value0_;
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
      private double value1_;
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
      private double value2_;
      private double value3_;
      private double value4_;
      private double value5_;
      private double value6_;
      private double value7_;
      private double value8_;
      private double value9_;
      /**
       * Strings start as "" so that an untouched builder matches the default Metric. mergeFrom
       * treats "" as absent.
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
      private Object extra_ = "";

      /**
       * Resets every field to the value its initializer gives: 0 for numbers and "" for strings. A
       * new field must be reset here as well, or a cleared builder would keep the old value, which
       * mergeFrom would then treat as set.
       */
      @Override
      public Builder clear_3() {
        super.clear_4();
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

      @Override
      public MessageLite.a clone_3() {
        return clone_4();
      }

      @Override
      public MessageLite.a mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return mergeFrom_13(input, extensionRegistry);
      }

      /**
       * Relies on the superclass clone returning an object of this Builder type; the cast fails
       * otherwise.
       */
      @Override
      public Builder clone_4() {
        return (Builder) super.clone_4();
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
        mergeUnknownFields_2(metric.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Private, so builders come only from code inside Metric.
       */
      private Builder(GeneratedMessageV3.c parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      @Override
      public Builder mergeFrom_13(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Metric metric = null;
        Metric parsedMetric;
        try {
          try {
            parsedMetric = (Metric) Metric.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // The Metric taken from the caught exception may be null. The exception that
            // propagates is the one returned by e.l(), not e itself.
            metric = (Metric) e.a();
            throw e.l();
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
    MessageLite getDefaultInstanceForType_2();

    @Override
    Descriptors.b getDescriptorForType();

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

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.h oneof);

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

    boolean hasOneof(Descriptors.h oneof);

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
  }

}
