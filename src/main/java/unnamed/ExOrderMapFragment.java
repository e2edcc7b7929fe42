package unnamed;

/**
 * The map of the express order screen: it draws the trip between the two places of the order.
 */
public abstract class ExOrderMapFragment extends BaseMapFragment {

    public void showRoute(OrderPlace from, String fromText, OrderPlace to, String toText) {
        if (from.position != null && to.position != null) {
            showRoute(new DishInfoParcel(from.name, from.address, from.position), fromText,
                    new DishInfoParcel(to.name, to.address, to.position), toText);
        }
    }
}
