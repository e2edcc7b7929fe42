/*
 * Event with no fields, built as a BaseEvent with code 13.
 */
package unnamed

class Type13Item : BaseEvent(13)
