/*
 * Thrown for an unpaired surrogate, with a message naming the given index and length.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
    public UnpairedSurrogateException(int index, int length) {
        super(CommonUtils2.buildStringMixed(54, "Unpaired surrogate at index ", index, " of ", length));
    }
}
