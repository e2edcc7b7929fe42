package unnamed

/**
 * Receives the option picked on a wheel dialog.
 */
interface DateSelectListener {
    fun onOptionSelected(option: TypedValue2)
}
