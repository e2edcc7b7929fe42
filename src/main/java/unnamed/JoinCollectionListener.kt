/*
 * A StatusView2 that is also told when joining a collection succeeds.
 */
package unnamed

interface JoinCollectionListener : StatusView2 {
    fun onCollectionJoined()
}
