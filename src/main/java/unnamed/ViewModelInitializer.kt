/*
 * Pairs a ViewModel class with a function that builds it from CreationExtras.
 */
package unnamed

class ViewModelInitializer<T : androidx.lifecycle.ViewModel>(
  val clazz: Class<T>,
  val initializer: (androidx.lifecycle.viewmodel.CreationExtras) -> T
)
