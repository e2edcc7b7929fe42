/*
 * Keeps an in-memory list of ServerRequest objects and mirrors it as a JSON array string in shared
 * preferences so it outlives the process. The constructor restores the list from that string.
 * clearQueue, insert and remove each rewrite the whole stored array through persist after changing
 * the list. These methods hold the static LOCK while touching the list.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import io.branch.referral.ServerRequest;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchRequestQueue {
    public static final Object LOCK = new Object();
    public static BranchRequestQueue instance;
    public final List<ServerRequest> queue;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public BranchRequestQueue(Context context) {
        prefs = context.getSharedPreferences("BNC_Server_Request_Queue", Context.MODE_PRIVATE);
        editor = prefs.edit();

        // Read the queue if any
        String queueStr = prefs.getString("BNCServerRequestQueue", null);
        List<ServerRequest> tempQueue = Collections.synchronizedList(new LinkedList<ServerRequest>());
        synchronized (LOCK) {
            if (queueStr != null) {
                try {
                    JSONArray queueArr = new JSONArray(queueStr);
                    // Retrieve Request objects from their JSON representation.
                    // This will restore the state of their corresponding Request objects.
                    int queueSize = Math.min(queueArr.length(), 25);
                    for (int i = 0; i < queueSize; i++) {
                        ServerRequest req = ServerRequest.fromJSON(queueArr.getJSONObject(i), context);
                        if (req != null)
                            tempQueue.add(req);
                    }
                } catch (JSONException ignored) {
                }
            }
        }
        queue = tempQueue;
    }

    public void clearQueue() {
        synchronized (LOCK) {
            try {
                queue.clear();
                persist();
            } catch (UnsupportedOperationException ignored) {
            }
        }
    }

    /**
     * Returns how many server requests are in the queue.
     * Note: The queue size is not necessarily the amount of items persisted to disk.
     */
    public int size() {
        synchronized (LOCK) {
            return queue.size();
        }
    }

    public void insert(ServerRequest req, int index) {
        synchronized (LOCK) {
            try {
                // An index past the end appends: with 3 queued and index 7 the request goes to
                // position 3. A negative index throws, the exception is swallowed, and nothing is
                // inserted or persisted.
                int end = queue.size() < index ? queue.size() : index;
                queue.add(end, req);
                persist();
            } catch (IndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * Writes only requests for which i() is true and q() is non-null, so the stored array can be
     * shorter than the list. apply saves in the background, and any exception here is swallowed.
     */
    public final void persist() {
        try {
            JSONArray queueArr = new JSONArray();
            synchronized (LOCK) {
                for (ServerRequest request : queue) {
                    if (request.i()) {
                        JSONObject rObj = request.q();
                        if (rObj != null) {
                            queueArr.put(rObj);
                        }
                    }
                }
            }
            editor.putString("BNCServerRequestQueue", queueArr.toString()).apply();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public boolean remove(ServerRequest req) {
        synchronized (LOCK) {
            boolean result = false;
            try {
                // persist runs even when req was not in the list. The result tells whether it was
                // removed.
                result = queue.remove(req);
                persist();
            } catch (UnsupportedOperationException ignored) {
            }
            return result;
        }
    }

    /**
     * Drops the given lock from each non-null request's f. The queue is not persisted afterwards.
     */
    public void removeProcessWaitLock(ServerRequest.PROCESS_WAIT_LOCK iLockRelease) {
        synchronized (LOCK) {
            for (ServerRequest req : queue) {
                if (req != null) {
                    req.f.remove(iLockRelease);
                }
            }
        }
    }
}
