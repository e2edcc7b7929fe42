package unnamed

internal object BroadcastPermissions {
    /**
     * Read once, when the object is first used, from the package name held by
     * AppContextHolder2.mContext, which must be set by then.
     */
    val BROADCAST_PERMISSION = AppContextHolder2.mContext.packageName + ".Broadcast.permission"
}
