package unnamed;

/**
 * Row model of the promotion lists; the layout id doubles as the adapter view type.
 */
public abstract class ListItem2 {
    public abstract int getLayoutId();
}
