package unnamed

import com.dornelia.foody.nowmerchant.menu.data.category.CategoryService
import javax.inject.Provider

class MerchantSessionFactory(private val connectionProvider: Provider<ApiConnection>) : Provider<CategoryService> {

    /**
     * Category edits go through the merchant Retrofit of the shared ApiConnection.
     */
    override fun get(): CategoryService =
        connectionProvider.get().merchantRetrofit.create(CategoryService::class.java)
}
