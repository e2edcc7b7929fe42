/*
 * When saved state is requested, it marks the activity's fragments as CREATED over and over until
 * markState returns false. It then moves the activity's fragment lifecycle through ON_STOP and
 * saves an empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;

public final class LifecycleStopBundler implements SavedStateRegistry.SavedStateProvider {
    public final FragmentActivity owner;

    @Override
    public final Bundle saveState() {
        FragmentActivity hostActivity2 = this.owner;
        while (FragmentActivity.markState(hostActivity2.getSupportFragmentManager(), Lifecycle.State.CREATED)) {
        }
        hostActivity2.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        return new Bundle();
    }

    public LifecycleStopBundler(FragmentActivity hostActivity2) {
        this.owner = hostActivity2;
    }
}
