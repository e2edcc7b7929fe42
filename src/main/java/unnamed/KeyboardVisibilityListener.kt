/*
 * Detects the soft keyboard on each global layout and reports through the owner's callback. It
 * measures the visible frames of the anchor view and the decor view. It decides from brand, ROM
 * display id, board, model and SDK level whether the decor top offset is added. It then compares
 * the resulting usable height with the previous one kept on the owner, so callbacks fire only when
 * that height changes.
 */
package unnamed

import android.graphics.Rect
import android.os.Build
import android.view.ViewTreeObserver
import java.util.regex.Pattern
import kotlin.text.Regex

class KeyboardVisibilityListener(val owner: KeyboardHeightProvider)
    : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        owner.apply {

            val re = Rect()
            val r = Rect()

            activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)

            anchorView?.getWindowVisibleDisplayFrame(re)

            // Old Essential devices below API 26 skip all the checks below, which leaves the
            // offset off.
            val isOldEssential = RomInfo.brand.contains("essential")
                    && Build.VERSION.SDK_INT < Build.VERSION_CODES.O

            // Whether the decor view's top offset has to be added to the usable height
            var fixedTopRom = false
            if (!isOldEssential) {
                val display = RomInfo.miuiDisplayId
                // Major version parsed from an "x.y.z" part of the display string
                val isVersionBelow8 = if (display != null && display != "") {
                    try {
                        // A display string containing "7.1.2" matches, and its major part 7 is
                        // below 8.
                        val matcher = Pattern.compile("(\\d+\\.){2}\\d").matcher(display)
                        if (matcher.find()) {
                            val versionString: String = matcher.group()
                            if (versionString.isNotEmpty()) {
                                val parts = versionString.split(Regex("\\.")).toTypedArray()
                                parts.isNotEmpty() && parts[0].toInt() < 8
                            } else {
                                false
                            }
                        } else {
                            false
                        }
                    } catch (e: Throwable) {
                        // An overlong number makes toInt throw, which counts here as not below 8.
                        false
                    }
                } else {
                    false
                }

                val board = Build.BOARD
                val isFlyme = board != null && board in RomInfo.ROM_MARKERS
                        || RomInfo.miuiDisplayId?.contains("flyme") == true

                if (isFlyme && isVersionBelow8) {
                    fixedTopRom = true
                } else {
                    val miuiDisplayId = RomInfo.miuiDisplayId
                    // From API 23, every model except "zuk z1" or "zte c2016" adds the offset;
                    // below API 23, only a nonblank display id does.
                    if (!miuiDisplayId.isNullOrBlank() && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        fixedTopRom = true
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val model = Build.MODEL
                        val isZukZ1 = !model.isNullOrBlank() && model.contains("zuk z1", true)
                        if (!isZukZ1 && !(model != null && model.contains("zte c2016", true))) {
                            fixedTopRom = true
                        }
                    }
                }
            }

            val usableHeightNow = when {
                    // An anchor frame from 0 to 1200 with a decor top of 60 gives 1260; without
                    // the offset it gives 1200.
                    fixedTopRom -> (re.bottom - re.top) + r.top
                    else -> re.bottom - re.top
                }

            // Captured once while still 0; later keyboard sizes are measured against this first
            // usable height.
            if (windowHeight == 0) {
                this.windowHeight = usableHeightNow
            }
            AppLogger.logDebug("KeyboardHelper", UsableHeightMessage(usableHeightNow))
            if (usableHeightNow != keyboardHeight) {
                anchorView?.run {
                    val anchorHeight = rootView.height

                    AppLogger.logDebug("KeyboardHelper", UsableHeightLambda(anchorHeight))

                    val heightDiff = anchorHeight - usableHeightNow
                    // With a root height of 2000 and a usable height of 1200, the difference is
                    // 800 > 500, so the keyboard counts as open with height windowHeight - 1200.
                    if (heightDiff > anchorHeight / 4) {
                        //Keyboard is open.
                        callback?.onItemSelected(windowHeight - usableHeightNow)
                    } else {
                        callback?.onDismiss()
                    }
                    // Stored only when anchorView exists; without it, the comparison repeats on
                    // every layout.
                    keyboardHeight = usableHeightNow
                }
            }
        }
    }
}
