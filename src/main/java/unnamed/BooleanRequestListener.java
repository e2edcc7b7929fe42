/*
 * Callback whose setValue only casts its argument to Boolean, so any other type throws
 * ClassCastException; setEnabled does nothing.
 */
package unnamed;

public class BooleanRequestListener extends BaseCallback
{
    public BooleanRequestListener(final ModuleHolder moduleHolder) {
    }
    
    @Override
    public void setValue(final Object o) {
        final Boolean value = (Boolean)o;
    }
    
    @Override
    public void setEnabled(final boolean b) {
    }
}
