/*
 * Gson record of task type "block", carrying an id, a stack string and a watch interval.
 */
package unnamed
import com.google.gson.annotations.SerializedName


class BlockRecord() : TaskRecord("block") {
    @SerializedName("id")
    private var id: Long = -1

    @SerializedName("stack")
    private var stack: String? = null

    @SerializedName("watchInterval")
    private var watchInterval: Long = 0

    /**
     * The no-arg constructor leaves id at -1, stack null and watchInterval 0, while this
     * constructor sets all three.
     */
    constructor(id: Long, stack: String?, watchInterval: Long) : this() {
        this.id = id
        this.stack = stack
        this.watchInterval = watchInterval
    }
}
