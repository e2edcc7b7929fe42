/*
 * Collects small top-level helpers for string building and concatenation, checked formatting,
 * arithmetic, view inflation, SharedPreferences writes and Bundle creation, followed by an object
 * that republishes a subset as @JvmStatic methods. The builder-append helpers change the receiver
 * in place and then return its whole content, so the result includes whatever the builder already
 * held. The checked variants pass a value and a caller-supplied name to Kotlin's Intrinsics null
 * checks, which throw when the value is null and use the name only in the message. In the plain
 * concatenation and builder helpers a null string becomes the text "null".
 */
package unnamed

import android.content.ContentValues
import android.content.SharedPreferences
import androidx.core.content.ContextCompat
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.measurement.zzbl
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import org.xmlpull.v1.XmlPullParser

/**
 * Kotlin's nullable String plus turns a null operand into "null", so concat(null, "x") returns
 * "nullx".
 */
fun concat(first: String?, second: String?): String = first + second

fun concat(first: String?, second: String?, third: String?): String = first + second + third

/**
 * Concatenation always yields a String, so name serves only as the label the null check would
 * report.
 */
fun concatChecked(first: String?, second: String?, third: String?, name: String?): String {
    val result = first + second + third
    Intrinsics.checkNotNullParameter(result, name)
    return result
}

/**
 * Appends to the receiver in place and returns the builder's full text: a builder already holding
 * "a", given 5 and ';', returns "a5;".
 */
fun StringBuilder.appendIntChar(value: Int, suffix: Char): String {
    append(value)
    append(suffix)
    return toString()
}

fun StringBuilder.appendIntString(value: Int, suffix: String?): String {
    append(value)
    append(suffix)
    return toString()
}

fun StringBuilder.appendLongString(value: Long, suffix: String?): String {
    append(value)
    append(suffix)
    return toString()
}

/**
 * Casting to Any? selects the Object overload of append; a null value is written as "null".
 */
fun StringBuilder.appendObjectChar(value: String?, suffix: Char): String {
    append(value as Any?)
    append(suffix)
    return toString()
}

fun StringBuilder.appendStringChar(s2: String?, ch: Char): String {
    append(s2)
    append(ch)
    return toString()
}

/**
 * value goes into list, but the return value is just first + second and does not depend on the
 * list; Int overflow wraps.
 */
fun addAndSum(value: Int, list: ArrayList<in Int>, first: Int, second: Int): Int {
    list.add(value)
    return first + second
}

fun StringBuilder.appendTwo(s3: String?, s4: String?): String {
    append(s3)
    append(s4)
    return toString()
}

fun StringBuilder.buildStringThree(s2: String?, s3: String?, s4: String?): String {
    append(s2)
    append(s3)
    append(s4)
    return toString()
}

/**
 * positionDescription is the parser's short text describing its current state and position,
 * written before suffix.
 */
fun appendPositionDescription(parser: XmlPullParser, builder: StringBuilder, suffix: String?): String {
    builder.append(parser.positionDescription)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Only the first count entries of args are used: Arrays.copyOf truncates when count is smaller,
 * pads with nulls when larger and throws on a negative count. With args "a", "b", "c", count 2 and
 * "%s-%s", the result is "a-b". Formatting uses the default locale.
 */
fun formatChecked(args: Array<out Any?>, count: Int, format: String, name: String?): String {
    val result = String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(result, name)
    return result
}

/**
 * Same as the overload above but formats with locale; a null locale means no localization is
 * applied.
 */
fun formatChecked(args: Array<out Any?>, count: Int, locale: Locale?, format: String, name: String?): String {
    val result = String.format(locale, format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(result, name)
    return result
}

fun newBuilder(c: Char): StringBuilder = StringBuilder().append(c)

fun newBuilder(s: String?): StringBuilder = StringBuilder().append(s)

/**
 * Builds s + i + s1, so ("id=", 7, ";") gives "id=7;".
 */
fun newBuilder(s: String?, i: Int, s1: String?): StringBuilder =
    StringBuilder().append(s).append(i).append(s1)

fun newBuilder(s: String?, i: Int, s1: String?, i1: Int, s2: String?): StringBuilder =
    StringBuilder().append(s).append(i).append(s1).append(i1).append(s2)

fun newBuilder(s: String?, s1: String?): StringBuilder = StringBuilder().append(s).append(s1)

/**
 * Both arguments are null-checked, but transform is never invoked; only the length of text is
 * returned.
 */
fun checkedLength(text: CharSequence?, textName: String?, transform: Function1<*, *>?, transformName: String?): Int {
    Intrinsics.checkNotNullParameter(text, textName)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return text!!.length
}

fun newBuilder(s: String?, s1: String?, s2: String?): StringBuilder =
    StringBuilder().append(s).append(s1).append(s2)

/**
 * Any list already stored under key is replaced by the new empty list, which the caller then
 * fills.
 */
fun <K, T> LinkedHashMap<K, ArrayList<T>>.putNewList(key: K): ArrayList<T> {
    val list = ArrayList<T>()
    put(key, list)
    return list
}

/**
 * Same replace-and-return behaviour as putNewList, for any MutableMap.
 */
fun <K, T> MutableMap<K, ArrayList<T>>.putAndGet(key: K): ArrayList<T> {
    val r = ArrayList<T>()
    put(key, r)
    return r
}

/**
 * transform is only null-checked, never applied; the iterator walks the plain elements.
 */
fun <E> iteratorChecked(iterable: Iterable<E>?, name: String?, transform: Function1<*, *>?, transformName: String?): Iterator<E> {
    Intrinsics.checkNotNullParameter(iterable, name)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return iterable!!.iterator()
}

fun <E> iteratorChecked(sequence: Sequence<E>?, name: String?, transform: Function1<*, *>?, transformName: String?): Iterator<E> {
    Intrinsics.checkNotNullParameter(sequence, name)
    Intrinsics.checkNotNullParameter(transform, transformName)
    return sequence!!.iterator()
}

/**
 * Copies first, so later changes to map do not show through the returned read-only view.
 */
fun <K, V> unmodifiableCopy(map: HashMap<K, V>): Map<K, V> = Collections.unmodifiableMap(HashMap(map))

/**
 * Worked example: (5 - 3) * 2 + 1 = 5.
 */
fun scaleOffset(subjectMass: Float, massCenter: Float, referenceDistance: Float, factor: Float): Float {
    return (subjectMass - massCenter) * referenceDistance + factor
}

// Always throws; the returned exception is never reached
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNREACHABLE_CODE")
internal fun unsupportedFlowOperation(): kotlin.KotlinNothingValueException {
    kotlinx.coroutines.flow.noImpl()
    return kotlin.KotlinNothingValueException()
}

/**
 * Float division, so a zero divisor yields infinity or NaN instead of throwing; (10 - 2) / 4 + 1 =
 * 3.
 */
fun divideOffset(value: Float, offset: Float, divisor: Float, base: Float): Float {
    return (value - offset) / divisor + base
}

/**
 * Both ends are inclusive: (1, 3) yields 1, 2, 3, and a start above the end yields nothing.
 */
fun rangeIterator(start: Int, endInclusive: Int): IntIterator = IntRange(start, endInclusive).iterator()

/**
 * The receiver only supplies the context; the new view is attached to root, and only when
 * addToRoot is true.
 */
fun ViewGroup.inflateView(@LayoutRes layoutId: Int, root: ViewGroup?, addToRoot: Boolean): View {
    return LayoutInflater.from(context).inflate(layoutId, root, addToRoot)
}

/**
 * apply() updates the in-memory preferences at once and writes to disk in the background; each
 * call opens its own editor.
 */
fun SharedPreferences.applyInt(key: String?, value: Int) {
    edit().putInt(key, value).apply()
}

/**
 * Same inflation as inflateView, with the result passed to a null check labelled by name.
 */
fun ViewGroup.inflateViewChecked(@LayoutRes layoutId: Int, root: ViewGroup?, addToRoot: Boolean, name: String?): View {
    val view = LayoutInflater.from(context).inflate(layoutId, root, addToRoot)
    Intrinsics.checkNotNullExpressionValue(view, name)
    return view
}

fun SharedPreferences.applyLong(key: String?, value: Long) {
    edit().putLong(key, value).apply()
}

/**
 * parent is checked before the !!, so a null parent fails in the Intrinsics check, which reports
 * parentName.
 */
fun inflateViewNamed(
    parent: ViewGroup?, parentName: String?, @LayoutRes layoutId: Int, root: ViewGroup?, addToRoot: Boolean
): View {
    Intrinsics.checkNotNullParameter(parent, parentName)
    return LayoutInflater.from(parent!!.context).inflate(layoutId, root, addToRoot)
}

/**
 * A null value turns into the text "null", so lengthPlus(null, 1) is 5.
 */
fun lengthPlus(value: String?, extra: Int): Int = value.toString().length + extra

/**
 * The exception is created and returned, not thrown; the caller has to throw it.
 */
fun illegalArgument(msg: String?, name: String?): IllegalArgumentException {
    val exception = IllegalArgumentException(msg)
    Intrinsics.checkNotNullParameter(exception, name)
    return exception
}

fun SharedPreferences.applyString(key: String?, value: String?) {
    edit().putString(key, value).apply()
}

/**
 * The zzh call runs before indexing and its result is dropped; args[index] throws when index is
 * outside the list.
 */
fun getListItem(operation: zzbl, count: Int, args: List<*>, index: Int): Any? {
    com.google.android.gms.internal.measurement.zzh.zzh(operation.name, count, args)
    return args[index]
}

fun SharedPreferences.applyBoolean(key: String?, value: Boolean) {
    edit().putBoolean(key, value).apply()
}

/**
 * text[index] throws when index is out of range; transform receives the single character.
 */
fun <R> applyToChar(text: CharSequence, index: Int, transform: (Char) -> R): R = transform(text[index])

/**
 * The string is resolved through the receiver view's context but shown in tvName, which may be a
 * different view.
 */
fun View.setTextResource(@StringRes strId: Int, tvName: TextView) {
    tvName.text = context.getString(strId)
}

/**
 * Stores value under key in store, then returns provider.value regardless of what was stored.
 */
fun putLongAndGet(value: Long?, store: ContentValues, key: String?, provider: ValueProvider<*>): Any? {
    store.put(key, value)
    return provider.value
}

/**
 * ContextCompat resolves the color with the context's theme where the platform supports it.
 */
fun View.setTextColorResource(@ColorRes colorId: Int, view: TextView) {
    view.setTextColor(ContextCompat.getColor(context, colorId))
}

/**
 * toUByte reinterprets the bits, so a byte of -1 reaches transform as 255.
 */
fun <R> applyToUByte(bytes: ByteArray, index: Int, transform: (UByte) -> R): R = transform(bytes[index].toUByte())

/**
 * view only supplies the context, while the layout is applied to recyclerView; both view and its
 * context pass null checks first.
 */
fun applyRecyclerContext(
    view: RecyclerView?,
    viewName: String?,
    contextName: String?,
    recyclerView: RecyclerView
) {
    Intrinsics.checkNotNullExpressionValue(view, viewName)
    val context = view!!.context
    Intrinsics.checkNotNullExpressionValue(context, contextName)
    UIUtils.setVerticalLayout(recyclerView, context)
}

/**
 * The bits are reinterpreted, so -1 becomes 4294967295u.
 */
fun <R> applyToUInt(ints: IntArray, index: Int, transform: (UInt) -> R): R = transform(ints[index].toUInt())

/**
 * The value follows the message with no separator; a null message is written as "null".
 */
fun logDebug(message: String?, value: Int, tag: String?) {
    Log.d(tag, message + value)
}

fun <R> applyToULong(longs: LongArray, index: Int, transform: (ULong) -> R): R = transform(longs[index].toULong())

/**
 * Appends the remainder as text: ("hello", 3) appends "2"; a zero divisor throws
 * ArithmeticException.
 */
fun appendLengthMod(s: String, divisor: Int, builder: StringBuilder) {
    builder.append(s.length % divisor)
}

/**
 * (2 * 3 + 1) * 4 = 28; overflow wraps silently.
 */
fun mulAddMul(a: Int, b: Int, offset: Int, factor: Int): Int = (a * b + offset) * factor

/**
 * Unlike the other builder helpers this returns nothing, so the caller reads the builder
 * afterwards.
 */
fun StringBuilder.buildStringFour(s2: String?, s3: String?, s4: String?, s5: String?) {
    append(s2)
    append(s3)
    append(s4)
    append(s5)
}

/**
 * The bits are reinterpreted, so -1 arrives as 65535.
 */
fun <R> applyToUShort(shorts: ShortArray, index: Int, transform: (UShort) -> R): R =
    transform(shorts[index].toUShort())

/**
 * Formats exactly as formatChecked, then puts the text into view.
 */
fun setFormattedText(args: Array<out Any?>, count: Int, format: String, name: String?, view: TextView) {
    val text = String.format(format, *Arrays.copyOf(args, count))
    Intrinsics.checkNotNullExpressionValue(text, name)
    view.text = text
}

/**
 * capacity only sizes the initial buffer; the builder grows past it, and a negative capacity
 * throws.
 */
fun buildStringChar(capacity: Int, c: Char, s1: String?, s2: String?): String {
    return StringBuilder(capacity).append(c).append(s1).append(s2)
        .toString()
}

/**
 * String.hashCode depends only on the characters: "a" hashes to 97, so "a".hashOffset(3, 2) is (97
 * + 3) * 2 = 200.
 */
fun String.hashOffset(offset: Int, factor: Int): Int = (hashCode() + offset) * factor

/**
 * ("x", 1, "y", 2) builds "x1y2"; expectedLength is only a capacity hint.
 */
fun buildStringMixed(expectedLength: Int, s2: String?, i3: Int, s4: String?, i5: Int): String {
    return StringBuilder(expectedLength).append(s2).append(i3).append(s4).append(i5)
        .toString()
}

/**
 * A negative delta wraps modulo 2^32, which amounts to subtraction: addToUInt(5u, -1) is 4u.
 */
fun addToUInt(value: UInt, delta: Int): UInt = value + delta.toUInt()

fun buildStringThree(expectedLength: Int, s1: String?, s2: String?, s4: String?): String {
    return StringBuilder(expectedLength).append(s1).append(s2).append(s4)
        .toString()
}

/**
 * If both keys are equal, the long is put second and replaces the int.
 */
fun bundleOfIntAndLong(intKey: String?, intValue: Int, longKey: String?, longValue: Long): Bundle {
    val bundle = Bundle()
    bundle.putInt(intKey, intValue)
    bundle.putLong(longKey, longValue)
    return bundle
}

/**
 * The output starts with a space and uses each object's toString, with null parts written as
 * "null".
 */
fun appendRecyclerLabel(view: RecyclerView, builder: StringBuilder): String {
    builder.append(" $view, adapter:${view.adapter}, layout:${view.layoutManager}, context:${view.context}")
    return builder.toString()
}

/**
 * A null message is appended as "null".
 */
fun appendMessage(e: Exception, builder: StringBuilder): String {
    builder.append(e.message)
    return builder.toString()
}

/**
 * A null receiver gives "null" followed by the number, for example "null5".
 */
fun String?.concatInt(value: Int) = this + value

fun String?.concatIntString(value: Int, suffix: String?) = this + value + suffix

fun String?.concatIntStringInt(first: Int, middle: String?, last: Int) = this + first + middle + last

fun String?.concatLong(value: Long) = this + value

/**
 * Integer division truncates before the offset is added: (7 * 3) / 4 + 1 = 6.
 */
fun mulDivAdd(a: Int, b: Int, divisor: Int, offset: Int): Int = a * b / divisor + offset

fun String?.concatUri(uri: Uri?) = this + uri

fun String?.concatObject(obj: Any?, suffix: String?) = this + obj + suffix

/**
 * The helpers above under the names the Java and Kotlin callers use.
 */
object CommonUtils2 {
    /**
     * This and the next three builders are identical: each starts a StringBuilder holding s.
     */
    @JvmStatic
    fun newBuilderString(s: String?): StringBuilder = StringBuilder().append(s)

    @JvmStatic
    fun newStringBuilder(s: String?): StringBuilder = StringBuilder().append(s)

    @JvmStatic
    fun builderOf(s: String?): StringBuilder = StringBuilder().append(s)

    @JvmStatic
    fun stringBuilder(s: String?): StringBuilder = StringBuilder().append(s)

    @JvmStatic
    fun newBuilderTwo(s: String?, s1: String?): StringBuilder = newBuilder(s, s1)

    @JvmStatic
    fun newBuilderThree(s: String?, s1: String?, s2: String?): StringBuilder = newBuilder(s, s1, s2)

    @JvmStatic
    fun appendTwo(builder: StringBuilder, s1: String?, s2: String?): String = builder.appendTwo(s1, s2)

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String = builder.appendIntChar(value, suffix)

    @JvmStatic
    fun appendExceptionMessage(e: Exception, builder: StringBuilder): String = appendMessage(e, builder)

    @JvmStatic
    fun concat2(first: String?, second: String?): String = concat(first, second)

    @JvmStatic
    fun concat3(first: String?, second: String?, third: String?): String = concat(first, second, third)

    /**
     * Qualified with the package because an unqualified call would resolve to this member and call
     * itself.
     */
    @JvmStatic
    fun buildStringMixed(expectedLength: Int, s2: String?, i3: Int, s4: String?, i5: Int): String =
        unnamed.buildStringMixed(expectedLength, s2, i3, s4, i5)

    /**
     * The unqualified call resolves to the member formatChecked below, which forwards to the
     * top-level function.
     */
    @JvmStatic
    fun formatArgs(args: Array<out Any?>, count: Int, format: String, name: String?): String =
        formatChecked(args, count, format, name)

    @JvmStatic
    fun formatChecked(args: Array<out Any?>, count: Int, format: String, name: String?): String =
        unnamed.formatChecked(args, count, format, name)

    @JvmStatic
    fun formatLocalized(args: Array<out Any?>, count: Int, locale: Locale?, format: String, name: String?): String =
        unnamed.formatChecked(args, count, locale, format, name)

    @JvmStatic
    fun formatToTextView(args: Array<out Any?>, count: Int, format: String, name: String?, view: TextView) =
        setFormattedText(args, count, format, name, view)

    @JvmStatic
    fun affineProduct(a: Int, b: Int, offset: Int, factor: Int): Int = mulAddMul(a, b, offset, factor)

    @JvmStatic
    fun scaleOffset(subjectMass: Float, massCenter: Float, referenceDistance: Float, factor: Float): Float =
        unnamed.scaleOffset(subjectMass, massCenter, referenceDistance, factor)

    @JvmStatic
    fun getListItem(operation: zzbl, count: Int, args: List<*>, index: Int): Any? =
        unnamed.getListItem(operation, count, args, index)

    @JvmStatic
    fun putBooleanPref(preferences: SharedPreferences, key: String?, value: Boolean) = preferences.applyBoolean(key, value)

    @JvmStatic
    fun putStringPref(preferences: SharedPreferences, key: String?, value: String?) = preferences.applyString(key, value)

    @JvmStatic
    fun putLongPref(preferences: SharedPreferences, key: String?, value: Long) = preferences.applyLong(key, value)

    @JvmStatic
    fun putIntPref(preferences: SharedPreferences, key: String?, value: Int) = preferences.applyInt(key, value)

    @JvmStatic
    fun bundleOf(intKey: String?, intValue: Int, longKey: String?, longValue: Long): Bundle =
        bundleOfIntAndLong(intKey, intValue, longKey, longValue)

    @JvmStatic
    fun setTextResource(view: View, @StringRes strId: Int, textView: TextView) = view.setTextResource(strId, textView)

    @JvmStatic
    fun inflateView(parent: ViewGroup, @LayoutRes layoutId: Int, root: ViewGroup?, addToRoot: Boolean): View =
        parent.inflateView(layoutId, root, addToRoot)

    /**
     * Identical to inflateView; the nullable-parent overload below adds a named null check.
     */
    @JvmStatic
    fun inflate(parent: ViewGroup, @LayoutRes layoutId: Int, root: ViewGroup?, addToRoot: Boolean): View =
        parent.inflateView(layoutId, root, addToRoot)

    @JvmStatic
    fun inflate(parent: ViewGroup?, parentName: String?, @LayoutRes layoutId: Int, root: ViewGroup?, addToRoot: Boolean): View =
        unnamed.inflateViewNamed(parent, parentName, layoutId, root, addToRoot)

    @JvmStatic
    fun inflateViewNamed(parent: ViewGroup?, parentName: String?, @LayoutRes layoutId: Int, root: ViewGroup?, addToRoot: Boolean): View =
        unnamed.inflateViewNamed(parent, parentName, layoutId, root, addToRoot)

    @JvmStatic
    fun inflateViewChecked(parent: ViewGroup, @LayoutRes layoutId: Int, root: ViewGroup?, addToRoot: Boolean, name: String?): View =
        parent.inflateViewChecked(layoutId, root, addToRoot, name)

    @JvmStatic
    fun applyRecyclerContext(view: RecyclerView?, viewName: String?, contextName: String?, recyclerView: RecyclerView) =
        unnamed.applyRecyclerContext(view, viewName, contextName, recyclerView)

    /**
     * An alias of applyRecyclerContext.
     */
    @JvmStatic
    fun initRecyclerView(view: RecyclerView?, viewName: String?, contextName: String?, recyclerView: RecyclerView) =
        unnamed.applyRecyclerContext(view, viewName, contextName, recyclerView)
}
