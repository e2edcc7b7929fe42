/*
 * Marker view type that adds no members to BaseView.
 */
package unnamed

interface StatusView2 : BaseView
