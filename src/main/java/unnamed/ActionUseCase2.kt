package unnamed


import io.reactivex.Observable
class ActionUseCase2(val repository: UserDataSource) : UseCase<Unit>() {
    /**
     * Must be assigned before createObservable; the stream emits Unit.
     */
    lateinit var param: DeleteVoucherTemplateParam

    public override fun createObservable(): Observable<Unit>{

        return repository.deleteItem(param)
    }
}
