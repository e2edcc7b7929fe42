package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CommonUtils {
    fun toPrintJsonString(value: Any?): String = GsonProvider.gson.toJson(value)

    @JvmStatic
    fun inflateView(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
}
