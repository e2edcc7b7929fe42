/*
 * Maps a UserInfo2 to its staffRole; a null argument throws NullPointerException.
 */
package unnamed

val ItemIdMapper2 = { info: UserInfo2? -> info!!.staffRole }
