/*
 * Wraps a sun.misc.Unsafe instance to read and write fields and array elements at raw offsets.
 * Int, long and object access and the offset queries forward directly. Boolean, float and double
 * access and byte stores are left abstract for subclasses.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * A subset of methods in {@link sun.misc.Unsafe} needed by the runtime.
 *
 */
public abstract class UnsafeMemoryAccessor {
    public final Unsafe unsafe;

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    /**
     * The get and put methods take this offset, applied to an instance of the field's class.
     */
    public final long objectFieldOffset(Field field) {
        return unsafe.objectFieldOffset(field);
    }

    /**
     * Element i of an array of this class lies at arrayBaseOffset plus i times arrayIndexScale.
     * For example, a base of 16 and a scale of 4 put index 3 at offset 28.
     */
    public final int arrayBaseOffset(Class<?> clazz) {
        return unsafe.arrayBaseOffset(clazz);
    }

    public final int arrayIndexScale(Class<?> clazz) {
        return unsafe.arrayIndexScale(clazz);
    }

    public final int getInt(Object target, long offset) {
        return unsafe.getInt(target, offset);
    }

    public final void putInt(Object target, long offset, int value) {
        unsafe.putInt(target, offset, value);
    }

    public final long getLong(Object target, long offset) {
        return unsafe.getLong(target, offset);
    }

    public final void putLong(Object target, long offset, long value) {
        unsafe.putLong(target, offset, value);
    }

    public abstract boolean getBoolean(Object target, long offset);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract float getFloat(Object target, long offset);

    public abstract void putFloat(Object target, long offset, float value);

    public abstract double getDouble(Object target, long offset);

    public abstract void putDouble(Object target, long offset, double value);

    public final Object getObject(Object target, long offset) {
        return unsafe.getObject(target, offset);
    }

    public final void putObject(Object target, long offset, Object value) {
        unsafe.putObject(target, offset, value);
    }

    /**
     * Sets the byte value at the given offset of the target to the value.
     */
    public abstract void putByte(Object target, long offset, byte value);
}
