/*
 * Sets extra only for non-empty input and returns the builder for chaining.
 */
package vallalio.apm.protocol

fun DataOuterClass.Metric.Builder.setExtraNotEmpty(extraArg: String?): DataOuterClass.Metric.Builder {
    if (!extraArg.isNullOrEmpty()) {
        setExtra(extraArg)
    }

    return this
}
