package unnamed;

/**
 * A task callback the upload service holds without knowing what it answers.
 */
public abstract class CallbackWrapper extends BaseCallback<Object> {
}
