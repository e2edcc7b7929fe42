/*
 * A shared singleton encoder for values with no matching encoder: every encode call throws
 * EncoderException naming the value's class.
 */
package unnamed;

/**
 * Encoder for unknown types, always throws an {@link EncoderException}.
 */
public final class UnknownTypeEncoder implements ValueEncoder {

  public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

  @Override
  public final void encode(Object obj, Object ctx) {
    EncoderContext context = (EncoderContext)ctx;
    // A null obj throws NullPointerException instead of EncoderException.
    throw new EncoderException(
        BuilderUtils.newBuilder("Couldn't find encoder for type ").append(obj.getClass().getCanonicalName()).toString());
  }
}
