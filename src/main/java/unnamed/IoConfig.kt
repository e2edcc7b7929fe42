/*
 * Task record tagged "io" carrying a nullable path that starts empty.
 */
package unnamed

class IoConfig : TaskRecord("io") {
    var path: String? = ""
}
