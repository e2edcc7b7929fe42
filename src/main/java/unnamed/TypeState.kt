package unnamed

/**
 * Both fields default to 1, and no code here assigns them again.
 */
class TypeState {

    @oi2("type")
    private var type: Int = 1
    @oi2("state")
    private var state: Int = 1

    fun getType(): Int {
        return type
    }

    fun getState(): Int {
        return state
    }

}
