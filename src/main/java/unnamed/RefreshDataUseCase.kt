package unnamed


import io.reactivex.Observable
class RefreshDataUseCase(private val repository: ShopRepository) : UseCase<Unit>() {

    var enabled: Boolean = false

    override fun buildObservable(): Observable<Unit> {
        return repository.setOnlineStatus(enabled)
    }

}
