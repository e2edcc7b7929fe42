/*
 * Runs a named script command by looking it up in the JS context and calling the found
 * ScriptObject with the given argument list.
 */
package unnamed;

import java.util.List;

public final class FunctionInvoker extends CommandHandler
{
    @Override
    public final ScriptValue invokeCommand(final String s, final JsContext jsContext, final List<ScriptValue> list) {
        // A null or empty name, or one the context does not have, throws IllegalArgumentException.
        if (s == null || s.isEmpty() || !jsContext.has(s)) {
            throw new IllegalArgumentException(String.format("Command not found: %s", s));
        }
        final ScriptValue value = jsContext.get(s);
        // Values found in the context that are not ScriptObject cannot be called and are rejected
        // the same way.
        if (!(value instanceof ScriptObject)) {
            throw new IllegalArgumentException(String.format("Function %s is not defined", s));
        }
        return ((ScriptObject)value).call(jsContext, list);
    }
}
