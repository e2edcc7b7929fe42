/*
 * Collects per-frame rendering durations as millisecond histograms for the activities it is given.
 * On API 24 and above the constructor picks FrameMetricsApi24Tracker, which registers one shared
 * listener on each activity's window; the listener runs on a lazily started background
 * HandlerThread and adds one count per frame to the histogram slot of each tracked flag bit. Below
 * API 24 the base tracker is used, whose methods do nothing and return null.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.FrameMetrics;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class FrameMetricsTracker {

    public FrameMetricsTracker()  {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // flag 1 tracks the total frame duration only
            this.impl = new FrameMetricsApi24Tracker(1);
        } else {
            this.impl = new FrameMetricsBaseTracker();
        }
    }

    /**
     * Chosen once per instance by SDK level, so callers use one API everywhere but must accept
     * null results on older devices.
     */
    public final FrameMetricsBaseTracker impl;

    public static class FrameMetricsBaseTracker {
        public void addActivity(final Activity activity) {
        }

        public SparseIntArray[] removeActivity(final Activity activity) {
            return null;
        }

        public SparseIntArray[] getAndResetDurations() {
            return null;
        }

        public SparseIntArray[] getDurations() {
            return null;
        }
    }

    public static class FrameMetricsApi24Tracker extends FrameMetricsBaseTracker {
        public final ArrayList<WeakReference<Activity>> activities = new ArrayList<>();

        /**
         * Bit i selects histogram slot durations[i] and the metric recorded there; for example
         * flags 0x9 enable slot 0 (total) and slot 3 (draw).
         */
        public int trackedFlags;

        /**
         * Shared by every tracker instance and started by the first addActivity; it is never
         * stopped here, so all listeners deliver on this one thread.
         */
        public static HandlerThread sHandlerThread;
        public static Handler sHandler;

        /**
         * Nine slots, one per flag bit 0 to 8; a slot stays null unless its bit is set and
         * addActivity has run since the array was created or reset. Each slot maps a rounded
         * millisecond value to a frame count.
         */
        public SparseIntArray[] durations = new SparseIntArray[9];

        public FrameMetricsApi24Tracker(int flags) {
            trackedFlags = flags;
        }

        @Override
        public void addActivity(final Activity activity) {
            if (sHandlerThread == null) {
                sHandlerThread = new HandlerThread("FrameMetricsAggregator");
                sHandlerThread.start();
                sHandler = new Handler(sHandlerThread.getLooper());
            }

            for(int i =0; i<=8;i++) {
                if(durations[i] == null && (trackedFlags & (1<<i)) != 0) {
                    durations[i] = new SparseIntArray();
                }
            }

            // The same listener object serves every window, which is what lets removeActivity
            // unregister it by reference.
            activity.getWindow().addOnFrameMetricsAvailableListener(frameListener, sHandler);
            activities.add(new WeakReference<>(activity));
        }

        @Override
        public SparseIntArray[] removeActivity(final Activity activity) {
            // Breaks right after removing, so the loop never continues over the modified list;
            // only the first matching reference is dropped.
            for (WeakReference ref : activities) {
                if (ref.get() == activity) {
                    activities.remove(ref);
                    break;
                }
            }

            activity.getWindow().removeOnFrameMetricsAvailableListener(frameListener);

            // Returns the live array held in the field, so its counts keep growing for any
            // activity still registered.
            return durations;
        }

        @Override
        public SparseIntArray[] getAndResetDurations() {
            SparseIntArray[] out = durations;
            // The fresh array holds only nulls, and recordDuration skips null slots, so frames are
            // not counted again until addActivity allocates the slots.
            durations = new SparseIntArray[9];

            return out;
        }

        @Override
        public SparseIntArray[] getDurations() {
            return durations;
        }

        public Window.OnFrameMetricsAvailableListener frameListener =
                new Window.OnFrameMetricsAvailableListener() {
                    @Override
                    public void onFrameMetricsAvailable(Window window,
                                                        FrameMetrics frameMetrics, int dropCountSinceLastInvocation) {
                        if ((trackedFlags & 0x1) != 0) {
                            recordDuration(durations[0],
                                    frameMetrics.getMetric(FrameMetrics.TOTAL_DURATION));
                        }
                        if ((trackedFlags & 0x2) != 0) {
                            recordDuration(durations[1],
                                    frameMetrics.getMetric(FrameMetrics.INPUT_HANDLING_DURATION));
                        }
                        if ((trackedFlags & 0x4) != 0) {
                            recordDuration(durations[2],
                                    frameMetrics.getMetric(FrameMetrics.LAYOUT_MEASURE_DURATION));
                        }
                        if ((trackedFlags & 0x8) != 0) {
                            recordDuration(durations[3],
                                    frameMetrics.getMetric(FrameMetrics.DRAW_DURATION));
                        }
                        if ((trackedFlags & 0x10) != 0) {
                            recordDuration(durations[4],
                                    frameMetrics.getMetric(FrameMetrics.SYNC_DURATION));
                        }
                        if ((trackedFlags & 0x40) != 0) {
                            recordDuration(durations[6],
                                    frameMetrics.getMetric(FrameMetrics.SWAP_BUFFERS_DURATION));
                        }
                        if ((trackedFlags & 0x20) != 0) {
                            recordDuration(durations[5],
                                    frameMetrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION));
                        }
                        if ((trackedFlags & 0x80) != 0) {
                            recordDuration(durations[7],
                                    frameMetrics.getMetric(FrameMetrics.UNKNOWN_DELAY_DURATION));
                        }
                        if ((trackedFlags & 0x100) != 0) {
                            recordDuration(durations[8],
                                    frameMetrics.getMetric(FrameMetrics.ANIMATION_DURATION));
                        }
                    }
                };

        public void recordDuration(SparseIntArray durations, long duration) {
            if (durations != null) {
                // Nanoseconds to milliseconds with half-up rounding: 16,600,000 ns gives
                // (16,600,000 + 500,000) / 1,000,000 = 17, while 16,400,000 ns gives 16.
                int index = (int) ((duration + 500000) / 1000000); // round to nearest millisecond
                // Negative values are not counted; the index computed above goes unused for them.
                if (duration >= 0) {
                    durations.put(index, 1 + durations.get(index));
                }
            }
        }
    }
}
