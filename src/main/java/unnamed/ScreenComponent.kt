package unnamed

interface ScreenComponent : ScopeOwner {
    /**
     * Component belonging to this owner's scope.
     */
    fun getComponent(): ScopedComponent
}
