package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import java.util.UUID

/**
 * The device's identity and what the device can do: its id, its client type, its built-in printer,
 * and the phone, clipboard and toast actions the screens start.
 */
object DeviceIdHolder {
    private const val PREFS_NAME = "device_identity"
    private const val KEY_DEVICE_ID = "device_id"
    private const val PRINTER_MANUFACTURER = "SUNMI"

    /**
     * The client type sent in the request headers: 1 for phones and tablets, 2 for devices with a
     * built-in printer.
     */
    const val CLIENT_TYPE_ANDROID: Int = 1
    const val CLIENT_TYPE_POS: Int = 2

    /**
     * The Android id, or a random id kept for this installation when the system gives none.
     */
    @get:SuppressLint("HardwareIds")
    val deviceId: String by lazy {
        val context = CoreApplication.getApp()
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        prefs.getString(KEY_DEVICE_ID, null) ?: run {
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val id = if (TextUtils.isEmpty(androidId)) UUID.randomUUID().toString() else androidId
            prefs.edit().putString(KEY_DEVICE_ID, id).apply()
            id
        }
    }

    val hasBuiltInPrinter: Boolean
        get() = Build.MANUFACTURER.equals(PRINTER_MANUFACTURER, ignoreCase = true)

    val isPrinterDevice: Boolean
        get() = hasBuiltInPrinter

    val printerAvailable: Boolean
        get() = hasBuiltInPrinter

    val clientType: Int
        get() = if (hasBuiltInPrinter) CLIENT_TYPE_POS else CLIENT_TYPE_ANDROID

    /**
     * Opens the dialer with the number filled in; nothing happens for an empty number.
     */
    fun callPhone(context: Context, phone: String?) {
        if (TextUtils.isEmpty(phone)) {
            return
        }
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone!!.trim()))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, phone, Toast.LENGTH_LONG).show()
        }
    }

    fun open(context: Context, phone: String?) = callPhone(context, phone)

    fun openContact(context: Context, phone: String?) = callPhone(context, phone)

    fun show(context: Context, text: CharSequence?) {
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show()
        }
    }

    fun copyToClipboard(context: Context, text: CharSequence?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
    }
}
