/*
 * Callback for a selection request that ends the owner view's loading state, passes the selected
 * id to that view on success, and sends errors to the owner.
 */
package unnamed;

public class SelectionCallback extends BaseCallback2
{
    public final ModuleHolder owner;

    public SelectionCallback(ModuleHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public void onFinished(boolean condition)
    {
        if (owner.view != null)
        {
            owner.view.finishLoading();
        }
    }

    @Override
    public void onSuccess(Object result)
    {
        // The result must be a Long; any other type throws ClassCastException.
        var selectedId = (Long) result;
        PresenterView selectionView = owner.view;
        // A null view means nothing is shown, so the result is dropped.
        if (selectionView != null)
        {
            ((SelectionViewImpl) selectionView).finishLoading();
            owner.view.onItemSelected(selectedId);
        }
    }

    @Override
    public void onError(ErrorResponse2 error)
    {
        owner.handleError(error);
    }
}
