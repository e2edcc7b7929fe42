/*
 * One order's transaction: code, amount, creation time and a type byte.
 */
package unnamed

class OrderTransaction(
        val orderCode: String,
        val amount: Double,
        val createTime: Long,
        val transactionType: Byte
) : BaseTransaction()
