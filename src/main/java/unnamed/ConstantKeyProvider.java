/*
 * Produces a JsContext by copying the stored factory context, setting the given value under the
 * fixed key, and marking that key true in the copy's constantKeys map; each apply call copies the
 * factory again.
 */
package unnamed;

public final class ConstantKeyProvider implements KeyedValueFactory {

  public final JsContext factory;
  public final String key;


  @Override
  public final JsContext apply(ScriptValue value) {
    JsContext v = factory.copy();
    String fullKey = key;
    v.set(fullKey, value);
    v.constantKeys.put(fullKey, Boolean.TRUE);
    return v;
  }


  public ConstantKeyProvider(JsContext factory, String key) {
    this.factory = factory;
    this.key = key;
  }
}
