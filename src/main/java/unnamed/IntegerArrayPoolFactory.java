/*
 * Implements dz for int arrays: it makes one of a requested length, reads an array's length, and
 * returns a fixed name and 4.
 */
package unnamed;

public final class IntegerArrayPoolFactory implements dz<int[]> {

    @Override
    public int c(Object object) {
        return ((int[]) object).length;
    }

    @Override
    public Object newArray(int i) {
        return new int[i];
    }

    @Override
    public String a() {
        return "IntegerArrayPool";
    }

    @Override
    public int b() {
        return 4;
    }
}
