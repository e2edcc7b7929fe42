package unnamed;

public class SelectionCallback extends ResultCallback
{
    public final ModuleHolder owner;

    public SelectionCallback(ModuleHolder owner)
    {
        this.owner = owner;
    }

    @Override
    public void onFinished(boolean condition)
    {
        owner.view.finishLoading();
    }

    @Override
    public void onSuccess(Object result)
    {
        // The result must be a Long.
        var selectedId = (Long) result;
        SelectionView selectionView = owner.view;
        // With no view attached, a success does nothing.
        if (selectionView != null)
        {
            ((SelectionViewImpl) selectionView).finishLoading();
            owner.view.onItemSelected(selectedId);
        }
    }
}
