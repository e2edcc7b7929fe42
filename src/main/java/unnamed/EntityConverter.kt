package unnamed

/**
 * Converts between a model and the entity that stores it in the local database.
 */
abstract class EntityConverter<M, E> {
    abstract fun toEntity(t: M?): E?

    abstract fun toModel(value: E): M?
}
