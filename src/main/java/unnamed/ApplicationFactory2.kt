/*
 * Singleton typed key for a nullable Application value in an AttributeHolder.
 */
package unnamed

import android.app.Application

object ApplicationFactory2 : AttributeHolder.TypedKey<Application?>
