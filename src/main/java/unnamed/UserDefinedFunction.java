/*
 * Script function with named parameters and a list of body expressions, holding the scope it was
 * created with. On invoke, each argument is evaluated in the caller's context and defined in a new
 * scope from the stored one, then the body runs in order until a ReturnValue appears.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UserDefinedFunction extends ScriptObject implements ScriptCallable {
    public final List<String> paramNames;
    public final List<ScriptValue> bodyExpressions;
    public JsContext scope;

    public UserDefinedFunction(String name, List<ScriptValue> params, List<ScriptValue> body, JsContext jsContext) {
        super(name);
        this.paramNames = new ArrayList<>();
        this.scope = jsContext;
        // Each parameter is stored by its string form; an empty list leaves the function with no
        // parameters.
        if (!params.isEmpty()) {
            for (ScriptValue scriptValue : params) {
                this.paramNames.add(scriptValue.asString());
            }
        }
        this.bodyExpressions = new ArrayList<>(body);
    }

    /**
     * A copy gets its own lists but shares the scope and the body expression objects.
     */
    public UserDefinedFunction(UserDefinedFunction other) {
        super(other.className);
        this.paramNames = new ArrayList<>(other.paramNames.size());
        this.paramNames.addAll(other.paramNames);
        this.bodyExpressions = new ArrayList<>(other.bodyExpressions.size());
        this.bodyExpressions.addAll(other.bodyExpressions);
        this.scope = other.scope;
    }

    @Override
    public final ScriptValue copy() {
        return new UserDefinedFunction(this);
    }

    @Override
    public final ScriptValue invoke(JsContext jsContext, List<ScriptValue> args) {
        JsContext callScope = this.scope.newScope();
        for (int i = 0; i < this.paramNames.size(); i++) {
            // Missing arguments become UNDEFINED and extra ones are ignored; e.g. params a, b with
            // one argument x bind a to x's value and b to UNDEFINED.
            if (i < args.size()) {
                callScope.define(this.paramNames.get(i), jsContext.evaluate(args.get(i)));
            } else {
                callScope.define(this.paramNames.get(i), ScriptValue.UNDEFINED);
            }
        }
        for (ScriptValue scriptValue : this.bodyExpressions) {
            ScriptValue result = callScope.evaluate(scriptValue);
            // A DeferredValue result triggers one more evaluation of the same expression.
            if (result instanceof DeferredValue) {
                result = callScope.evaluate(scriptValue);
            }
            if (result instanceof ReturnValue) {
                return ((ReturnValue) result).value;
            }
        }
        // A body that ends without a ReturnValue yields UNDEFINED.
        return ScriptValue.UNDEFINED;
    }
}
