/*
 * A BaseSubscriber typed to Unit results that adds no members.
 */
package unnamed

class UnitResultRequest : BaseSubscriber<Unit>()
