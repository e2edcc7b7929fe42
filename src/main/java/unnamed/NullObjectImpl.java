/*
 * UbtTracker implementation that declares no members of its own, so every call uses the
 * interface's own method bodies.
 */
package unnamed;

public final class NullObjectImpl implements UbtTracker {
}
