/*
 * Builder pattern: Builder holds mutable settings that default to zero or null, and BuiltConfig
 * copies each one once in its constructor, so later changes to the builder do not alter a built
 * config. After building, only threshold and enabled can still change.
 */
package unnamed

class BuiltConfig(builder: Builder) {

    val width: Int = builder.width
    val height: Int = builder.height
    val columns: Int = builder.columns
    val rows: Int = builder.rows
    val mode: BookingTime? = builder.mode
    val scale: Double = builder.scale
    val quality: Int = builder.quality
    val layoutType: AddressRequest2? = builder.layoutType
    val theme: AddressRequest2? = builder.theme

    val source: PositionHolder? = builder.source
    /**
     * Not taken from the builder; every config starts disabled and is switched on only by
     * assigning it afterwards.
     */
    var enabled: Boolean = false

    val title: String? = builder.title
    val subtitle: String? = builder.subtitle
    val ratio: Double = builder.ratio
    var threshold: Double = builder.threshold
    val timeoutMillis: Long = builder.timeoutMillis

    class Builder {
        var width: Int = 0
        var height: Int = 0
        var columns: Int = 0
        var rows: Int = 0
        var layoutType: AddressRequest2? = null
        var theme: AddressRequest2? = null
        var mode: BookingTime? = null
        var title: String? = null
        var subtitle: String? = null
        var source: PositionHolder? = null
        var scale: Double = 0.0
        var ratio: Double = 0.0
        var quality = 0
        var threshold: Double = 0.0
        var timeoutMillis = 0L
    }

}
