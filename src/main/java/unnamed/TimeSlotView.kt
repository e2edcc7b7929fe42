/*
 * Marks a view as a StatusView2 and adds no members of its own.
 */
package unnamed

interface TimeSlotView : StatusView2
