/*
 * Script object registered as internal.remoteConfig that exposes a getValue property backed by the
 * given source. Calling the object itself returns undefined.
 */
package unnamed;

import java.util.List;

public final class RemoteConfigFunction extends ScriptObject {
    public RemoteConfigFunction(String str, RemoteConfigSource remoteConfigSource) {
        super("internal.remoteConfig");
        this.properties.put("getValue", new GetValueFunction(remoteConfigSource));
    }

    @Override
    public final ScriptValue invoke(JsContext jsContext, List<ScriptValue> list) {
        return ScriptValue.UNDEFINED;
    }
}
