/*
 * Builds the log text for a finished migration of the given sp name; a null name appears as
 * "null".
 */
package unnamed

class MigrateSpLogMessage(private val spName: String?) : Function0<String> {

    override fun invoke(): String {

        return "Finished migrate sp: $spName"
    }
}
