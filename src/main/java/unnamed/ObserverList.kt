package unnamed

/**
 * Observers of one kind of event: each is a function taking the event.
 */
class ObserverList<T> : ListenerRegistry<(T) -> Unit>()
