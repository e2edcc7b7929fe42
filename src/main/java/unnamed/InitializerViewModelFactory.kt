/*
 * Builds the requested ViewModel from the initializers whose class exactly equals the requested
 * one; subclasses and superclasses do not match.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(vararg val initializers: ViewModelInitializer<*>) :
        ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: T? = null
        // The last initializer registered for the class is used
        initializers.forEach {
            if (it.clazz == modelClass) {
                // Every matching initializer is invoked, not only the last, and a later null
                // result overwrites an earlier value.
                viewModel = it.initializer.invoke(extras) as? T
            }
        }
        // Throws when nothing matched, for example with an empty initializer list, or when the
        // last match produced null.
        return viewModel
                ?: throw IllegalArgumentException(
                        "No initializer set for given class ${modelClass.name}")
    }
}
