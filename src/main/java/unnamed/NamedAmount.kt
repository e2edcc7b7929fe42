/*
 * Transaction entry that pairs a name with a Double amount.
 */
package unnamed

class NamedAmount(val name: String, val amount: Double) : BaseTransaction()
