package unnamed

class ParamMappingFunction(
    private val token: TokenAuthenticatedService,
    private val param: RestaurantTimeSlot
) : d97<String, Any> {
    /**
     * Sends each string through the service with the same fixed param.
     */
    override fun apply(t: String): Any {
        return token.service.request(t, param)
    }
}
