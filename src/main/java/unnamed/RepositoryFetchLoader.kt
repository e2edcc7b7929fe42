package unnamed

class RepositoryFetchLoader : UseCase<ReplyResponse> {
  /**
   * Must be assigned before load(), or reading it throws UninitializedPropertyAccessException.
   */
  lateinit var param: GetVoucherDetailParam
  val repository: UserDataSource

  override fun load(): t77<ReplyResponse> {
    return repository.fetchList(param)
  }

  constructor(repository: UserDataSource) {
    this.repository = repository
  }
}
