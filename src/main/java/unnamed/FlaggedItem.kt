package unnamed

// item type 7
class FlaggedItem(val content: StaffMember, val showDivider: Boolean) : BaseAdapterItem(7)
