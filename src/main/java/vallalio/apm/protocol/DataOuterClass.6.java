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

public final class DataOuterClass {
    /**
     * Shared by the static getDescriptor and by getDescriptorForType in the builder, so both
     * always report the same message type.
     */
    private static final Descriptors.b internal_static_vallalio_apm_protocol_Metric_descriptor;

    /**
     * Immutable message read from the protobuf wire format. It has one integer field, 30 double
     * values, 30 text dimensions and two more text fields (instanceId and extra).
     */
    public static final class Metric extends GeneratedMessageV3 implements MetricOrBuilder {
        private long eventType_;
        /**
         * Declared as Object because a text field holds either a String or its ByteString form. The
         * builder getters below swap one form for the other. Being volatile, a swapped reference
         * is seen by other threads that read the same message.
         */
        private volatile Object instanceId_;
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
         * Each dimension follows the same String-or-ByteString rule as instanceId_.
         */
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

        // Reads tags from the wire until end of input; unknown tags are kept in unknownFields.
        private Metric(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            // Any field whose tag never appears in the input keeps the value this() left in it. A
            // field that appears more than once keeps its last value, because each case simply
            // overwrites.
            this();
            // A null registry fails here, before any input is read.
            Objects.requireNonNull(extensionRegistry);
            UnknownFieldSet.b unknownFields = UnknownFieldSet.h();
            boolean done = false;

            try {
                while(!done) {
                    // Each tag is (field number << 3) | wire type, as the protobuf wire format
                    // defines.
                    int tag = input.H();
                    switch(tag) {
                    // Field number 0 is never valid, so a 0 tag ends the loop instead of being
                    // read as a field.
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0 (varint): 1 << 3 = 8.
                    case 8:
                        this.eventType_ = input.J();
                        break;
                    // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2 = 18.
                    case 18:
                        String s = input.G();
                        this.instanceId_ = s;
                        break;
                    // Value fields use wire type 1 (fixed 64-bit) and start at field 3: (3 << 3) |
                    // 1 = 25. Each later value field adds 8 to the tag.
                    case 25:
                        this.value0_ = input.p();
                        break;
                    case 33:
                        this.value1_ = input.p();
                        break;
                    case 41:
                        this.value2_ = input.p();
                        break;
                    case 49:
                        this.value3_ = input.p();
                        break;
                    case 57:
                        this.value4_ = input.p();
                        break;
                    case 65:
                        this.value5_ = input.p();
                        break;
                    case 73:
                        this.value6_ = input.p();
                        break;
                    case 81:
                        this.value7_ = input.p();
                        break;
                    case 89:
                        this.value8_ = input.p();
                        break;
                    case 97:
                        this.value9_ = input.p();
                        break;
                    case 105:
                        this.value10_ = input.p();
                        break;
                    case 113:
                        this.value11_ = input.p();
                        break;
                    case 121:
                        this.value12_ = input.p();
                        break;
                    // From here on, tags are 128 or more, so each one takes two bytes on the wire
                    // instead of one. The case values do not change.
                    case 129:
                        this.value13_ = input.p();
                        break;
                    case 137:
                        this.value14_ = input.p();
                        break;
                    case 145:
                        this.value15_ = input.p();
                        break;
                    case 153:
                        this.value16_ = input.p();
                        break;
                    case 161:
                        this.value17_ = input.p();
                        break;
                    case 169:
                        this.value18_ = input.p();
                        break;
                    case 177:
                        this.value19_ = input.p();
                        break;
                    case 185:
                        this.value20_ = input.p();
                        break;
                    case 193:
                        this.value21_ = input.p();
                        break;
                    case 201:
                        this.value22_ = input.p();
                        break;
                    case 209:
                        this.value23_ = input.p();
                        break;
                    case 217:
                        this.value24_ = input.p();
                        break;
                    case 225:
                        this.value25_ = input.p();
                        break;
                    case 233:
                        this.value26_ = input.p();
                        break;
                    case 241:
                        this.value27_ = input.p();
                        break;
                    case 249:
                        this.value28_ = input.p();
                        break;
                    // value29 is field 32: (32 << 3) | 1 = 257. Renumbering any field means
                    // recomputing its case value the same way.
                    case 257:
                        this.value29_ = input.p();
                        break;
                    // Dimensions are length-delimited fields 33 to 62: (33 << 3) | 2 = 266 and (62
                    // << 3) | 2 = 498.
                    case 266:
                        // s is declared in case 18. All cases share one switch block, so it stays
                        // in scope here, but it must be assigned before each use because case 18
                        // may not have run.
                        s = input.G();
                        this.dimension0_ = s;
                        break;
                    case 274:
                        s = input.G();
                        this.dimension1_ = s;
                        break;
                    case 282:
                        s = input.G();
                        this.dimension2_ = s;
                        break;
                    case 290:
                        s = input.G();
                        this.dimension3_ = s;
                        break;
                    case 298:
                        s = input.G();
                        this.dimension4_ = s;
                        break;
                    case 306:
                        s = input.G();
                        this.dimension5_ = s;
                        break;
                    case 314:
                        s = input.G();
                        this.dimension6_ = s;
                        break;
                    case 322:
                        s = input.G();
                        this.dimension7_ = s;
                        break;
                    case 330:
                        s = input.G();
                        this.dimension8_ = s;
                        break;
                    case 338:
                        s = input.G();
                        this.dimension9_ = s;
                        break;
                    case 346:
                        s = input.G();
                        this.dimension10_ = s;
                        break;
                    case 354:
                        s = input.G();
                        this.dimension11_ = s;
                        break;
                    case 362:
                        s = input.G();
                        this.dimension12_ = s;
                        break;
                    case 370:
                        s = input.G();
                        this.dimension13_ = s;
                        break;
                    case 378:
                        s = input.G();
                        this.dimension14_ = s;
                        break;
                    case 386:
                        s = input.G();
                        this.dimension15_ = s;
                        break;
                    case 394:
                        s = input.G();
                        this.dimension16_ = s;
                        break;
                    case 402:
                        s = input.G();
                        this.dimension17_ = s;
                        break;
                    case 410:
                        s = input.G();
                        this.dimension18_ = s;
                        break;
                    case 418:
                        s = input.G();
                        this.dimension19_ = s;
                        break;
                    case 426:
                        s = input.G();
                        this.dimension20_ = s;
                        break;
                    case 434:
                        s = input.G();
                        this.dimension21_ = s;
                        break;
                    case 442:
                        s = input.G();
                        this.dimension22_ = s;
                        break;
                    case 450:
                        s = input.G();
                        this.dimension23_ = s;
                        break;
                    case 458:
                        s = input.G();
                        this.dimension24_ = s;
                        break;
                    case 466:
                        s = input.G();
                        this.dimension25_ = s;
                        break;
                    case 474:
                        s = input.G();
                        this.dimension26_ = s;
                        break;
                    case 482:
                        s = input.G();
                        this.dimension27_ = s;
                        break;
                    case 490:
                        s = input.G();
                        this.dimension28_ = s;
                        break;
                    case 498:
                        s = input.G();
                        this.dimension29_ = s;
                        break;
                    // extra is field 63: (63 << 3) | 2 = 506.
                    case 506:
                        s = input.G();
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
                e.j(this);
                throw e;
            } catch (IOException e) {
                // An IOException is wrapped so callers only ever see InvalidProtocolBufferException from this constructor.
                InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                wrapped.j(this);
                throw wrapped;
            } finally {
                // Runs on success and on failure alike, so even a message attached to an exception
                // has its unknown fields set and its extensions made immutable.
                this.unknownFields = unknownFields.build_2();
                this.makeExtensionsImmutable();
            }
        }

        /**
         * Mutable counterpart of Metric. Its fields mirror the message fields one-to-one and start
         * at the same defaults.
         */
        public static final class Builder extends GeneratedMessageV3.b implements MetricOrBuilder {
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
            public static final Descriptors.b getDescriptor() {
                return DataOuterClass.internal_static_vallalio_apm_protocol_Metric_descriptor;
            }

            private void maybeForceBuilderInitialization() {
                Metric.access$11100();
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
            public Descriptors.b getDescriptorForType() {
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
                    String s = bs.A();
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
                    ByteString b = ByteString.n((String)ref);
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
                    String s = bs.A();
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
                    String s = bs.A();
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
                    ByteString b = ByteString.n((String)ref);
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
                    String s = bs.A();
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
                    ByteString b = ByteString.n((String)ref);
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
                    String s = bs.A();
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
                    ByteString b = ByteString.n((String)ref);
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
                    String s = bs.A();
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
                    ByteString b = ByteString.n((String)ref);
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
                    String s = bs.A();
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
                    ByteString b = ByteString.n((String)ref);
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
                    String s = bs.A();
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
                    ByteString b = ByteString.n((String)ref);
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
                    String s = bs.A();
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
                    ByteString b = ByteString.n((String)ref);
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
                    String s = bs.A();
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
                    ByteString b = ByteString.n((String)ref);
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
                    String s = bs.A();
                    this.dimension18_ = s;
                    return s;
                } else {
                    return (String)ref;
                }
            }
        }
    }
}
