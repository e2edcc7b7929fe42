package unnamed

/**
 * Outcome of one leak dump: success once the heap dump and its extra files are zipped.
 */
class DumpResult {
    var success: Boolean = false
}
