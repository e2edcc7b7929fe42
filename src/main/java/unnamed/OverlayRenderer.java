package unnamed;

/**
 * Draws into an overlay canvas; subclasses provide the drawing.
 */
public class OverlayRenderer {

    /**
     * Subclasses must override this method, because the base throws a NullPointerException.
     */
    public void drawOverlay(OverlayCanvas canvas, float width, float height, float cornerRadius) {
        throw null;
    }
}
