/*
 * Base for notification styles. addStyleExtras records the subclass's template name in the extras
 * under the compat template key, and skips it when getTemplate returns null.
 */
package unnamed;

import android.os.Bundle;

public abstract class NotificationStyle {
    public NotificationBuilder builder;

    public NotificationStyle() {
    }

    public abstract String getTemplate();

    public abstract void setBuilder(BuilderAccessor builder2);

    public void addStyleExtras(Bundle extras) {
        String template = getTemplate();
        if (template != null) {
            extras.putString("androidx.core.app.extra.COMPAT_TEMPLATE", template);
        }
    }
}
