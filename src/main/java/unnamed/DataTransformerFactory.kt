package unnamed

import com.dornelia.foody.nowmerchant.menu.data.category.CategoryRepositoryImpl
import com.dornelia.foody.nowmerchant.menu.data.category.CategoryService
import javax.inject.Provider

class DataTransformerFactory(
    private val userRepositoryProvider: Provider<UserRepository>,
    private val categoryServiceProvider: Provider<CategoryService>
) : Provider<CategoryRepository> {

    /**
     * Builds a new category repository on each call from both providers' current values.
     */
    override fun get(): CategoryRepository =
        CategoryRepositoryImpl(userRepositoryProvider.get(), categoryServiceProvider.get())
}
