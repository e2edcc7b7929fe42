package unnamed

/**
 * Converter between a model and its stored entity; null maps to null both ways.
 */
abstract class BaseEntityMapper<M, E> {
    abstract fun toModel(entity: E?): M?

    abstract fun toEntity(model: M?): E?
}
