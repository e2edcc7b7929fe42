package unnamed

class VoucherTemplateListUseCase(private val repository: UserDataSource) : UseCase<RatingResponse>() {
    lateinit var param: VoucherTemplateListParam

    /**
     * param must be set before building; lateinit access throws otherwise.
     */
    override fun buildObservable(): t77<RatingResponse> {
        return repository.fetchProfile(param)
    }
}
