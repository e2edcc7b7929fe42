package unnamed


import androidx.lifecycle.LifecycleOwner
interface ScreenComponent : LifecycleOwner {
    /**
     * Component belonging to this owner's scope.
     */
    fun getComponent(): ScopedComponent
}
