package unnamed;

/**
 * The express cache database's access to its metaChatSuggestion table(s); the database names it among its DAOs.
 */
public interface ChatSuggestionDao {
}
