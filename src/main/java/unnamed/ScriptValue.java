/*
 * The value type of a small script interpreter: conversions to boolean, number and string,
 * iteration, copying and method invocation. It also provides shared constants for common values.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public interface ScriptValue {

  ScriptValue UNDEFINED = new UndefinedValue();
  ScriptValue NULL = new NullValue();

  /**
   * These three are control-flow markers, not data values.
   */
  ScriptValue CONTINUE = new ControlValue("continue");
  ScriptValue BREAK = new ControlValue("break");
  ScriptValue RETURN = new ControlValue("return");

  ScriptValue TRUE = new BooleanValue(Boolean.TRUE);
  ScriptValue FALSE = new BooleanValue(Boolean.FALSE);

  ScriptValue EMPTY_STRING = new StringValue("");

  Boolean asBoolean();

  Double asNumber();

  String asString();

  Iterator<ScriptValue> valueIterator();

  ScriptValue copy();

  ScriptValue invoke(String str, JsContext jsContext, List<ScriptValue> list);
}
