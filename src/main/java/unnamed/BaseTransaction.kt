package unnamed

/**
 * A row of the transaction report: a restaurant's total (NamedAmount) or one order
 * (OrderTransaction).
 */
abstract class BaseTransaction
