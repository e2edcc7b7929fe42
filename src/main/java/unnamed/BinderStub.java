/*
 * Abstract Binder base that also implements IFeatureService and IInterface, declaring a zero
 * default code.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class BinderStub extends Binder implements IFeatureService, IInterface {
    public static final int DEFAULT_CODE = 0;
}
