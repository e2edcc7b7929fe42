/*
 * Base for script objects: a class name plus a mutable map of string-keyed properties, with calls
 * left to subclasses. Conversions are fixed: numbers give NaN, booleans give true and strings give
 * the class name. Equality and hashing use only the class name. Method calls other than toString
 * go to the shared builtin lookup.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ScriptObject implements ScriptValue, PropertyContainer
{
    public final Map<String, ScriptValue> properties;
    public final String className;
    
    public ScriptObject(final String className) {
        this.properties = new HashMap<String, ScriptValue>();
        this.className = className;
    }
    
    @Override
    public final Double asNumber() {
        return Double.NaN;
    }
    
    @Override
    public final Boolean asBoolean() {
        return Boolean.TRUE;
    }
    
    @Override
    public final String asString() {
        return this.className;
    }
    
    /**
     * Two objects with the same class name are equal whatever their properties, and a null class
     * name is equal only to the same instance.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScriptObject)) {
            return false;
        }
        final ScriptObject scriptObject = (ScriptObject)obj;
        return this.className != null && this.className.equals(scriptObject.className);
    }
    
    @Override
    public final int hashCode() {
        // Hashes only the class name, which matches equals; a null name hashes to 0.
        return (this.className != null) ? this.className.hashCode() : 0;
    }
    
    @Override
    public final Iterator<ScriptValue> iterator() {
        // Iterates over the property keys wrapped by PropertyKeyIterator, in HashMap order, so the
        // order is not stable.
        return new PropertyKeyIterator(this.properties.keySet().iterator());
    }
    
    @Override
    public final ScriptValue getProperty(final String key) {
        // A missing key gives ScriptValue.UNDEFINED rather than null.
        return this.properties.containsKey(key) ? this.properties.get(key) : ScriptValue.UNDEFINED;
    }
    
    @Override
    public final void setProperty(final String key, final ScriptValue value) {
        // Passing null deletes the key, so the map never holds a null value.
        if (value == null) {
            this.properties.remove(key);
        }
        else {
            this.properties.put(key, value);
        }
    }
    
    @Override
    public final boolean hasProperty(final String key) {
        return this.properties.containsKey(key);
    }
    
    @Override
    public ScriptValue copy() {
        // Returns this same instance, so a copy shares its properties with the original.
        return this;
    }
    
    @Override
    public final ScriptValue invoke(final String s, final JsContext jsContext, final List<ScriptValue> list) {
        // toString returns a new ScriptString of the class name; every other name goes to
        // CommonUtils.callBuiltinMethod with the name wrapped as a ScriptString.
        if ("toString".equals(s)) {
            return new ScriptString(this.className);
        }
        return CommonUtils.callBuiltinMethod(this, new ScriptString(s), jsContext, list);
    }
    
    public abstract ScriptValue call(final JsContext p0, final List<ScriptValue> p1);
}
