package vallalio.apm.protocol;


import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
public final class DataOuterClass {

    /**
     * This class is a metric record. It has an int64 event type, a string instance id, thirty
     * double values (value0 to value29), thirty string dimensions (dimension0 to dimension29) and
     * a string extra. The field numbers run from 1 to 63 in that order.
     */
    public static final class Metric extends GeneratedMessageV3 implements MetricOrBuilder {

        /**
         * This single static parser is shared by every Metric. It is what getParserForType
         * returns.
         */
        private static final Parser<Metric> PARSER = new AbstractParser<Metric>() {
            @Override
            public Metric parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // All decoding happens in the Metric constructor that takes the input and the
                // registry. Any InvalidProtocolBufferException it throws passes straight to the caller of parsePartialFrom.
                return new Metric(input, extensionRegistry);
            }
        };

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
         * Zero is the default. A zero event type is left out of the serialized size.
         */
        private long eventType_;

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
         * This field holds either a String or a ByteString, never both. Each getter converts to the form
         * it needs and stores the result. Any code that reads the field must therefore handle both
         * types.
         */
        private volatile Object instanceId_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                // The converted ByteString replaces the String in the field. Repeated calls to this
                // getter skip the conversion, but the String getter will then decode it again.
                instanceId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Each valueN field is a double whose default is zero. getSerializedSize leaves zero
         * values out.
         */
        private double value0_;

        /**
         * <code>double value0 = 3;</code>
         *
         * @return The value0.
         */
        @Override
        public double getValue0() {
            return value0_;
        }

        private double value1_;

        /**
         * <code>double value1 = 4;</code>
         *
         * @return The value1.
         */
        @Override
        public double getValue1() {
            return value1_;
        }

        private double value2_;

        /**
         * <code>double value2 = 5;</code>
         *
         * @return The value2.
         */
        @Override
        public double getValue2() {
            return value2_;
        }

        private double value3_;

        /**
         * <code>double value3 = 6;</code>
         *
         * @return The value3.
         */
        @Override
        public double getValue3() {
            return value3_;
        }

        private double value4_;

        /**
         * <code>double value4 = 7;</code>
         *
         * @return The value4.
         */
        @Override
        public double getValue4() {
            return value4_;
        }

        private double value5_;

        /**
         * <code>double value5 = 8;</code>
         *
         * @return The value5.
         */
        @Override
        public double getValue5() {
            return value5_;
        }

        private double value6_;

        /**
         * <code>double value6 = 9;</code>
         *
         * @return The value6.
         */
        @Override
        public double getValue6() {
            return value6_;
        }

        private double value7_;

        /**
         * <code>double value7 = 10;</code>
         *
         * @return The value7.
         */
        @Override
        public double getValue7() {
            return value7_;
        }

        private double value8_;

        /**
         * <code>double value8 = 11;</code>
         *
         * @return The value8.
         */
        @Override
        public double getValue8() {
            return value8_;
        }

        private double value9_;

        /**
         * <code>double value9 = 12;</code>
         *
         * @return The value9.
         */
        @Override
        public double getValue9() {
            return value9_;
        }

        private double value10_;

        /**
         * <code>double value10 = 13;</code>
         *
         * @return The value10.
         */
        @Override
        public double getValue10() {
            return value10_;
        }

        private double value11_;

        /**
         * <code>double value11 = 14;</code>
         *
         * @return The value11.
         */
        @Override
        public double getValue11() {
            return value11_;
        }

        private double value12_;

        /**
         * <code>double value12 = 15;</code>
         *
         * @return The value12.
         */
        @Override
        public double getValue12() {
            return value12_;
        }

        private double value13_;

        /**
         * <code>double value13 = 16;</code>
         *
         * @return The value13.
         */
        @Override
        public double getValue13() {
            return value13_;
        }

        private double value14_;

        /**
         * <code>double value14 = 17;</code>
         *
         * @return The value14.
         */
        @Override
        public double getValue14() {
            return value14_;
        }

        private double value15_;

        /**
         * <code>double value15 = 18;</code>
         *
         * @return The value15.
         */
        @Override
        public double getValue15() {
            return value15_;
        }

        private double value16_;

        /**
         * <code>double value16 = 19;</code>
         *
         * @return The value16.
         */
        @Override
        public double getValue16() {
            return value16_;
        }

        private double value17_;

        /**
         * <code>double value17 = 20;</code>
         *
         * @return The value17.
         */
        @Override
        public double getValue17() {
            return value17_;
        }

        private double value18_;

        /**
         * <code>double value18 = 21;</code>
         *
         * @return The value18.
         */
        @Override
        public double getValue18() {
            return value18_;
        }

        private double value19_;

        /**
         * <code>double value19 = 22;</code>
         *
         * @return The value19.
         */
        @Override
        public double getValue19() {
            return value19_;
        }

        private double value20_;

        /**
         * <code>double value20 = 23;</code>
         *
         * @return The value20.
         */
        @Override
        public double getValue20() {
            return value20_;
        }

        private double value21_;

        /**
         * <code>double value21 = 24;</code>
         *
         * @return The value21.
         */
        @Override
        public double getValue21() {
            return value21_;
        }

        private double value22_;

        /**
         * <code>double value22 = 25;</code>
         *
         * @return The value22.
         */
        @Override
        public double getValue22() {
            return value22_;
        }

        private double value23_;

        /**
         * <code>double value23 = 26;</code>
         *
         * @return The value23.
         */
        @Override
        public double getValue23() {
            return value23_;
        }

        private double value24_;

        /**
         * <code>double value24 = 27;</code>
         *
         * @return The value24.
         */
        @Override
        public double getValue24() {
            return value24_;
        }

        private double value25_;

        /**
         * <code>double value25 = 28;</code>
         *
         * @return The value25.
         */
        @Override
        public double getValue25() {
            return value25_;
        }

        private double value26_;

        /**
         * <code>double value26 = 29;</code>
         *
         * @return The value26.
         */
        @Override
        public double getValue26() {
            return value26_;
        }

        private double value27_;

        /**
         * <code>double value27 = 30;</code>
         *
         * @return The value27.
         */
        @Override
        public double getValue27() {
            return value27_;
        }

        private double value28_;

        /**
         * <code>double value28 = 31;</code>
         *
         * @return The value28.
         */
        @Override
        public double getValue28() {
            return value28_;
        }

        private double value29_;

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
         * Like instanceId_, this holds either a String or a ByteString. getSerializedSize reads it under
         * tag 33.
         */
        private volatile Object dimension0_;

        /**
         * This holds either a String or a ByteString and is sized under tag 34.
         */
        private volatile Object dimension1_;

        /**
         * This holds either a String or a ByteString and is sized under tag 35.
         */
        private volatile Object dimension2_;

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
                        ByteString.n((String) ref);
                dimension2_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension3_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension3_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension4_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension4_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension5_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension5_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension6_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension6_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension7_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension7_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension8_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension8_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension9_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension9_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * dimension10_ through dimension21_ each hold either a String or a ByteString. They are sized
         * under tags 43 through 54 in getSerializedSize.
         */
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
                        ByteString.n((String) ref);
                dimension22_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension23_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension23_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension24_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension24_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension25_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension25_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension26_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension26_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension27_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension27_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension28_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension28_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object dimension29_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
                dimension29_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object extra_;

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
                String s = bs.A();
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
                        ByteString.n((String) ref);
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
                        .G(1, eventType_);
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
                        .f(3, value0_);
            }
            if (value1_ != 0D) {
                size += CodedOutputStream
                        .f(4, value1_);
            }
            if (value2_ != 0D) {
                size += CodedOutputStream
                        .f(5, value2_);
            }
            if (value3_ != 0D) {
                size += CodedOutputStream
                        .f(6, value3_);
            }
            if (value4_ != 0D) {
                size += CodedOutputStream
                        .f(7, value4_);
            }
            if (value5_ != 0D) {
                size += CodedOutputStream
                        .f(8, value5_);
            }
            if (value6_ != 0D) {
                size += CodedOutputStream
                        .f(9, value6_);
            }
            if (value7_ != 0D) {
                size += CodedOutputStream
                        .f(10, value7_);
            }
            if (value8_ != 0D) {
                size += CodedOutputStream
                        .f(11, value8_);
            }
            if (value9_ != 0D) {
                size += CodedOutputStream
                        .f(12, value9_);
            }
            if (value10_ != 0D) {
                size += CodedOutputStream
                        .f(13, value10_);
            }
            if (value11_ != 0D) {
                size += CodedOutputStream
                        .f(14, value11_);
            }
            if (value12_ != 0D) {
                size += CodedOutputStream
                        .f(15, value12_);
            }
            if (value13_ != 0D) {
                size += CodedOutputStream
                        .f(16, value13_);
            }
            if (value14_ != 0D) {
                size += CodedOutputStream
                        .f(17, value14_);
            }
            if (value15_ != 0D) {
                size += CodedOutputStream
                        .f(18, value15_);
            }
            if (value16_ != 0D) {
                size += CodedOutputStream
                        .f(19, value16_);
            }
            if (value17_ != 0D) {
                size += CodedOutputStream
                        .f(20, value17_);
            }
            if (value18_ != 0D) {
                size += CodedOutputStream
                        .f(21, value18_);
            }
            if (value19_ != 0D) {
                size += CodedOutputStream
                        .f(22, value19_);
            }
            if (value20_ != 0D) {
                size += CodedOutputStream
                        .f(23, value20_);
            }
            if (value21_ != 0D) {
                size += CodedOutputStream
                        .f(24, value21_);
            }
            if (value22_ != 0D) {
                size += CodedOutputStream
                        .f(25, value22_);
            }
            if (value23_ != 0D) {
                size += CodedOutputStream
                        .f(26, value23_);
            }
            if (value24_ != 0D) {
                size += CodedOutputStream
                        .f(27, value24_);
            }
            if (value25_ != 0D) {
                size += CodedOutputStream
                        .f(28, value25_);
            }
            if (value26_ != 0D) {
                size += CodedOutputStream
                        .f(29, value26_);
            }
            if (value27_ != 0D) {
                size += CodedOutputStream
                        .f(30, value27_);
            }
            if (value28_ != 0D) {
                size += CodedOutputStream
                        .f(31, value28_);
            }
            if (value29_ != 0D) {
                size += CodedOutputStream
                        .f(32, value29_);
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
    }
}
