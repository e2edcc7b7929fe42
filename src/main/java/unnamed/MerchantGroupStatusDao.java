package unnamed;

/**
 * The express cache database's access to its metaMerchantGroupStatus and metaMerchantGroupChildStatus table(s); the database names it among its DAOs.
 */
public interface MerchantGroupStatusDao {
}
