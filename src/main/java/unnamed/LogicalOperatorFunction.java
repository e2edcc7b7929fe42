/*
 * Evaluates the script operators AND, NOT and OR, registering their names at construction; AND and
 * OR short-circuit, so the second argument is evaluated only when the first does not settle the
 * result.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzbl;
import com.google.android.gms.internal.measurement.zzh;

import java.util.List;

public final class LogicalOperatorFunction extends BaseFunction {

    public LogicalOperatorFunction() {
        names.add(zzbl.AND);
        names.add(zzbl.NOT);
        names.add(zzbl.OR);
    }

    @Override
    public final ScriptValue evaluate(String evaluator, JsContext context, List<ScriptValue> args) {
        switch (zzh.zze(evaluator)) {
            case AND:
                // AND hands back the evaluated first operand itself when it is false, not a new
                // BooleanValue; otherwise the result is the evaluated second operand.
                ScriptValue v1 = context.evaluate((ScriptValue) CommonUtils2.getListItem(zzbl.AND, 2, args, 0));
                if (!v1.asBoolean()) {
                    return v1;
                } else {
                    return context.evaluate(args.get(1));
                }
            case NOT:
                // NOT is the only case that builds a fresh BooleanValue.
                ScriptValue v2 = context.evaluate((ScriptValue) CommonUtils2.getListItem(zzbl.NOT, 1, args, 0));
                return new BooleanValue(!v2.asBoolean());
            case OR:
                ScriptValue v3 = context.evaluate((ScriptValue) CommonUtils2.getListItem(zzbl.OR, 2, args, 0));
                if (v3.asBoolean()) {
                    return v3;
                } else {
                    return context.evaluate(args.get(1));
                }
            default:
                reportUnknown(evaluator);
        }
        // Reached only if reportUnknown returns for an unrecognised operator name.
        return null;
    }
}
