package unnamed

import com.google.android.gms.maps.GoogleMap

/**
 * Keeps the express maps that are on screen, so a screen that goes away leaves no marker or
 * listener behind on its map.
 */
class ExMapManager private constructor() {
    private val maps = LinkedHashSet<GoogleMap>()

    fun register(map: GoogleMap) {
        maps.add(map)
    }

    fun release(map: GoogleMap?) {
        if (map != null && maps.remove(map)) {
            map.setOnMapLoadedCallback(null)
            map.setOnCameraMoveStartedListener(null)
            map.setOnMarkerClickListener(null)
            map.clear()
        }
    }

    fun isRegistered(map: GoogleMap?): Boolean = map != null && maps.contains(map)

    companion object {
        private val instance = ExMapManager()

        @JvmStatic
        fun getInstance(): ExMapManager = instance
    }
}
