package unnamed


import io.reactivex.Observable
class CreateDishLoader(private val mDishRepository: MenuApi) : UseCase<DishData.Result>() {
    var mParams: DishData.Params? = null
    var isEditMode: Boolean = false

    /**
     * isEditMode decides between update and create. mParams is passed as-is, including null when
     * unset.
     */
    override fun createObservable(): Observable<DishData.Result> {
        return if (isEditMode) mDishRepository.updateDish(mParams) else mDishRepository.createDish(mParams)
    }
}
