/*
 * TaskRecord built with the string "io", carrying a label that is empty by default.
 */
package unnamed

class IoPlaceholderModel : TaskRecord("io") {
    var label: String = ""
}
