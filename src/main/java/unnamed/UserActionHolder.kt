/*
 * Serializable wrapper around a nullable UserAction; serialization writes that field too, so it
 * succeeds only if the action is null or serializable.
 */
package unnamed

import com.dalveren.shopeetracker.model.UserAction
import java.io.Serializable

class UserActionHolder(private var userAction: UserAction?) : Serializable
