/*
 * Shared Runnable that asks the injected event sender to delete legacy data, then legacy type
 * records.
 */
package unnamed;

import com.dalveren.shopeetracker.Injection;

public final class LegacyDataCleaner implements Runnable {
	public static final LegacyDataCleaner INSTANCE = new LegacyDataCleaner();

	@Override
	public final void run() {
		Injection.provideEventSender().deleteLegacyData();
		Injection.provideEventSender().deleteLegacyType();
	}
}
