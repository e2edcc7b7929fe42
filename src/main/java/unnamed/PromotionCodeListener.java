package unnamed;

/**
 * Receives the actions of a promotion code row.
 */
public interface PromotionCodeListener {
}
