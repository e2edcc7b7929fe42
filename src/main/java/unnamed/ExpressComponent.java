package unnamed;

/**
 * The express module's object graph as the booking screens see it: the use cases they build from it.
 */
public interface ExpressComponent {
    OrderLimitUseCase orderLimitUseCase();
}
