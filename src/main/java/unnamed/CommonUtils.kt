package unnamed

import android.os.Looper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CommonUtils {
    fun toPrintJsonString(value: Any?): String = GsonProvider.gson.toJson(value)

    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun checkMainThread(message: String) {
        check(Looper.getMainLooper() == Looper.myLooper()) { message }
    }

    @JvmStatic
    fun newCameraPosition(position: CameraPosition): CameraUpdate = CameraUpdateFactory.newCameraPosition(position)

    @JvmStatic
    fun inflateView(parent: ViewGroup, layout: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layout, root, attachToRoot)
}
