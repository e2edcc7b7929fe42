package unnamed

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dornelia.foody.nowmerchant.R
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.firebase.analytics.FirebaseAnalytics
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Small checks and conversions shared by the screens: empty tests, number parsing and formatting,
 * permissions, error codes.
 */
object AppUtils {
    /**
     * The step a booking's raw status shows as on the processing screen: 1 booked, 2 finding a
     * driver, 3 no driver found, 6 driver on the way to the pickup, 4 delivering, 5 delivered;
     * a finished booking keeps its own status.
     */
    @JvmStatic
    fun mapStatus(status: Int, orderType: Int): Int = when (status) {
        1, 16 -> 1
        2, 13 -> 2
        3 -> 3
        4, 5 -> 6
        7, 8, 10 -> 4
        9 -> 5
        else -> status
    }

    /**
     * Which of the express module's host apps this is: 4, the merchant app, whose bookings open the
     * merchant's processing screen once made.
     */
    @JvmStatic
    fun getAppType(): Int = APP_TYPE_MERCHANT

    const val APP_TYPE_MERCHANT = 4

    @JvmStatic
    fun getUserType(): Int = AppGraph.getInstance().getComponent().sessionProvider.get().userType

    /**
     * The express country the app serves, by the device's region: 2 Indonesia, 1 Vietnam (any
     * other region). Lists of Indonesia leave the secondary booking details out.
     */
    @JvmStatic
    fun getCountryId(): Int = if (java.util.Locale.getDefault().country.equals("ID", ignoreCase = true)) 2 else 1


    @JvmStatic
    fun isNotEmpty(items: Collection<*>?): Boolean = items != null && items.isNotEmpty()

    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !TextUtils.isEmpty(text)

    @JvmStatic
    fun isNotEmptyList(items: Collection<*>?): Boolean = isNotEmpty(items)

    @JvmStatic
    fun isValidList(items: Collection<*>?): Boolean = isNotEmpty(items)

    @JvmStatic
    fun hasItems(items: Collection<*>?): Boolean = isNotEmpty(items)

    @JvmStatic
    fun hasContent(items: Collection<*>?): Boolean = isNotEmpty(items)

    @JvmStatic
    fun isNonEmpty(text: CharSequence?): Boolean = !TextUtils.isEmpty(text)

    @JvmStatic
    fun hasText(text: CharSequence?): Boolean = !TextUtils.isEmpty(text)

    @JvmStatic
    fun isValidString(text: CharSequence?): Boolean = !TextUtils.isEmpty(text)

    @JvmStatic
    fun isNotBlank(text: CharSequence?): Boolean = text != null && text.isNotBlank()

    /**
     * A phone number has 8 to 15 digits, optionally after a leading "+".
     */
    @JvmStatic
    fun isValidPhone(phone: String?): Boolean {
        if (phone == null) {
            return false
        }
        val trimmed = phone.trim().removePrefix("+").replace(" ", "")
        return trimmed.length in 8..15 && trimmed.all { it.isDigit() }
    }

    @JvmStatic
    fun isValidActivity(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed

    /**
     * 0 for empty or unreadable text; grouping commas are ignored.
     */
    @JvmStatic
    fun parseDouble(text: String?): Double {
        if (text.isNullOrBlank()) {
            return 0.0
        }
        return text.replace(",", "").trim().toDoubleOrNull() ?: 0.0
    }

    @JvmStatic
    fun toInt(value: Number?): Int = value?.toInt() ?: 0

    /** The amount with its currency, e.g. "12,000đ". */
    @JvmStatic
    fun formatCurrency(value: Double): String = formatNumber(value) + "đ"

    /**
     * Grouped by thousands with at most two decimals, e.g. 12,345.5.
     */
    @JvmStatic
    fun formatNumber(value: Number): String =
        DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US)).format(value)

    /**
     * A badge count: the number itself up to 99, then "99+".
     */
    @JvmStatic
    fun formatCount(count: Int): String = if (count > 99) "99+" else count.toString()

    /**
     * At most one decimal, e.g. 2.35 as 2.4 and 3.0 as 3.
     */
    @JvmStatic
    fun formatDecimal(value: Double): String =
        DecimalFormat("#,##0.#", DecimalFormatSymbols(Locale.US)).format(value)

    @JvmStatic
    fun formatKm(value: Double): String = formatDecimal(value)

    @JvmStatic
    fun getDeviceId(): String = DeviceIdHolder.deviceId

    @JvmStatic
    fun getClientType(): Int = DeviceIdHolder.clientType

    @JvmStatic
    fun callPhone(context: Context?, phone: String?) {
        if (context != null) {
            DeviceIdHolder.callPhone(context, phone)
        }
    }

    /**
     * The phone number of a contact picked from the phone's contacts, or null when the uri gives
     * none.
     */
    @JvmStatic
    fun getPathFromUri(uri: Uri?, context: Context): String? {
        if (uri == null) {
            return null
        }
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
        return context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0) else null
        }
    }

    @JvmStatic
    fun hasLocationPermission(context: Context?): Boolean =
        context != null && (
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            )

    @JvmStatic
    fun hasPermissions(context: Context?, permissions: Array<String>): Boolean =
        context != null && permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    @JvmStatic
    fun hasContactPermission(context: Context?): Boolean =
        context != null &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED

    /**
     * Explains why the contacts are needed, then asks for them; the answer arrives in the
     * fragment's onRequestPermissionsResult under requestCode.
     */
    @JvmStatic
    fun requestPermissionWithRationale(fragment: Fragment, requestCode: Int, messageRes: Int) {
        val context = fragment.context ?: return
        AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                @Suppress("DEPRECATION")
                fragment.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), requestCode)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Explains the missing permission and offers the app's system settings page.
     */
    @JvmStatic
    fun showPermissionSettingsDialog(fragment: Fragment, requestCode: Int, messageRes: Int) {
        val context = fragment.context ?: return
        AlertDialog.Builder(context)
            .setMessage(messageRes)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                @Suppress("DEPRECATION")
                fragment.startActivityForResult(intent, requestCode)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /**
     * Whether the error carries the code; error may be any of the app's error types.
     */
    @JvmStatic
    fun hasErrorCode(error: Any?, code: String): Boolean = when (error) {
        is ErrorResponse -> error.hasErrorCode(code)
        is ApiError -> error.message == code || error.code.toString() == code
        is ErrorResponse2 -> error.errorMessage == code
        else -> false
    }

    @JvmStatic
    fun getErrorMessage(error: Any?): String? = when (error) {
        is ErrorResponse -> error.errorMessage
        is ApiError -> error.message
        is ErrorResponse2 -> error.errorMessage
        else -> null
    }

    @JvmStatic
    fun getBackgroundColor(context: Context): Int = ContextCompat.getColor(context, R.color.white)

    /**
     * The drawable drawn at the given size as a map marker icon.
     */
    @JvmStatic
    fun createMarkerIcon(drawable: Drawable, width: Int, height: Int): BitmapDescriptor {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Logs a click on the element with the given tracking id.
     */
    @JvmStatic
    fun trackClick(context: Context, elementId: String) {
        val params = Bundle()
        params.putString("element_id", elementId)
        FirebaseAnalytics.getInstance(context).logEvent("click", params)
    }

    /**
     * The app's night mode (AppCompatDelegate's MODE_NIGHT_* value).
     */
    @JvmStatic
    fun getSavedStateMode(): Int = androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()
}
