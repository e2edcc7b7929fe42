/*
 * Shadow operation that draws its child operations in list order. Each child gets this object's
 * stored matrix in place of the one passed to draw, along with the same painter, count and canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class CompositeDrawable extends ShadowPath.ShadowOperation
{
    public final List<ShadowPath.ShadowOperation> children;
    public final Matrix matrix;
    
    public CompositeDrawable(final ShadowPath shadowPath, final List list, final Matrix matrix) {
        super();
        // The list is stored as given, not copied, so later changes to it change what is drawn.
        this.children = list;
        this.matrix = matrix;
    }
    
    @Override
    public void draw(final Matrix matrix, final ShadowPainter painter, final int n, final Canvas canvas) {
        for (final ShadowPath.ShadowOperation operation : this.children) {
            operation.draw(this.matrix, painter, n, canvas);
        }
    }
}
