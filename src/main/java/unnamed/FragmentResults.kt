package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment

fun Fragment?.deliverResult(requestCode: Int, resultCode: Int, data: Intent?) {
    this?.onActivityResult(requestCode, resultCode, data)
}
