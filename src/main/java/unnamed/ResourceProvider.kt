/*
 * Contract that hands out a WorkScheduler and a ResultScheduler through two separate getters.
 */
package unnamed

interface ResourceProvider {
    fun getFirstResource(): WorkScheduler
    fun getSecondResource(): ResultScheduler
}
