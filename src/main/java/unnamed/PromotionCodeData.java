package unnamed;

/**
 * Data shown by a promotion code row.
 */
public class PromotionCodeData {
}
