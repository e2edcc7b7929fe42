package unnamed

/**
 * Converter between a model and its stored entity whose entities are never null on the way back.
 */
abstract class BaseMapper<M, E> : EntityConverter<M, E>()
