package unnamed;

/**
 * The express cache database's access to its metadata table(s); the database names it among its DAOs.
 */
public interface MetaDataDao {
}
