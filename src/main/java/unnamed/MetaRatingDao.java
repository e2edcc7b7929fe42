package unnamed;

/**
 * The express cache database's access to its metaRating and metaRatingDetail table(s); the database names it among its DAOs.
 */
public interface MetaRatingDao {
}
