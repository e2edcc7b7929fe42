/*
 * Keeps a process-wide registry of broadcast receivers, indexed both by receiver and by action,
 * plus a queue of broadcasts waiting to be delivered. Each PendingBroadcast pairs an intent with
 * the ReceiverRecords chosen for it. A Handler on the main looper drains that queue when it gets
 * message 1, calling each chosen receiver's onReceive with the broadcast's intent. The queue is
 * shared between threads and guarded by the receiversByFilterReceiver map's monitor.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;

@Deprecated
public final class ReceiverRegistry {
    /**
     * Guards the lazy creation of the single instance.
     */
    public static final Object instanceLock = new Object();
    public static ReceiverRegistry instance;

    public final Context context;
    public final Handler handler;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> receiversByFilterReceiver;
    public final HashMap<String, ArrayList<ReceiverRecord>> receiversByAction;
    /**
     * Read and written only while holding the receiversByFilterReceiver monitor, which the handler
     * also takes.
     */
    public final ArrayList<PendingBroadcast> pendingBroadcasts;

    /**
     * Only the first call builds the registry, and it uses the application context so the registry
     * keeps no shorter-lived context alive; later calls ignore their argument.
     */
    public static ReceiverRegistry getInstance(Context context) {
        synchronized (instanceLock) {
            if (instance == null) {
                instance = new ReceiverRegistry(context.getApplicationContext());
            }
            return instance;
        }
    }

    public ReceiverRegistry(Context context) {
        this.receiversByFilterReceiver = new HashMap<>();
        this.receiversByAction = new HashMap<>();
        this.pendingBroadcasts = new ArrayList<>();
        this.context = context;
        // Bound to the main looper, so every onReceive call made by this handler runs on the main
        // thread.
        this.handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        // Drain pending broadcasts until none are left, then stop.
                        while (true) {
                            int size;
                            ReceiverRegistry.PendingBroadcast[] arrPendingBroadcast;

                            // Copying the queue and clearing it under the lock lets receivers run
                            // without holding the lock; broadcasts queued during delivery are
                            // picked up by the next pass of the loop.
                            synchronized (receiversByFilterReceiver) {
                                size = pendingBroadcasts.size();

                                if (size <= 0) {
                                    // This return leaves handleMessage entirely, so message 1
                                    // never reaches super.handleMessage.
                                    return;
                                }

                                arrPendingBroadcast = new ReceiverRegistry.PendingBroadcast[size];

                                pendingBroadcasts.toArray(arrPendingBroadcast);
                                pendingBroadcasts.clear();
                            }

                            for (int k = 0; k < size; k++) {
                                ReceiverRegistry.PendingBroadcast pendingBroadcast = arrPendingBroadcast[k];
                                int receiversSize = pendingBroadcast.receivers.size();

                                for (int j = 0; j < receiversSize; j++) {
                                    ReceiverRecord receiverRecord = pendingBroadcast.receivers.get(j);

                                    // Every receiver gets the registry's application context and
                                    // the same Intent object.
                                    receiverRecord.receiver.onReceive(context, pendingBroadcast.intent);
                                }
                            }
                        }
                    default:
                        break;
                }

                super.handleMessage(msg);
            }
        };
    }

    public static final class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;

        public boolean registered;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }

        /**
         * Produces text of the form Receiver{receiver filter=filter}, with 128 characters of
         * initial builder capacity.
         */
        public String toString() {
            StringBuilder builder = new StringBuilder(128);
            builder.append("Receiver{");
            builder.append(receiver);
            builder.append(" filter=");
            builder.append(filter);
            builder.append("}");
            return builder.toString();
        }
    }

    public static final class PendingBroadcast {
        public final Intent intent;
        public final ArrayList<ReceiverRecord> receivers;

        public PendingBroadcast(Intent intent, ArrayList<ReceiverRecord> receivers) {
            this.intent = intent;
            this.receivers = receivers;
        }
    }
}
