package unnamed;

import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.NotificationLite;

/**
 * value encodes the kind: null means complete, a NotificationLite error wrapper means error, and
 * anything else is an onNext value. So an onNext value can never be null.
 */
public final class Notification3<T> {
  /** Represents an OnComplete notification. */
  public static final Notification3<Object> COMPLETE = new Notification3<Object>(null);

  public final Object value;

  public Notification3(Object value) {
    this.value = value;
  }
  /**
   * Returns the contained exception if this instance represents an error notification.
   *
   * @return the exception, or {@code null} if this is not an error notification
   */
  public Throwable getError() {
    Object v = value;
    if (NotificationLite.isError(v)) {
      return NotificationLite.getError(v);
    }
    return null;
  }

  /**
   * Returns the contained value of this {@code Notification} instance, or {@code null} if this
   * instance represents an error or an OnComplete notification.
   *
   * @return the contained (possibly {@code null}) value
   */
  public T getValue() {
    Object v = value;
    // Both null and error values give null, so use hasValue() to tell them apart.
    if (v != null && !NotificationLite.isError(v)) {
      return (T)value;
    }
    return null;
  }

  /**
   * Returns true if this {@code Notification} instance represents an exception notification.
   *
   * @return whether this {@code Notification} instance represents an exception notification
   */
  public boolean isError() {
    return NotificationLite.isError(value);
  }

  /**
   * Returns true if this {@code Notification} instance represents an onNext notification.
   *
   * @return whether this {@code Notification} instance represents an onNext notification
   */
  public boolean hasValue() {
    Object v = value;
    return v != null && !NotificationLite.isError(v);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Notification3) {
      Notification3<?> that = (Notification3<?>)obj;
      // Equality uses only the encoded value, so all complete notifications are equal.
      return ObjectHelper.equals(value, that.value);
    }
    return false;
  }

  @Override
  public int hashCode() {
    Object v = value;
    // Complete notifications hash to 0.
    return v != null ? v.hashCode() : 0;
  }

  @Override
  public String toString() {
    Object o = value;
    if (o == null) {
      return "OnCompleteNotification";
    }
    if (NotificationLite.isError(o)) {
      return CommonUtils2.newBuilderString("OnErrorNotification[").append(NotificationLite.getError(o)).append("]").toString();
    }
    return CommonUtils2.newBuilderString("OnNextNotification[").append(this.value).append("]").toString();
  }
}
