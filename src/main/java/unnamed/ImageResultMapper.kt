package unnamed

class ImageResultMapper(val outer: ItemRepositoryImpl, val imagesRequest: Array<nk7.b>, val referenceRequest: rk7, val typeRequest: rk7) : d97<String, Any> {
    /**
     * The incoming string and the three request parts go to uploadPhotos unchanged.
     */
    override fun apply(t: String): Any {
        return outer.service.uploadPhotos(t, imagesRequest, referenceRequest, typeRequest)
    }
}
