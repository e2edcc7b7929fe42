/*
 * Mutable pair of two ints with public fields first and second.
 */
package unnamed;

public class IntPair {
    public int first;

    public int second;

    public IntPair(int a, int b) {
        this.first = a;
        this.second = b;
    }
}
