/*
 * Mutable record of flags, payload and timestamp, bound at construction to a required, non-null
 * DecoderContext owner.
 */
package unnamed;

import java.util.Objects;

public final class FieldState {
    public int flags;

    public Object payload;

    public long timestamp;
    public final DecoderContext owner;

    public FieldState(DecoderContext owner) {
        Objects.requireNonNull(owner);
        this.owner = owner;
    }
}
