/*
 * Sends the printer client's worker thread a message with the what code 8193 and the request id
 * under PRINT_REQUEST_ID. It does this on every pass of a loop that runs until the thread is
 * interrupted. The callback argument is not kept.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

public class ReceiverLoop implements Runnable {
    public final PrinterClient client;
    public final String requestId;

    public ReceiverLoop(PrinterClient client, PrintCallback callback, String requestId) {
        this.client = client;
        this.requestId = requestId;
}

    @Override
    public void run() {
        try {
            // Loops with no pause, skipping passes while the worker is missing or not alive.
            while (Thread.interrupted() == false){
                // Forward the request id to the worker thread's handler
                Thread worker = client.workerThread;
                if (worker != null && worker.isAlive()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PRINT_REQUEST_ID", requestId);
                    Message message = client.workerThread.handler.obtainMessage(8193);
                    message.setData(bundle);
                    client.workerThread.handler.sendMessage(message);
                }
             }
        }
        catch (Exception e) {
            // Any exception ends the loop and is logged with its message under the ReceiverThread
            // tag.
            AppLogger.logInfo("ReceiverThread", e::getMessage);
         }
     }
}
