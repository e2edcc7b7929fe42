package unnamed

internal object ErrorToFalseMapper3 : d97<Throwable, Boolean> {
  override fun apply(throwable: Throwable): Boolean {
    // Every error becomes false, so the stream continues with a value instead of failing.
    return false
  }
}
