/*
 * Keeps a current AnalyticsEvent, a separate clone of it taken at construction, and a list of
 * further events; clone deep-copies the current event and every entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StateSnapshot {
	public AnalyticsEvent backup;
	public AnalyticsEvent snapshot;
	public final List<AnalyticsEvent> entries;

	public StateSnapshot(AnalyticsEvent root) {
		snapshot = root;
		backup = root.clone();
		entries = new ArrayList<>();
	}

	public StateSnapshot() {
		snapshot = new AnalyticsEvent("", 0L, null);
		backup = new AnalyticsEvent("", 0L, null);
		entries = new ArrayList<>();
	}

	@Override
	public final Object clone() throws CloneNotSupportedException {
		// The copy's backup is cloned from this snapshot's current event, not from its backup.
		StateSnapshot snapshot = new StateSnapshot(this.snapshot.clone());
		for (AnalyticsEvent entry : this.entries) {
			snapshot.entries.add(entry.clone());
		}
		return snapshot;
	}
}
