package unnamed

interface PageNameProvider {
    fun pageName(): String

    /**
     * A translucent page leaves the page below it visible; pages are opaque unless they say so.
     */
    fun isTransparent(): Boolean = false
}
