package unnamed

/**
 * The local database of restaurants, orders and wallet data.
 */
interface WalletDatabaseManager : EntityDao
