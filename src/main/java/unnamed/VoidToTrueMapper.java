/*
 * Continuation that ignores both its interactor and the finished task's Void result, and returns a
 * completed task holding Boolean.TRUE.
 */
package unnamed;

public class VoidToTrueMapper implements TaskContinuation {
    public VoidToTrueMapper(ConfigInteractor irateditionInteractor) {
    }

    @Override
    public LocationTask then(Object result) throws Exception {
        Void aVoid = (Void) result;
        return TaskUtils.forResult(Boolean.TRUE);
    }
}
