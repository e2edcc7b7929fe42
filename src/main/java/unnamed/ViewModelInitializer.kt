package unnamed

/**
 * Pairs a ViewModel class with the function that builds it from an ak.
 */
class ViewModelInitializer<T : ViewModel>(
  val clazz: Class<T>,
  val initializer: (ak) -> T
)
