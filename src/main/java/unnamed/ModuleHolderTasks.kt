package unnamed

/**
 * Runs a use case of the express order detail screen into the given callback.
 */
fun <T, P> ModuleHolder.execute(useCase: BaseUseCase<T, P>, callback: BaseCallback<T>) {
    executeRequest(useCase, callback)
}
