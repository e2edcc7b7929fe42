package unnamed

/**
 * Turns any error into false, whatever the throwable's type.
 */
object FalseOnErrorMapper : d97<Throwable, Boolean> {
        override fun apply(throwable: Throwable): Boolean {
            return false
        }
    }
