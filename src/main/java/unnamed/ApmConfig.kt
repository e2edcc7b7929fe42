package unnamed

/**
 * The report server's address and the URLs built from it. Empty until ApmReportManager is created,
 * and nothing is uploaded while baseUrl is empty.
 */
object ApmConfig {
    var baseUrl: String = ""
    var authKey: String = ""
    var loginUrl: String = ""
    var eventJsonUrl: String = ""
    var eventFileUrl: String = ""
}
