package unnamed

object EventBus {
    private val sStream = xi7<Event>().d()

    @JvmStatic
    fun eventsOfType(type: Int): t77<Event> = sStream
        .filter { event: Event -> event.type == type }
        .subscribeOn(vi7.c)
        .observeOn(f87.a())

    @JvmStatic
    fun post(event: Event) {
        sStream.onNext(event)
    }
}
