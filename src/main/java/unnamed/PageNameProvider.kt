package unnamed

interface PageNameProvider {
    fun pageName(): String
}
