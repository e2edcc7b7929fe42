/*
 * Casts to Number, takes its Int, and keeps the low 8 bits: 300 gives 44.
 */
package unnamed

internal object ToByteConverter : Function1<Any, Byte> {
    override fun invoke(value: Any): Byte {
        val rawValue = value as Number
        return rawValue.toInt().toByte()
    }
}
