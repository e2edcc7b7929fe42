/*
 * Holds drag state: start and end points, a threshold, a dragging flag, a from/to index pair and a
 * listener.
 */
package unnamed;

public class TouchTracker {

  public boolean dragging;
  public Listener listener;
  public int fromIndex;
  public int toIndex;
  public float startX;
  public float startY;
  public float endX;
  public float endY;
  public float threshold;

  public TouchTracker(Listener listener) {
    this.listener = listener;
    // -1 means no from or to index has been set yet.
    fromIndex = -1;
    toIndex = -1;
  }

  public static class DefaultListener implements Listener {
  }

  public interface Listener {
  }
}
