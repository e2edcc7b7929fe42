package unnamed

/**
 * Stateless function object mapping each invitation info through toOrderDetail.
 */
object ItemMapper : (PriceSlashInvitationInfo) -> Any {
    override fun invoke(info: PriceSlashInvitationInfo): Any {
        return info.toOrderDetail()
    }
}
