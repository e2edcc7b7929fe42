package unnamed

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation

/** Hands a violation to the listener of the given policy. */
class PolicyViolationRunnable(
    private val policy: FragmentStrictMode.Policy,
    private val violation: Violation
) : Runnable {

    override fun run() {
        // Throws if the policy has no listener; only run when one is set.
        policy.listener!!.onViolation(violation)
    }
}
