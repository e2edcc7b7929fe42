/*
 * Top-level Kotlin extension and helper functions cover view and keyboard handling, RecyclerView
 * setup, fragment transactions, string cleanup, number and currency formatting, and SHA and AES
 * hashing and encryption. The UIUtils object at the end re-exposes them as @JvmStatic methods so
 * Java callers can use them as plain statics. The parsing helpers don't throw on bad numbers; they
 * fall back to zero. The formatting helpers chain parse, then cap or floor, then NumberFormatUtils
 * grouped output, and append "đ" where a currency string is wanted. Several helpers read the
 * shared CoreApplication instance instead of a passed Context, so they need the application to
 * exist first.
 */
package unnamed


import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import com.dornelia.foody.nowmerchant.core.ui.calendar.CalendarActivity
import com.dornelia.foody.nowmerchant.R
import android.widget.ImageView
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.Normalizer
import java.util.Date
import java.util.Random
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.floor

/**
 * Integer.parseInt throws NumberFormatException for null, empty or non-numeric input, so "12"
 * gives 12, while null, "" or "1.5" are logged and give 0.
 */
fun String?.parseIntOrZero(): Int {
    return try {
        Integer.parseInt(this)
    } catch (e: NumberFormatException) {
        AppLogger.logInfo("UIUtils", IntParseFailure(e))
        0
    }
}

/**
 * Keeps the trailing length characters, so "abcdef" with 3 gives "def". Null, empty, or a string
 * no longer than length comes back unchanged.
 */
fun String?.lastChars(length: Int): String? {
    return if (!TextUtils.isEmpty(this) && this!!.length > length) {
        this.substring(this.length - length)
    } else this
}

fun Bundle.getLongArrayOrDefault(key: String?, default: LongArray): LongArray {
    return getLongArray(key) ?: default
}

fun Context.getPrimaryColor(): Int {
    val typedValue = TypedValue()
    val arr = obtainStyledAttributes(typedValue.data, intArrayOf(R.attr.colorPrimary))
    // Index 0 matches the single attribute requested, and 0 is returned when it doesn't resolve to
    // a color.
    val primary = arr.getColor(0, 0)
    // The TypedArray must be recycled after use, so the color is read out before this call.
    arr.recycle()
    return primary
}

fun randomString(length: Int): String {
    // Each of the length draws picks one of the 36 characters with nextInt(36), so length 8 yields
    // eight digits or lowercase letters, with SecureRandom supplying the draws.
    val random: Random = SecureRandom()
    val builder = StringBuilder(length)
    for (i in 0 until length) {
        builder.append("0123456789qwertyuiopasdfghjklzxcvbnm"[random.nextInt(36)])
    }
    return builder.toString()
}


fun Activity.applyStatusBarColor() {
    // On API 23 and above the bar is set to white. SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is OR-ed into
    // the existing flags, so status icons draw dark and the other visibility flags are kept. Older
    // versions lack that flag, so they get a separate background color instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val window = window
        val decorView = window.decorView
        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        val lFlags = decorView.systemUiVisibility
        decorView.systemUiVisibility = lFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        val window = window
        window.statusBarColor = ContextCompat.getColor(this, R.color.color_low_os_status_background)
    }
}




fun View?.showKeyboard() {
    // A null view, a missing context or a service that isn't an InputMethodManager all fall
    // through the safe calls and do nothing. Flags 0 requests no extra show options.
    val inputMethodManager = this?.context?.getSystemService(Context.INPUT_METHOD_SERVICE)
    (inputMethodManager as? InputMethodManager)?.showSoftInput(this, 0)
}

fun View?.hideKeyboard() {
    if (this == null) return
    val context = context ?: return
    // A view not attached to a window has no token, so hiding is skipped rather than handing null
    // to the manager.
    val windowToken: IBinder = windowToken ?: return
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE)
    (inputMethodManager as? InputMethodManager)?.hideSoftInputFromWindow(windowToken, 0)
}

fun ViewGroup.inflateView(@LayoutRes layoutRes: Int): View {
    // Passing the parent with attachToRoot false lets the layout root pick up the parent's
    // LayoutParams. The caller, such as a RecyclerView adapter, still attaches the view itself.
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}

fun RecyclerView.setHorizontalLayout(context: Context) {
    // The cast fails if itemAnimator is null or not a SimpleItemAnimator. Turning off change
    // animations makes notifyItemChanged rebind in place without the cross-fade.
    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

fun RecyclerView.setVerticalLayout(context: Context) {
    // Same as the horizontal setup apart from orientation, and neither layout is reversed.
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
}

fun Fragment.openInChrome(url: String) {
    Intent(
        Intent.ACTION_VIEW,
        Uri.parse(url)
    ).apply {
        // try Chrome app
        `package` = "com.android.chrome"
        // Pinning the Chrome package makes startActivity throw when Chrome can't take the intent.
        // The catch then clears the package and retries, so any app handling ACTION_VIEW opens the
        // link. A second failure is dropped silently.
        try {
            startActivity(this)
        } catch (ex: Throwable) {
            // default fallback
            `package` = null
            try {
                startActivity(this)
            } catch (ignored: Throwable) {
                // no app can handle the link
            }
        }
    }
}

fun Int?.orZero() = this ?: 0

fun Long?.orZero() = this ?: 0L

fun String?.removeDiacritics(keepCapitalLetters: Boolean): String? {
    // Null and empty input are returned as given, so non-null input always gives non-null output.
    if (TextUtils.isEmpty(this)) {
        return this
    }

    // NFD splits accented letters into a base letter plus combining marks, which the regex then
    // strips. "đ" and "Đ" have no decomposition, so they are replaced by hand. "Đà Nẵng" gives "Da
    // Nang" when capitals are kept and "da nang" otherwise; in that case lowercase turns "Đ" into
    // "đ" before the replace.
    val normalizer = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern = Pattern.compile("\\p{InCombiningDiacriticalMarks}+")
    return if (keepCapitalLetters)
        pattern.matcher(normalizer).replaceAll("")
            .replace("đ", "d")
            .replace("Đ", "D")
    else
        pattern.matcher(normalizer).replaceAll("").lowercase()
            .replace("đ", "d")
}

fun String?.parseCurrency(): Double {
    return try {
        // "1,250đ " becomes 1250.0 after trimming and removing the dong sign and the thousands
        // commas. Null hits the !! and, like any unparsable text, is caught and yields 0.0.
        this!!.trim().replace("đ", "").replace(",", "").toDouble()
    } catch (e: Exception) {
        0.0
    }
}

fun String?.removeDong(): String? {
    // Null and "" are returned as they are; otherwise every "đ" is removed, so "50,000đ" gives
    // "50,000".
    return if (TextUtils.isEmpty(this)) {
        this
    } else {
        this!!.replace("đ", "")
    }
}

fun Fragment.setResultAndFinish(data: Bundle) {
    // requireActivity throws if the fragment isn't attached. The bundle reaches the previous
    // screen as the result Intent's extras with RESULT_OK, and finish ends the whole host
    // activity, not just this fragment.
    val preAc = requireActivity()
    val intent = Intent().apply {
        putExtras(data)
    }
    preAc.setResult(Activity.RESULT_OK, intent)
    preAc.finish()
}



fun WalletActionListener.openDialog(dialogFactoryName: String, target: TrackingEntity, params: Bundle? = null) {
    this.openDialog(dialogFactoryName, target, null)
}

fun RecyclerView.ViewHolder.getHolderColor(@ColorRes color: Int): Int {
    return ContextCompat.getColor(itemView.context, color)
}

fun RecyclerView.ViewHolder.getHolderDrawable(@DrawableRes drawable: Int): Drawable {
    // The !! turns a drawable that can't be resolved into a NullPointerException instead of a null
    // return.
    return ContextCompat.getDrawable(itemView.context, drawable)!!
}


fun RecyclerView.ViewHolder.getHolderDimenPixelSize(@DimenRes resourceId: Int): Int {
    return itemView.context.resources.getDimensionPixelSize(resourceId)
}

fun RecyclerView.ViewHolder.getHolderString(@StringRes strId: Int): String {
    return itemView.context.getString(strId)
}

fun RecyclerView.ViewHolder.getHolderString(@StringRes stringRes: Int, vararg formatArgs: Any): String {
    return itemView.context.getString(stringRes, *formatArgs)
}

fun RecyclerView.ViewHolder.getHolderStringFormatted(@StringRes stringRes: Int, vararg formatArgs: Any): String {
    return itemView.context.getString(stringRes, *formatArgs)
}

fun View.getViewString(@StringRes stringRes: Int): String {
    return this.context.getString(stringRes)
}

fun View.getViewDimenPixelSize(@DimenRes resourceId: Int): Int {
    return this.context.resources.getDimensionPixelSize(resourceId)
}

fun Fragment.handleBackPress() {
    // The isAdded check skips the call when the fragment has no host activity to forward the back
    // press to.
    if (isAdded) {
        activity?.onBackPressed()
    }
}


/**
 * Subscription work runs on the io pool and items are delivered on the Android main thread, so
 * subscribers may touch views.
 */
fun <T> Observable<T>.applyIoSchedulers(): Observable<T> = this
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())

fun TextView.setStartDrawable(drawResId: Int) {
    // Relative variant: start and end follow layout direction, so in right-to-left layouts the
    // start drawable sits on the right. A 0 in a slot means no drawable there.
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawResId, 0, 0, 0)
}

 fun TextView.setEndDrawable(drawResId: Int) {
    this.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawResId, 0)
}

/**
 * The error message is null when reply is null, and result is carried over as is.
 */
fun <T : ErrorResponse2> BaseResponse<T>.mapToVm() =
    ErrorResponse(
        this.result,
        this.reply?.errorMessage
    )

fun BaseDateRange.toDateList(): List<Date> {
    // startDate and endDate are seconds, and multiplying by 1000L gives milliseconds. The range
    // then steps one day (86,400,000 ms), so 0 to 172800 yields three dates at 0, 1 and 2 days.
    // The end is included only when it lands on a whole-day step, and a start after the end gives
    // an empty list.
    return (startDate * 1000L..endDate * 1000L step 86400000L).map {
        Date(it)
    }
}

/**
 * @return an empty string when the value is not positive
 */
fun Double.formatDoubleOrEmpty(): String {
    return if (this > 0) formatDouble(this) else ""
}

fun String?.formatStringOrEmpty(): String {
    // Commas are stripped before parsing, so "1,500" parses to 1500.0 and is reformatted. Null,
    // unparsable or non-positive input gives "".
    return this?.replace(",", "")?.parseDoubleOrZero()?.formatDoubleOrEmpty() ?: ""
}

/**
 * @return an empty string when the capped value is not positive
 */
fun String.formatCappedValue(max: Double): String {
    // With max 1500.0, "2,000" parses to 2000.0 and is capped to 1500.0 before formatting.
    val parsed = this.replace(",", "").parseDoubleOrZero()
    val capped = if (parsed > max) max else parsed
    return if (capped > 0) {
        NumberFormatUtils.getGroupedFormat(true).format(capped)
    } else ""
}
fun formatInt(number: Int): String {
    return NumberFormatUtils.getGroupedFormat(true).format(number)
}

@JvmName("formatIntValue")
fun Int.formatInt(): String = formatInt(this)

fun formatLong(number: Long): String {
    return NumberFormatUtils.getGroupedFormat(true).format(number)
}

fun formatDouble(number: Double): String {
    return NumberFormatUtils.getGroupedFormat(true).format(number)
}

fun String.formatParsedString(): String {
    // Unparsable text is formatted as zero rather than failing, since parseDoubleOrZero falls back
    // to 0.0.
    return formatDouble(this.replace(",", "").parseDoubleOrZero())
}

fun formatIntWithDong(number: Int): String {
    return formatInt(number) + "đ"
}

fun formatLongWithDong(number: Long): String {
    return formatLong(number) + "đ"
}

fun zeroCurrency() = "0đ"

fun Double.formatFloorWithDong(): String {
    // floor drops the fraction before formatting, so 1999.7 is formatted as 1999 and -0.5 as -1.
    return formatDouble(floor(this)) + "đ"
}

fun String.parseDoubleOrZero(): Double {
    return try {
        this.toDouble()
    } catch (e: NumberFormatException) {
        AppLogger.logInfo("UIUtils", DoubleParseFailure(e))
        0.0
    }
}

fun String?.emptyToNull(): String? {
    return if (this.isNullOrEmpty()) null else this
}

fun dpToPx(dp: Float): Float {
    // Scales by the application's display density, so 8f at density 2.0 gives 16f.
    return dp * CoreApplication.getInstance().resources.displayMetrics.density
}


fun Int.formatMinutesToHours(): String {
    // The receiver is treated as seconds: dividing by 60 gives whole minutes, which are split into
    // hours and remaining minutes and zero-padded. So 5400 gives "01:30", 59 gives "00:00", and
    // hours aren't wrapped (360000 gives "100:00").
    var input = this
    input /= 60
    val hour = input / 60
    val minutes = input % 60
    return "${hour.toString().padStart(2, '0')}:${minutes.toString().padStart(2, '0')}"
}

fun formatCount(count: Int): String {
    return when {
        // Values below 100, negatives included, print as digits, while 100 and above use the
        // fd_over_count string.
        count < 100 -> count.toString()
        else -> CoreApplication.getInstance().getString(com.dornelia.foody.nowmerchant.R.string.fd_over_count)
    }
}

fun Fragment.restoreDateFilter(dateFilter: TextView, from: Date, to: Date, intent: Intent) {

    // The caller's Date objects are changed in place. A missing or non-Date extra falls back to
    // the current time, so with no extras both ends become now before the label is formatted.
    from.time = (intent.getSerializableExtra("current_day_from") as? Date)?.time
            ?: Date().time
    to.time = (intent.getSerializableExtra("current_day_to") as? Date)?.time
            ?: Date().time
    dateFilter.text = AppDateFormatter.formatDateRange(requireContext(), from, to)

}

fun BasePresenterFragment<*>.updateEmptyState(data: List<*>) {
    if (data.isNotEmpty())
        hideEmptyView()
    else
        showEmptyView()
}

fun Fragment.replaceFragment(frameId: Int, fragment: Fragment, fragmentTag: String = fragment.javaClass.name, shouldAddToBackStack: Boolean = true) {
    val manager: FragmentManager = childFragmentManager
    val transaction = manager.beginTransaction().apply {
        // Fade animations apply to enter and exit, but the pop animations are 0, so back-stack
        // pops aren't animated.
        setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, 0, 0)
    }
    // Every other child that isn't already detached is detached in this same transaction. Only the
    // target stays attached, and the others keep their instances for a later reattach.
    for (savedFragment in manager.fragments) {
        if (savedFragment.tag != fragmentTag && !savedFragment.isDetached) {
            transaction.detach(savedFragment)
        }
    }
    val savedFragment = manager.findFragmentByTag(fragmentTag)
    // If a fragment with this tag already exists, it is reattached and committed without touching
    // the back stack. commitAllowingStateLoss returns an Int, so the elvis branch runs only when
    // no tagged fragment exists. That branch adds the new fragment and records it on the back
    // stack when asked. Both commits are allowed after state is saved.
    savedFragment?.let(transaction::attach)?.commitAllowingStateLoss() ?: transaction.add(frameId, fragment, fragmentTag).run {
        if (shouldAddToBackStack) addToBackStack(fragmentTag) else this
    }.commitAllowingStateLoss()
}

fun Fragment.addFragment(fragment: Fragment, @IdRes frameId: Int = android.R.id.content, fragmentTag: String = fragment.javaClass.name) {
    // The calling fragment is detached and the new one added in one back-stack entry. Popping that
    // entry therefore removes the new fragment and reattaches this one.
    parentFragmentManager
            .beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            .detach(this)
            .add(frameId, fragment, fragmentTag)
            .addToBackStack(fragmentTag)
            .commitAllowingStateLoss()
}

fun encryptAesWithSalt(keyPrefix: String, aesSalt: String, keySuffix: String?, target: String): String {
    // The key is built in stages. First comes SHA-1 of keySuffix followed by keyPrefix, as 40 hex
    // characters. That is combined with aesSalt through CommonUtils2.concat2, and SHA-256 of the
    // result gives 32 bytes used as an AES-256 key. A null keySuffix is concatenated as the text
    // "null".
    val encodedKey = (keySuffix + keyPrefix).sha1().bytesToHex()
    val encodedMoreSalt = CommonUtils2.concat2(encodedKey, aesSalt)
    val parsed = MessageDigest.getInstance("SHA-256").digest(encodedMoreSalt.toByteArray(StandardCharsets.UTF_8))
    val  keySpec = SecretKeySpec(parsed, "AES")
    val iv = ByteArray(16)
    val ivSpec = IvParameterSpec(iv)
    val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
    // The plaintext is encoded as UTF-8, and the ciphertext is returned as lowercase hex, two
    // characters per byte.
    val encrypted = cipher.doFinal(target.toByteArray(StandardCharsets.UTF_8))
    return encrypted.bytesToHex()
}

fun encryptAes(keySuffix: String, aesSalt: String, target: String): String {
    // Same pipeline as encryptAesWithSalt, except the SHA-1 input is target followed by keySuffix,
    // so the key depends on the text being encrypted.
    val encodedKey = (target + keySuffix).sha1().bytesToHex()
    val encodedMoreSalt = CommonUtils2.concat2(encodedKey, aesSalt)
    val parsed = MessageDigest.getInstance("SHA-256").digest(encodedMoreSalt.toByteArray(StandardCharsets.UTF_8))
    val keySpec = SecretKeySpec(parsed, "AES")
    val iv = ByteArray(16)
    val ivSpec = IvParameterSpec(iv)
    val cipher = Cipher.getInstance("AES/CBC/PKCS7PADDING")
    cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
    val encrypted = cipher.doFinal(target.toByteArray(StandardCharsets.UTF_8))
    return encrypted.bytesToHex()
}

fun String.sha1(): ByteArray {
    // Produces the 20-byte SHA-1 digest of the string's UTF-8 bytes.
    val mDigest = MessageDigest.getInstance("SHA-1")
    val s = toByteArray(StandardCharsets.UTF_8)
    mDigest.update(s, 0, s.size)
    return mDigest.digest()
}

fun ByteArray.bytesToHex(): String {
    val sb = StringBuilder(size * 2)
    // %02x on a Byte prints its unsigned value, so -1 becomes "ff" and 10 becomes "0a". The result
    // is always twice the array length, such as 40 characters for a SHA-1 digest.
    for (b in this) sb.append(String.format("%02x", b))
    return sb.toString()
}

fun Fragment.openCalendar(initStart: Long, initEnd: Long, minDate: Long, maxDate: Long, allowMultiDay: Boolean, isCalendarInline: Boolean) {
    // maxDate is moved one day later (AlarmManager.INTERVAL_DAY, 86,400,000 ms) before being
    // handed over. The picked result comes back to this fragment's onActivityResult with request
    // code 7.
    startActivityForResult(CalendarActivity.createIntent(
            requireActivity(),
            Date(minDate),
            Date(maxDate + AlarmManager.INTERVAL_DAY),
            Date(initStart),
            Date(initEnd),
            allowMultiDay,
            isCalendarInline), 7)
}
fun showToast(@StringRes resId: Int) {
    val context = CoreApplication.getInstance()
    val toast = Toast.makeText(context, context?.resources?.getText(resId), Toast.LENGTH_SHORT)
    // Only on API 25 (N_MR1), reflection reaches the toast's internal mTN object and wraps its
    // mHandler in SafeToastHandler. If those fields are missing or inaccessible, the exception is
    // logged and the toast is still shown unchanged.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
        try {
            val mTNField = Toast::class.java.getDeclaredField("mTN")
            mTNField.isAccessible = true
            val mTN = mTNField[toast]
            val mHandlerField = mTNField.type.getDeclaredField("mHandler")
            mHandlerField.isAccessible = true
            val handler = mHandlerField[mTN] as Handler
            mHandlerField[mTN] = SafeToastHandler(handler)
        } catch (e: Exception) {
            ErrorLogger.logMessage(e, "ToastCompat hook failed")
        }
    }
    toast.show()
}

fun Fragment.getAppComponent(): String {
    // The cast throws ClassCastException unless the application object is a CoreApplication, and
    // requireActivity throws when the fragment is detached.
    val isApp: CoreApplication = requireActivity().applicationContext as CoreApplication
    return isApp.hotlineNumber
}

fun getUnitSuffix(num: Float): String {
    return when {
        // Only exact matches choose "B" or "M"; any other value, 2,000,000 included, gives "K".
        num == 1000000000F -> "B"
        num == 1000000F -> "M"
        else -> "K"
    }
}
fun getUnitDivisor(num: Float):Float{
    return when {
        // The thresholds are strict, so 2,500,000 gives 1,000,000, while exactly 1,000,000 falls
        // through to 1000.
        num > 1000000000F -> 1000000000F
        num > 1000000F -> 1000000F
        else -> 1000F
    }
}

fun Fragment.getFragmentThemeColor(@ColorRes color: Int): Int {
    return ContextCompat.getColor(requireContext(), color)
}

object UIUtils {

    @JvmStatic
    fun parseIntOrZero(value: String?): Int = value.parseIntOrZero()

    @JvmStatic
    fun lastChars(value: String?, length: Int): String? = value.lastChars(length)

    @JvmStatic
    fun getLongArrayOrDefault(bundle: Bundle, key: String?, default: LongArray): LongArray = bundle.getLongArrayOrDefault(key, default)

    @JvmStatic
    fun getPrimaryColor(context: Context): Int = context.getPrimaryColor()

    @JvmStatic
    fun randomAlphanumeric(length: Int): String = randomString(length)

    @JvmStatic
    fun applyStatusBarColor(activity: Activity) = activity.applyStatusBarColor()

    @JvmStatic
    fun showKeyboard(view: View?) = view.showKeyboard()

    @JvmStatic
    fun hideKeyboard(view: View?) = view.hideKeyboard()

    @JvmStatic
    fun inflateView(parent: ViewGroup, @LayoutRes layoutRes: Int): View = parent.inflateView(layoutRes)

    @JvmStatic
    fun setHorizontalLayout(recyclerView: RecyclerView, context: Context) = recyclerView.setHorizontalLayout(context)

    @JvmStatic
    fun setVerticalLayout(recyclerView: RecyclerView, context: Context) = recyclerView.setVerticalLayout(context)

    @JvmStatic
    fun initRecyclerView(recyclerView: RecyclerView, context: Context) = recyclerView.setVerticalLayout(context)

    @JvmStatic
    fun openInChrome(fragment: Fragment, url: String) = fragment.openInChrome(url)

    @JvmStatic
    fun orZero(value: Int?): Int = value.orZero()

    @JvmStatic
    fun orZero(value: Long?): Long = value.orZero()

    @JvmStatic
    fun intOrZero(value: Int?): Int = value.orZero()

    @JvmStatic
    fun long0(value: Long?): Long = value.orZero()

    /**
     * The !! holds because removeDiacritics returns non-null for any non-null input.
     */
    @JvmStatic
    fun removeAccent(value: String, keepCapitalLetters: Boolean): String = value.removeDiacritics(keepCapitalLetters)!!

    @JvmStatic
    fun removeAccents(value: String?, keepCapitalLetters: Boolean): String? = value.removeDiacritics(keepCapitalLetters)

    /**
     * Trims first, so "  " and "" both become null, and " ab " becomes "ab".
     */
    @JvmStatic
    fun normalizeInput(value: String?): String? = value?.trim().emptyToNull()

    @JvmStatic
    fun parseCurrency(value: String?): Double = value.parseCurrency()

    /**
     * Null input maps to 0.0 here, unlike parseDoubleOrZero below, which requires non-null.
     */
    @JvmStatic
    fun parseDouble(value: String?): Double = value?.parseDoubleOrZero() ?: 0.0

    @JvmStatic
    fun toDoubleOrZero(value: String?): Double = value?.parseDoubleOrZero() ?: 0.0

    @JvmStatic
    fun parseDoubleOrZero(value: String): Double = value.parseDoubleOrZero()

    @JvmStatic
    fun setResultAndFinish(fragment: Fragment, data: Bundle) = fragment.setResultAndFinish(data)

    @JvmStatic
    fun getHolderColor(holder: RecyclerView.ViewHolder, @ColorRes color: Int): Int = holder.getHolderColor(color)

    @JvmStatic
    fun getHolderDrawable(holder: RecyclerView.ViewHolder, @DrawableRes drawable: Int): Drawable = holder.getHolderDrawable(drawable)

    @JvmStatic
    fun getHolderDimenPixelSize(holder: RecyclerView.ViewHolder, @DimenRes resourceId: Int): Int = holder.getHolderDimenPixelSize(resourceId)

    @JvmStatic
    fun getDimenPixelSize(holder: RecyclerView.ViewHolder, @DimenRes resourceId: Int): Int = holder.getHolderDimenPixelSize(resourceId)

    @JvmStatic
    fun getHolderString(holder: RecyclerView.ViewHolder, @StringRes stringRes: Int): String = holder.getHolderString(stringRes)

    @JvmStatic
    fun getHolderStringFormatted(holder: RecyclerView.ViewHolder, @StringRes stringRes: Int, vararg formatArgs: Any): String =
        holder.getHolderStringFormatted(stringRes, *formatArgs)

    @JvmStatic
    fun getViewString(view: View, @StringRes stringRes: Int): String = view.getViewString(stringRes)

    @JvmStatic
    fun handleBackPress(fragment: Fragment) = fragment.handleBackPress()

    @JvmStatic
    fun navigateBack(fragment: Fragment) = fragment.handleBackPress()

    /**
     * Null and empty lists give "", and ["08:00", "10:00"] gives "08:00 - 10:00".
     */
    @JvmStatic
    fun formatTimeRange(timeRange: List<String>?): String = timeRange.orEmpty().joinToString(" - ")

    @JvmStatic
    fun popFragment(fragment: Fragment) = fragment.handleBackPress()

    @JvmStatic
    fun closeFragment(fragment: Fragment) = fragment.handleBackPress()

    @JvmStatic
    fun setStartDrawable(textView: TextView, drawResId: Int) = textView.setStartDrawable(drawResId)

    @JvmStatic
    fun setEndDrawable(textView: TextView, drawResId: Int) = textView.setEndDrawable(drawResId)

    @JvmStatic
    fun setDrawable(imageView: ImageView, @DrawableRes drawResId: Int) = imageView.setImageResource(drawResId)

    fun setDrawable(textView: TextView, @DrawableRes drawResId: Int) = textView.setEndDrawable(drawResId)

    /**
     * The reply is cast safely, so any reply that isn't an ErrorResponse2 yields a null message.
     */
    @JvmStatic
    fun mapToVm(response: BaseResponse<*>) =
        ErrorResponse(response.result, (response.reply as? ErrorResponse2)?.errorMessage)

    @JvmStatic
    fun createError(response: BaseResponse<*>): Throwable = RuntimeException(response.result)

    @JvmStatic
    fun toDateList(range: BaseDateRange): List<Date> = range.toDateList()

    @JvmStatic
    fun formatDoubleOrEmpty(value: Double): String = value.formatDoubleOrEmpty()

    @JvmStatic
    fun formatStringOrEmpty(value: String?): String = value.formatStringOrEmpty()

    @JvmStatic
    fun formatCappedValue(value: String, max: Double): String = value.formatCappedValue(max)

    @JvmStatic
    fun formatInt(number: Int): String = unnamed.formatInt(number)

    @JvmStatic
    fun formatLong(number: Long): String = unnamed.formatLong(number)

    @JvmStatic
    fun formatMoney(number: Long): String = unnamed.formatLong(number)

    @JvmStatic
    fun formatDouble(number: Double): String = unnamed.formatDouble(number)

    @JvmStatic
    fun formatParsedString(value: String): String = value.formatParsedString()

    @JvmStatic
    fun formatIntWithDong(number: Int): String = unnamed.formatIntWithDong(number)

    @JvmStatic
    fun formatLongWithDong(number: Long): String = unnamed.formatLongWithDong(number)

    @JvmStatic
    fun formatFloorWithDong(number: Double): String = number.formatFloorWithDong()

    @JvmStatic
    fun formatPrice(number: Double): String = number.formatFloorWithDong()

    @JvmStatic
    fun getCurrencyWithSymbol(number: Double): String = number.formatFloorWithDong()

    @JvmStatic
    fun formatWithSymbol(number: Double): String = number.formatFloorWithDong()

    @JvmStatic
    fun dpToPx(dp: Float): Float = unnamed.dpToPx(dp)

    /**
     * The argument is interpreted in seconds, as formatMinutesToHours divides by 60 first.
     */
    @JvmStatic
    fun formatMinutesToHours(seconds: Int): String = seconds.formatMinutesToHours()

    /**
     * The arguments are minutes, multiplied into seconds for formatMinutesToHours, so 90 and 600
     * give "01:30 - 10:00".
     */
    @JvmStatic
    fun formatMinutesRange(start: Int, end: Int): String = "${(start * 60).formatMinutesToHours()} - ${(end * 60).formatMinutesToHours()}"

    @JvmStatic
    fun formatCount(count: Int): String = unnamed.formatCount(count)

    @JvmStatic
    fun restoreDateFilter(fragment: Fragment, dateFilter: TextView, from: Date, to: Date, intent: Intent) =
        fragment.restoreDateFilter(dateFilter, from, to, intent)

    @JvmStatic
    fun updateEmptyState(fragment: BasePresenterFragment<*>, data: List<*>) = fragment.updateEmptyState(data)

    @JvmStatic
    fun replaceFragment(host: Fragment, frameId: Int, fragment: Fragment, fragmentTag: String = fragment.javaClass.name, shouldAddToBackStack: Boolean = true) =
        host.replaceFragment(frameId, fragment, fragmentTag, shouldAddToBackStack)

    /**
     * A null tag falls back to the fragment's class name, matching the extension's default.
     */
    @JvmStatic
    fun addFragment(frm: Fragment, fragment: Fragment, @IdRes containerId: Int = android.R.id.content, tag: String? = null) =
        frm.addFragment(fragment, containerId, tag ?: fragment.javaClass.name)

    @JvmStatic
    fun addFragment(fragment: Fragment, addedFragment: Fragment) = fragment.addFragment(addedFragment)

    /**
     * defaults is read as a bit mask. Bit 2 forces android.R.id.content as the container, and bit
     * 4 or a null tag forces the class name as the tag.
     */
    @JvmStatic
    fun openFragment(host: Fragment, fragment: Fragment, @IdRes frameId: Int, fragmentTag: String?, defaults: Int) =
        host.addFragment(
            fragment,
            if (defaults and 2 != 0) android.R.id.content else frameId,
            if (defaults and 4 != 0 || fragmentTag == null) fragment.javaClass.name else fragmentTag
        )

    @JvmStatic
    fun encryptAesWithSalt(keyPrefix: String, aesSalt: String, keySuffix: String?, target: String): String =
        unnamed.encryptAesWithSalt(keyPrefix, aesSalt, keySuffix, target)

    @JvmStatic
    fun encryptAes(keySuffix: String, aesSalt: String, target: String): String = unnamed.encryptAes(keySuffix, aesSalt, target)

    @JvmStatic
    fun sha1Bytes(value: String): ByteArray = value.sha1()

    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String = bytes.bytesToHex()

    @JvmStatic
    fun openCalendar(fragment: Fragment, initStart: Long, initEnd: Long, minDate: Long, maxDate: Long, allowMultiDay: Boolean, isCalendarInline: Boolean) =
        fragment.openCalendar(initStart, initEnd, minDate, maxDate, allowMultiDay, isCalendarInline)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = unnamed.showToast(resId)

    @JvmStatic
    fun showLongToast(context: Context?, message: CharSequence?) {
        // A null context or a null or empty message shows nothing.
        if (context == null || message.isNullOrEmpty()) return
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    fun getAppComponent(fragment: Fragment): String = fragment.getAppComponent()

    @JvmStatic
    fun getUnitSuffix(num: Float): String = unnamed.getUnitSuffix(num)

    @JvmStatic
    fun getUnitDivisor(num: Float): Float = unnamed.getUnitDivisor(num)

    @JvmStatic
    fun getFragmentThemeColor(fragment: Fragment, @ColorRes color: Int): Int = fragment.getFragmentThemeColor(color)
}
