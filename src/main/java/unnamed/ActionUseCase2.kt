package unnamed

class ActionUseCase2(val repository: UserDataSource) : UseCase<Unit>() {
    /**
     * Must be assigned before createObservable; the stream emits Unit.
     */
    lateinit var param: DeleteVoucherTemplateParam

    public override fun createObservable(): t77<Unit>{

        return repository.deleteItem(param)
    }
}
