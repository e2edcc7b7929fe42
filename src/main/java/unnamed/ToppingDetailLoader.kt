package unnamed

import com.dornelia.foody.nowmerchant.menu.domain.model.Topping
import io.reactivex.Observable

class ToppingDetailLoader(
    private val repository: ToppingRepository
) : UseCase<Topping>() {

    /**
     * Set toppingId before load(); otherwise 0 is requested.
     */
    var toppingId: Long = 0

    override fun load(): Observable<Topping> {
        return repository.getDetailTopping(toppingId)
    }
}
