/*
 * Protobuf-lite-style message holding one optional int, whose presence is tracked by bit 0 of
 * bitField0_, and a repeated list of longs. One default instance is created and registered when
 * the class loads, and builders come from it. dynamicMethod answers the runtime's numbered
 * requests.
 */
package unnamed;

import java.util.List;

public final class SampleList extends GeneratedMessageBase<SampleList, SampleListBuilder> implements LayoutProvider {
	private static final SampleList DEFAULT_INSTANCE;
	private int bitField0_;
	private int value_;
	private LongList valuesList_ = LongArrayList.EMPTY_LIST;

	static {
		SampleList defaultInstance = new SampleList();
		DEFAULT_INSTANCE = defaultInstance;
		GeneratedMessageBase.registerDefaultInstance(SampleList.class, DEFAULT_INSTANCE);
	}

	/**
	 * An immutable list, such as the shared EMPTY_LIST, is first replaced by a mutable copy, so
	 * shared lists are never appended to.
	 */
	public static void addAllValues(SampleList sampleList, Iterable iterable) {
		LongList valuesList = sampleList.valuesList_;
		if (!((AbstractProtobufList) valuesList).isMutable) {
			sampleList.valuesList_ = GeneratedMessageBase.mutableCopy(valuesList);
		}
		AbstractMessage.addAll(iterable, sampleList.valuesList_);
	}

	public static SampleListBuilder newBuilder() {
		return (SampleListBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	@Override
	public final Object dynamicMethod(int i, Object arg0, Object arg1) {
		// The request number is shifted down by one: 1 yields byte 1, 4 a new message, 5 a builder
		// and 6 the default instance; 2 and unknown numbers yield null.
		switch (i - 1) {
			case 0:
				return (byte) 1;
			case 2:
				Object[] objArr = {"", "", ""};
				SampleList defaultInstance = DEFAULT_INSTANCE;
				return new RawMessageInfo(defaultInstance, "", objArr);
			case 3:
				return new SampleList();
			case 4:
				return new SampleListBuilder(null);
			case 5:
				return DEFAULT_INSTANCE;
			default:
				return null;
		}
	}

	public final int getValuesCount() {
		return ((LongArrayList) this.valuesList_).size();
	}

	public final long getValues(int i) {
		LongArrayList longArrayList = (LongArrayList) this.valuesList_;
		// Checks the index before the raw array read.
		longArrayList.ensureIndexInRange(i);
		return longArrayList.array[i];
	}

	public static SampleList getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Setting bit 0 lets hasValue report true even when the value set is 0.
	 */
	public static void setValue(SampleList sampleList, int i) {
		sampleList.bitField0_ |= 1;
		sampleList.value_ = i;
	}

	public final boolean hasValue() {
		return (this.bitField0_ & 1) != 0;
	}

	public final int getValue() {
		return this.value_;
	}

	public final List<Long> getValuesList() {
		return this.valuesList_;
	}
}
