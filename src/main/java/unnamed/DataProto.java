/*
 * Defines a protobuf message with one repeated bytes field, along with its builder and parser, all
 * tied to a descriptor built once in a static block. Bytes are read through the parser, which runs
 * the stream constructor of DataMessage. A builder gathers byte strings in a list and hands that
 * list to a new message in buildPartial. Message and builder can share one list object, so bit 0
 * of bitField0 records whether the builder owns a private copy it may change. Serialized size and
 * hash code are cached on first use and assume the list does not change after the message is
 * built.
 */
package unnamed;

import com.google.protobuf.Descriptors;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class DataProto {
    public static Descriptors.FileDescriptor fileDescriptor;
    public static final Descriptors.Descriptor dataDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    static {
        // The file descriptor has to exist before the next two lines run, because both the message
        // descriptor and the accessor table are read from it. The Data message is its first
        // message type.
        fileDescriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);
        dataDescriptor = (Descriptors.Descriptor)DataProto.fileDescriptor.getMessageTypes().get(0);
        final String[] fieldNames = {"Data"};
        // The accessor table maps each field name to its reflective getter and setter. The names
        // must follow the field order in the descriptor, and there is just one field here.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(dataDescriptor, fieldNames);
    }

    public static final class DataMessage extends GeneratedMessageV3 implements MessageOrBuilder {
        private static final long serialVersionUID = 0L;
        public static final DataMessage defaultInstance;
        public static final Parser<DataMessage> parser;
        /**
         * Three-state cache for isInitialized: -1 means not yet computed, 0 means false and 1
         * means true.
         */
        private byte memoizedIsInitialized;
        /**
         * The repeated field's elements, in wire order. The no-arg constructor sets an empty list,
         * the stream constructor sets an unmodifiable parsed list, and buildPartial sets the
         * builder's list through setData.
         */
        private List<ByteString> data_;

        /**
         * This constructor leaves data_ null, so the message is unusable until setData runs, as
         * buildPartial does right after calling it.
         */
        public DataMessage(final GeneratedMessageV3.Builder builder, final DataProtoAccess access) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Static accessor so Builder can read the field of another message when merging.
         */
        public static List getData(final DataMessage message) {
            return message.data_;
        }

        public static List setData(final DataMessage message, final List data) {
            return message.data_ = data;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof DataMessage)) {
                // A non-DataMessage argument is left to the superclass comparison.
                return super.equals(o);
            }
            final DataMessage other = (DataMessage)o;
            // Two DataMessages are equal when their byte-string lists match element by element, in
            // order, and their unknown fields match.
            if (!this.data_.equals(other.data_)) {
                return false;
            }
            if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        @Override
        public Message getDefaultInstanceForType() {
            return DataMessage.defaultInstance;
        }

        @Override
        public Parser<DataMessage> getParserForType() {
            return DataMessage.parser;
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. Once stored, the size is never recomputed.
            final int memoizedSize = this.memoizedSize;
            if (memoizedSize != -1) {
                return memoizedSize;
            }
            int dataSize = 0;
            for (int i = 0; i < this.data_.size(); ++i) {
                dataSize += CodedOutputStream.computeBytesSizeNoTag(this.data_.get(i));
            }
            // Each element costs one tag byte, because field 1 with a length-delimited type
            // encodes as tag 10, plus a length varint and the bytes. For example, elements of 3
            // and 200 bytes give (1+3)+(2+200)=206 from computeBytesSizeNoTag, plus 2 tag bytes,
            // for a total of 208.
            final int size = dataSize + 1 * this.data_.size() + 0;
            return this.memoizedSize = (size + this.unknownFields.getSerializedSize());
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public int hashCode() {
            // 0 stands for not yet computed, so a message whose real hash is 0 recomputes it on
            // every call.
            final int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 779 + DataProto.dataDescriptor.hashCode();
            // An empty list adds nothing, so an empty message hashes from the descriptor and its
            // unknown fields alone.
            if (this.data_.size() > 0) {
                hash = CommonUtils2.affineProduct(hash, 37, 1, 53) + this.data_.hashCode();
            }
            return this.memoizedHashCode = (29 * hash + this.unknownFields.hashCode());
        }

        @Override
        public Builder toBuilder() {
            Builder builder;
            // The default instance has nothing to copy and gets a fresh builder. Any other message
            // is copied into its builder through mergeFromMessage.
            if (this == DataMessage.defaultInstance) {
                builder = new Builder(null);
            }
            else {
                builder = new Builder(null);
                builder.mergeFromMessage(this);
            }
            return builder;
        }

        @Override
        public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            final GeneratedMessageV3.FieldAccessorTable table = DataProto.fieldAccessorTable;
            // The accessors are resolved against the message and builder classes on the first call
            // and reused after that.
            table.ensureFieldAccessorsInitialized(DataMessage.class, Builder.class);
            return table;
        }

        @Override
        public final boolean isInitialized() {
            final byte memoizedIsInitialized = this.memoizedIsInitialized;
            if (memoizedIsInitialized == 1) {
                return true;
            }
            if (memoizedIsInitialized == 0) {
                return false;
            }
            // No field is checked, so the first call caches 1 and every later call returns true.
            this.memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public Message.Builder newBuilderForType() {
            // Goes through the default instance, so the builder starts out empty.
            return DataMessage.defaultInstance.toBuilder();
        }

        public DataMessage() {
            this.memoizedIsInitialized = -1;
            // The empty list is shared and not modifiable, so the stream constructor swaps in its
            // own ArrayList before adding anything.
            this.data_ = Collections.emptyList();
        }

        @Override
        public Object newInstance(final GeneratedMessageV3.UnusedPrivateParameter unused) {
            return new DataMessage();
        }

        @Override
        public Message.Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent, null);
        }

        /**
         * Reads tags until tag 0, which marks the end of input, or until parseUnknownField returns
         * false. Tag 10 is field 1 as length-delimited bytes, and any other tag is kept in the
         * unknown-field set.
         */
        public DataMessage(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry, final DataProtoAccess access) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here with NullPointerException before any input is read.
            Objects.requireNonNull(extensionRegistry);
            // Bit 0 records that data_ has been replaced by a fresh ArrayList during this parse.
            int mutableBits = 0;
            int done = 0;
            final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            while (done == 0) {
                try {
                    try {
                        final int tag = input.readTag();
                        switch (tag) {
                            default: {
                                if (this.parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                                done = 1;
                                continue;
                            }
                            case 0: {
                                done = 1;
                                continue;
                            }
                            case 10: {
                                int updatedBits = mutableBits;
                                // The first occurrence of field 1 allocates the list, and later
                                // occurrences append to it. Three occurrences give a three-element
                                // list in stream order.
                                if ((mutableBits & 0x1) == 0x0) {
                                    this.data_ = new ArrayList<ByteString>();
                                    updatedBits = (mutableBits | 0x1);
                                }
                                this.data_.add(input.readBytes());
                                mutableBits = updatedBits;
                                continue;
                            }
                        }
                    }
                    catch (InvalidProtocolBufferException e) {
                        // The partial message is attached so that a caller such as mergeFromStream
                        // can still use what was read before the error.
                        e.setUnfinishedMessage(this);
                        throw e;
                    }
                    catch (IOException e) {
                        // Other I/O failures are wrapped, so callers see only
                        // InvalidProtocolBufferException.
                        final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e);
                        wrapped.setUnfinishedMessage(this);
                        throw wrapped;
                    }
                }
                catch (Throwable e) {
                    // The list is frozen and the unknown fields are set even on failure, so the
                    // unfinished message attached to the exception is in the same shape as a
                    // complete one.
                    if ((mutableBits & 0x1) != 0x0) {
                        this.data_ = Collections.unmodifiableList(this.data_);
                    }
                    this.unknownFields = unknownFieldsBuilder.build_2();
                    this.makeExtensionsImmutable();
                    throw e;
                }
            }
            // On normal completion the list becomes unmodifiable, but only if it was allocated
            // here. Otherwise the default empty list stays.
            if ((mutableBits & 0x1) != 0x0) {
                this.data_ = Collections.unmodifiableList(this.data_);
            }
            this.unknownFields = unknownFieldsBuilder.build_2();
            this.makeExtensionsImmutable();
        }

        @Override
        public MessageLite getDefaultInstanceForType_2() {
            return DataMessage.defaultInstance;
        }

        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // Writes each element as field 1 in list order and then the unknown fields, which
            // matches the count in getSerializedSize.
            for (int i = 0; i < this.data_.size(); ++i) {
                output.writeBytes(1, this.data_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        static {
            // Parsing just runs the stream constructor. Any error carries the partially read
            // message.
            parser = new AbstractParser() {
                @Override
                public Object parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new DataMessage(input, extensionRegistry, null);
                }
            };
            // The default instance comes from the no-arg constructor, so it holds an empty list
            // and no unknown fields.
            defaultInstance = new DataMessage();
        }

        public static final class Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
            /**
             * Bit 0 set means data is an ArrayList owned by this builder and safe to change. Bit 0
             * clear means the list may be shared: the empty default, another message's list, or a
             * list already handed to a built message.
             */
            public int bitField0;
            public List<ByteString> data = Collections.emptyList();

            public Builder(final DataProtoAccess access) {
                final DataMessage defaultInstance = DataMessage.defaultInstance;
            }

            @Override
            public MessageLite.Builder clear_2() {
                // Every clear variant in this builder routes to clearData.
                this.clearData();
                return this;
            }

            @Override
            public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                final GeneratedMessageV3.FieldAccessorTable table = DataProto.fieldAccessorTable;
                table.ensureFieldAccessorsInitialized(DataMessage.class, Builder.class);
                return table;
            }

            @Override
            public GeneratedMessageV3.Builder addRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
                return (Builder)super.addRepeatedField(fieldDescriptor, o);
            }

            @Override
            public AbstractMessage.Builder clear_3() {
                this.clearData();
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder clearField(final Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder)super.clearField(fieldDescriptor);
            }

            public Builder clearData() {
                super.clear_4();
                // Going back to the shared empty list and clearing bit 0 means the next addition
                // must copy first.
                this.data = Collections.emptyList();
                this.bitField0 &= 0xFFFFFFFE;
                return this;
            }

            @Override
            public MessageLite getDefaultInstanceForType_2() {
                return DataMessage.defaultInstance;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return DataProto.dataDescriptor;
            }

            @Override
            public Message.Builder clear() {
                this.clearData();
                return this;
            }

            public Builder() {
                final DataMessage defaultInstance = DataMessage.defaultInstance;
            }

            @Override
            public DataMessage buildPartial() {
                // The new message has no list yet. setData below supplies the builder's list.
                final DataMessage message = new DataMessage(this, null);
                // An owned list is wrapped unmodifiable and bit 0 is cleared, so later additions
                // through this builder copy the list instead of changing the built message.
                if ((this.bitField0 & 0x1) != 0x0) {
                    this.data = Collections.unmodifiableList(this.data);
                    this.bitField0 &= 0xFFFFFFFE;
                }
                // The message takes the builder's list object itself, not a copy.
                DataMessage.setData(message, this.data);
                this.onBuilt();
                return message;
            }

            @Override
            public Message.Builder clone() {
                return this.clone_4();
            }

            @Override
            public GeneratedMessageV3.Builder mergeUnknownFields_2(final UnknownFieldSet set) {
                return (Builder)super.mergeUnknownFields_2(set);
            }

            @Override
            public AbstractMessage.Builder mergeFrom(final Message message) {
                // A DataMessage merges field by field. Any other message goes through the generic
                // descriptor-based merge.
                if (message instanceof DataMessage) {
                    return this.mergeFromMessage((DataMessage)message);
                }
                super.mergeFrom(message);
                return this;
            }

            @Override
            public GeneratedMessageV3.Builder setField(final Descriptors.FieldDescriptor fieldDescriptor, final Object o) {
                return (Builder)super.setField(fieldDescriptor, o);
            }

            @Override
            public Message getDefaultInstanceForType() {
                return DataMessage.defaultInstance;
            }

            @Override
            public GeneratedMessageV3.Builder setRepeatedField_2(final Descriptors.FieldDescriptor fieldDescriptor, final int index, final Object o) {
                return (Builder)super.setRepeatedField_2(fieldDescriptor, index, o);
            }

            @Override
            public final boolean isInitialized() {
                // Returns true unconditionally, since this builder checks no fields.
                return true;
            }

            @Override
            public Builder clone_4() {
                return (Builder)super.clone_4();
            }

            @Override
            public GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet set) {
                return (Builder)super.setUnknownFields(set);
            }

            @Override
            public GeneratedMessageV3.Builder clear_4() {
                this.clearData();
                return this;
            }

            @Override
            public Message.Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof_2(oneof);
            }

            @Override
            public MessageLite.Builder clone_3() {
                return this.clone_4();
            }

            @Override
            public AbstractMessageLite.Builder clone_2() {
                return this.clone_4();
            }

            /**
             * Copy-on-write. If the list is not owned, it is copied into a new ArrayList and bit 0
             * is set, so later calls add in place without copying again.
             */
            public final void ensureDataMutable() {
                final int bitField0 = this.bitField0;
                if ((bitField0 & 0x1) == 0x0) {
                    this.data = new ArrayList<ByteString>(this.data);
                    this.bitField0 = (bitField0 | 0x1);
                }
            }

            public Builder(final GeneratedMessageV3.BuilderParent parent, final DataProtoAccess access) {
                super(parent);
                final DataMessage defaultInstance = DataMessage.defaultInstance;
            }

            @Override
            public MessageLite.Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public Message.Builder mergeUnknownFields(final UnknownFieldSet set) {
                return (Builder)super.mergeUnknownFields_2(set);
            }

            @Override
            public AbstractMessage.Builder mergeFrom_13(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public MessageLite build_2() {
                return this.build();
            }

            @Override
            public DataMessage build() {
                final DataMessage partial = this.buildPartial();
                // With the isInitialized shown above, this check passes, and build returns the
                // result of buildPartial.
                if (!partial.isInitialized()) {
                    throw newUninitializedMessageException(partial);
                }
                return partial;
            }

            @Override
            public GeneratedMessageV3.Builder clearOneof_2(final Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof_2(oneof);
            }

            @Override
            public AbstractMessageLite.Builder mergeFrom_12(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }

            @Override
            public Message.Builder setRepeatedField(final Descriptors.FieldDescriptor fieldDescriptor, final int index, final Object o) {
                return (Builder)super.setRepeatedField_2(fieldDescriptor, index, o);
            }

            /**
             * Parses a separate message from the stream and merges it in. If parsing fails, the
             * finally block still merges whatever was read before the error, and then the
             * underlying IOException is rethrown.
             */
            public Builder mergeFromStream(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                DataMessage parsed = null;
                try {
                    parsed = DataMessage.parser.parsePartialFrom(input, extensionRegistry);
                    return this;
                }
                catch (InvalidProtocolBufferException e) {
                    // The stream constructor attached its partly filled message to the exception,
                    // so that message is the one merged.
                    parsed = (DataMessage)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsed != null) {
                        this.mergeFromMessage(parsed);
                    }
                }
            }

            public Builder mergeFromMessage(final DataMessage other) {
                // Merging the default instance changes nothing, so even onChanged is skipped.
                if (other == DataMessage.defaultInstance) {
                    return this;
                }
                if (!DataMessage.getData(other).isEmpty()) {
                    // An empty builder list takes the other message's list without copying and
                    // clears bit 0, so a later addition copies it. Otherwise the elements are
                    // appended: builder [a] merged with [b, c] gives [a, b, c].
                    if (this.data.isEmpty()) {
                        this.data = DataMessage.getData(other);
                        this.bitField0 &= 0xFFFFFFFE;
                    }
                    else {
                        this.ensureDataMutable();
                        this.data.addAll(DataMessage.getData(other));
                    }
                    this.onChanged();
                }
                // Unknown fields are merged whether or not the list was non-empty.
                this.mergeUnknownFieldSet(other.unknownFields);
                this.onChanged();
                return this;
            }

            public final Builder mergeUnknownFieldSet(final UnknownFieldSet set) {
                return (Builder)super.mergeUnknownFields_2(set);
            }

            @Override
            public Message.Builder mergeFrom_11(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                this.mergeFromStream(input, extensionRegistry);
                return this;
            }
        }
    }
}
