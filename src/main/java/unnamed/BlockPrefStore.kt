package unnamed

/**
 * Counts the blocks of this session; each block takes the next number as its id. The count is
 * mirrored under "sp_block_start_time" in the APM preferences by the block reporter.
 */
class BlockPrefStore {
    @Volatile
    var count: Int = 0
}
