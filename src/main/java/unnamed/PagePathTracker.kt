/*
 * Tags each tracked user action with path fields that link it to the page viewed before it, using
 * a bounded stack of viewed pages shared by all calls. A view event pushes a new node, or rolls
 * back to an earlier slot and marks a back move when the same node hash was seen before. A click
 * event is remembered so the next new view carries it as its pre-source. Every event gets lv_id,
 * pre_s, v_id and is_back written into its action JSON, and the state lasts until reset runs or a
 * limit forces one.
 */
package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import com.dalveren.shopeetracker.model.UserActionV3
import com.dalveren.shopeetracker.utils.GsonUtils
import java.util.LinkedHashMap
import java.util.UUID

internal object PagePathTracker {
    /**
     * Marker pre-source used when there is no earlier page, built once on first use with the same
     * marker text in all four fields.
     */
    private val firstPreSource: JsonObject by lazy {
        JsonObject().apply {
            addProperty("page_section", "PATH_ROOT_FIRST")
            addProperty("page_type", "PATH_ROOT_FIRST")
            addProperty("target_type", "PATH_ROOT_FIRST")
            addProperty("data", "PATH_ROOT_FIRST")
        }
    }

    /**
     * Viewed pages by position; entries above currentIndex can remain after a rollback and are
     * overwritten by the next new view.
     */
    private val pageStack = mutableListOf<UserPathNode>()

    /**
     * Maps a node's hash code to its slot in pageStack, so a repeated view can find where it was.
     */
    private val hashToPageIndex = mutableMapOf<Int, Int>()

    /**
     * Slot of the current page, or -1 when nothing has been viewed yet.
     */
    private var currentIndex = -1

    // Last clicked node, used as the pre-source of the next viewed page
    private var lastClickedPage: UserPathNode? = null

    /**
     * Clears all path state so the next view starts again from the root marker.
     */
    fun reset() {
        hashToPageIndex.clear()
        pageStack.clear()
        lastClickedPage = null
        currentIndex = -1
    }

    /**
     * Stamps a non-view action with the current page as its predecessor, falling back to the root
     * marker and is_back false when no page has been viewed; the action's own node id goes in
     * v_id.
     */
    private fun fillAction(
        userActionV3: UserActionV3,
        pageAction: UserPathNode,
        jsonObject: JsonObject
    ) {
        var preS: JsonElement = firstPreSource
        var preId = "PATH_ROOT_FIRST"

        val isBack = if (currentIndex != -1) {
            preId =
                pageStack[currentIndex].nodeId
            preS = pageStack[currentIndex].payload
            pageStack[currentIndex].isDirty
        } else {
            false
        }
        jsonObject.addProperty("is_back", isBack)
        jsonObject.addProperty("lv_id", preId)
        jsonObject.add("pre_s", preS)
        jsonObject.addProperty("v_id", pageAction.nodeId)
        userActionV3.action = GsonUtils.toJson(jsonObject, false)
    }

    fun trackAction(userActionV3: UserActionV3) {
        val jsonObject = GsonUtils.fromString(userActionV3.actionData)
        // The info.operation field picks the branch: view, click, or any other action.
        val operation = jsonObject["info"].asJsonObject["operation"].asString
        if (operation == "view") {
            val incomeNode = UserPathNode(jsonObject)
            val incomeNodeId = incomeNode.hashCode()
            // Start over when the index is past the end of the stack
            if (currentIndex >= pageStack.size) {
                reset()
            }

            // A repeat view rolls back. For example, with pages A, B and C at slots 0 to 2,
            // viewing A again drops the hash entries for slots 2, 1 and 0, keeps A's old payload,
            // marks A as a back move, sets currentIndex to 0 and registers A there again.
            if (hashToPageIndex.containsKey(incomeNodeId)) {
                //rollback
                hashToPageIndex[incomeNode.hashCode()]?.let { prevIndex ->
                    if (currentIndex < pageStack.size && prevIndex >= 0) {
                        if (currentIndex >= prevIndex) {
                            (currentIndex downTo prevIndex).forEach {
                                hashToPageIndex.remove(
                                    pageStack[it].hashCode()
                                )
                            }
                        }
                        incomeNode.payload = pageStack[prevIndex].payload
                        incomeNode.isDirty = true
                        currentIndex = prevIndex
                        pageStack[prevIndex] = incomeNode
                        hashToPageIndex[incomeNodeId] = currentIndex
                    } else {
                        reset()
                    }
                }
            } else {
                //new start
                if (pageStack.size >= 250) {
                    // The stack is capped at 250 entries; reaching the cap restarts the path,
                    // which also drops the last click.
                    reset()
                }
                val nodeId = incomeNode.hashCode()
                //Clear data to contain only necessary info
                val payload = lastClickedPage?.run {
                    // Only the click's id, page type, section and target type are carried forward.
                    JsonObject().apply {
                        addProperty("lc_id", this@run.nodeId)
                        addProperty("page_type", this@run.pageType)
                        addProperty("page_section", this@run.pageSection)
                        addProperty("target_type", this@run.targetType)
                    }
                } ?: if (currentIndex != -1) {
                    // With no preceding click, a page in the middle of the path gets an empty
                    // pre-source and the first page gets the root marker.
                    JsonObject()
                } else {
                    firstPreSource
                }
                incomeNode.payload = payload
                incomeNode.isDirty = false
                // After a rollback currentIndex can sit below the last slot, so the new page
                // overwrites the slot above it instead of growing the list.
                if (currentIndex >= pageStack.size - 1) {
                    pageStack.add(incomeNode)
                } else {
                    pageStack[currentIndex + 1] = incomeNode
                }

                currentIndex += 1
                hashToPageIndex[nodeId] = currentIndex
            }

            // The predecessor is the slot just below the current one, or the root marker for slot
            // 0.
            val pre_id = if (currentIndex != 0) {
                pageStack[currentIndex - 1].nodeId
            } else {
                "PATH_ROOT_FIRST"
            }
            jsonObject.addProperty("lv_id", pre_id)
            jsonObject.add("pre_s", incomeNode.payload)
            jsonObject.addProperty("v_id", incomeNode.nodeId)
            jsonObject.addProperty("is_back", incomeNode.isDirty)

            userActionV3.action = GsonUtils.toJson(jsonObject, false)
            // A click applies only to the view that follows it.
            lastClickedPage = null
        } else {
            val operation = jsonObject["info"].asJsonObject["operation"].asString
            if (operation == "click") {
                val incomeNode = UserPathNode(jsonObject)
                // The click is stamped against the current page, then stored so the next new view
                // uses it as its pre-source.
                fillAction(userActionV3, incomeNode, jsonObject)
                lastClickedPage = incomeNode
            } else {
                // Other actions get a fresh id made of a random UUID plus the current time in
                // milliseconds, and their predecessor fields come from the current page as in
                // fillAction.
                val targetType = UUID.randomUUID().toString() + System.currentTimeMillis().toString()
                val payload = LinkedTreeMap<String, JsonElement>()
                val target = jsonObject["info"].asJsonObject
                val type = target["page_type"]?.asString
                val section = target["page_section"]?.asString
                val dataField = target["target_type"]?.asString
                val dataObject = target["data"]
                if (dataObject is JsonObject) {
                    // Copy the data entries except "view_common"
                    val dataMap = LinkedHashMap<String, JsonElement>()
                    for (d in dataObject.asJsonObject.entrySet()) {
                        if (d.key != "view_common") {
                            dataMap[d.key] = d.value
                        }
                    }
                }
                val preS: JsonElement
                val preId: String
                val isBack: Boolean
                if (currentIndex != -1) {
                    preId =
                        pageStack[currentIndex].nodeId
                    preS = pageStack[currentIndex].payload
                    isBack = pageStack[currentIndex].isDirty
                } else {
                    preId =
                        "PATH_ROOT_FIRST"
                    preS = firstPreSource
                    isBack = false
                }
                jsonObject.addProperty("is_back", isBack)
                jsonObject.addProperty("lv_id", preId)
                jsonObject.add("pre_s", preS)
                jsonObject.addProperty("v_id", targetType)
                userActionV3.action = GsonUtils.toJson(jsonObject, false)
            }
        }
    }
}
