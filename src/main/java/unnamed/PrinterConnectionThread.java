/*
 * Owns one TCP connection to a printer and runs a message loop on its own thread to serve print
 * jobs. run connects the socket with a 10-second timeout, publishes its streams on the
 * DeviceConnection, then prepares a Looper whose handler takes message 8192 to start a receiver on
 * the single-thread executor, arm a 150-second timeout and write the job, 8193 to cancel and 8194
 * to fail the current job. Results are posted as events keyed by the print request id. disconnect
 * closes streams and socket, stops the executor and quits the looper, which ends run with the
 * lost-connection state.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ixtefen.receiptprintservice.DeviceConnectionState;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public class PrinterConnectionThread extends Thread {
    public DeviceConnection connection;
    public volatile Handler handler;
    public volatile Looper looper;
    /**
     * Starts true, turns false once run has prepared its looper, and goes back to true on
     * disconnect or when handling an 8192 throws.
     */
    public volatile boolean ready = true;

    /**
     * Volatile because the handler replaces it with a fresh executor after a cancel or failure has
     * shut the old one down.
     */
    public volatile ExecutorService executor;

    /**
     * Created in run; disconnect closes it, which also ends any blocking read on its streams.
     */
    public Socket socket;

    public PrinterConnectionThread(DeviceConnection connection) {
        this.connection =connection;
        this.executor = Executors.newSingleThreadExecutor();
    }

    /**
     * Returns false and queues nothing once the executor has been shut down. A single 8193 or 8194
     * does that until the next 8192 gives this thread a fresh executor.
     */
    public static boolean sendPrintRequest(PrinterConnectionThread thread, String printId) {
        // Checks both shutdown and terminated, since a shut-down executor would reject the submit.
        boolean stateOk = (!thread.executor.isShutdown() && !thread.executor.isTerminated());
        if(stateOk) {
            // Each request wraps the connection's current input stream in a new reader; the
            // single-thread executor runs the receivers one after another.
            InputReader inputReader = new InputReader(thread.connection.inputStream);
            ReceiverLoop runnable = new ReceiverLoop(thread.connection, inputReader, printId);
            thread.executor.submit(runnable);
            return true;
        } else {
            AppLogger.logInfo("ConnectionThread", new ExecutorShutdownMessage(thread));
            return false;
        }
    }

    /**
     * Requires run to have reached Looper.prepare, since it quits this thread's looper at the end.
     */
    public void disconnect() {
        this.ready = true;
        InputStream inStream = this.connection.inputStream;
        OutputStream outStream= this.connection.outputStream;
        if (inStream != null) {
            try {
                inStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // the stream is closed a second time; only this attempt's failure is logged
                try {
                    inStream.close();
                } catch (Exception e) {
                    AppLogger.logDebug("ConnectionThread", new Function0<Object>() {
                        @Override
                        public Object invoke() {
                            return CommonUtils2.appendExceptionMessage(e, CommonUtils2.newBuilderString("close inputStream error:"));
                        }
                    });
                }
                // The connection's stream field is cleared even when closing failed.
                this.connection.inputStream = null;
            }
        }

        if (outStream != null) {
            try {
                outStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    outStream.close();
                } catch (Exception e) {
                    AppLogger.logDebug("ConnectionThread", new Function0<Object>() {
                        @Override
                        public Object invoke() {
                            return CommonUtils2.appendExceptionMessage(e, CommonUtils2.newBuilderString("close outputStream error:"));
                        }
                    });
                }
                // A later 8192 sees the null and asks the socket for its output stream again.
                this.connection.outputStream = null;
            }
        }

        if (this.socket != null) {
            try {
                this.socket.close();
            } catch (Exception e4) {
                e4.printStackTrace();
            }
        }

        // Interrupts a running receiver through shutdownNow.
        this.executor.shutdownNow();

        // Quitting the looper lets Looper.loop in run return, so run then reports the
        // lost-connection state.
        this.looper.quit();
    }

    @Override
    public void run() {
        try {
            // Reported before connecting, so listeners see a reset state during the connect, which
            // can take up to 10 seconds.
            this.connection.setState(DeviceConnectionState.STATE_NONE);
            this.socket = new Socket();
            // A refused or timed-out connect throws, skipping the looper entirely and ending in
            // the failed state below.
            this.socket.connect(new InetSocketAddress(this.connection.host, this.connection.port), 10000);
            this.connection.inputStream = this.socket.getInputStream();
            this.connection.outputStream = this.socket.getOutputStream();

            // The looper and handler exist only from here on; no messages can be sent to this
            // thread before it reaches this point.
            Looper.prepare();
            // Alias used by the anonymous handler and timer to reach this thread's fields.
            PrinterConnectionThread thread = this;
            thread.looper = Looper.myLooper();
            thread.ready = false;

            // One-element array so the handler and its timers can replace and cancel the pending
            // timeout; since 8192 cancels the old timer before arming a new one, at most one is
            // armed at a time.
            final CountDownTimer[] timer = new CountDownTimer[1];
            thread.handler = new Handler(thread.looper) {
                @Override
                public void handleMessage(Message msg) {
                    String printId;
                    switch (msg.what) {
                        // Shutting down the executor stops the running receiver, and no later
                        // receiver runs until the next 8192 gives this thread a fresh executor.
                        case 8193:
                            printId = msg.getData().getString("PRINT_REQUEST_ID");
                            if (!TextUtils.isEmpty(printId)) {
                                EventBus2.post(PrintResultFactory.cancelled(printId));
                            }

                            if (timer[0] != null) {
                                timer[0].cancel();
                            }

                            if (!thread.executor.isShutdown()) {
                                thread.executor.shutdownNow();
                            }
                            break;
                        // Also sent by the timeout timer below; unlike 8193 it reports a failure
                        // rather than a cancellation.
                        case 8194:
                            printId = msg.getData().getString("PRINT_REQUEST_ID");

                            if (!TextUtils.isEmpty(printId)) {
                                EventBus2.post(PrintResultFactory.failure(printId));
                            }

                            if (timer[0] != null) {
                                timer[0].cancel();
                            }

                            if ( !thread.executor.isShutdown()) {
                                thread.executor.shutdownNow();
                                break;
                            }
                            break;
                        case 8192:
                            printId = "";

                            try {
                                Bundle bundle = msg.getData();
                                printId = bundle.getString("PRINT_REQUEST_ID");
                                final String printIdentity = printId;
                                byte[] printRequestData = bundle.getByteArray("PRINT_REQUEST_DATA");
                                // Recreating the executor here is what lets a job run after a
                                // previous job was cancelled or failed.
                                if (thread.executor.isShutdown()) {
                                    thread.executor = Executors.newSingleThreadExecutor();
                                }
                                // Its result is not checked; with the executor renewed just above
                                // it queues a receiver for this print id.
                                PrinterConnectionThread.sendPrintRequest(thread, printIdentity);
                                // Replaces any timeout left from an earlier job, so only the
                                // newest job can time out.
                                if (timer[0] != null) {
                                    timer[0].cancel();
                                }

                                // 150,000 ms in total with 1,000 ms ticks; the ticks do nothing
                                // and only the finish acts.
                                timer[0] = new CountDownTimer(150000L, 1000L) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {
                                    }

                                    @Override
                                    public void onFinish() {
                                        // report a timeout to the connection's thread if it is still running
                                        DeviceConnection timedOutConnection = thread.connection;
                                        PrinterConnectionThread connectionThread = timedOutConnection.connectionThread;
                                        // The connection may by now point to another thread or to
                                        // none; the timeout goes to whichever thread is current
                                        // and alive.
                                        if (connectionThread != null && connectionThread.isAlive()) {
                                            Bundle timeoutData = new Bundle();
                                            timeoutData.putString("PRINT_REQUEST_ID", printIdentity);
                                            Message timeoutMessage = timedOutConnection.connectionThread.handler.obtainMessage(8194);
                                            timeoutMessage.setData(timeoutData);
                                            timedOutConnection.connectionThread.handler.sendMessage(timeoutMessage);
                                        }
                                    }
                                };
                                timer[0].start();
                                // Null data fails the job at once, but the receiver and the timer
                                // started above stay in place.
                                if (printRequestData != null) {
                                    // disconnect leaves this null, so the stream is fetched again
                                    // from the socket before writing.
                                    if (thread.connection.outputStream == null) {
                                        thread.connection.outputStream = thread.socket.getOutputStream();
                                    }

                                    thread.connection.outputStream.write(printRequestData);
                                    thread.connection.outputStream.flush();
                                    AppLogger.logDebug("LanPrinterConnector", new Function0<Object>() {
                                        @Override
                                        public Object invoke() {
                                            return CommonUtils2.newBuilderString("print request ok for printId: ").append(printIdentity)
                                                    .append("  write size: ").append(printRequestData.length).toString();
                                        }
                                    });
                                } else {
                                    EventBus2.post(PrintResultFactory.failure(printIdentity));
                                    AppLogger.logDebug("LanPrinterConnector", new Function0<Object>() {
                                        @Override
                                        public Object invoke() {
                                            return CommonUtils2.newBuilderString("failed can't print for print data is empty!! printId: ")
                                                    .append(printIdentity).toString();
                                        }
                                    });
                                }

                                return;
                            } catch (Exception exception) {
                                // Any exception from reading the bundle, arming the timer or
                                // writing fails this job and tears the whole connection down.
                                thread.ready = true;
                                exception.printStackTrace();
                                final String failedPrintId = printId;
                                AppLogger.logDebug("LanPrinterConnector", new Function0<Object>() {
                                    @Override
                                    public Object invoke() {
                                        return CommonUtils2.newBuilderString("printer disconnected failed for printId: ")
                                                .append(failedPrintId).toString();
                                    }
                                });
                                EventBus2.post(PrintResultFactory.failure(printId));
                                if (timer[0] != null) {
                                    timer[0].cancel();
                                }

                                // Also quits this looper, so no further messages are handled after
                                // a failed 8192.
                                thread.disconnect();
                                return;
                            }
                        default:
                            break;
                    }
                }
            };
            // Set only after the handler exists, so code reacting to this state can post messages
            // to it.
            this.connection.setState(DeviceConnectionState.STATE_CONNECTED);
            Looper.loop();
            // Reached once the looper quits, normally through disconnect.
            this.connection.setState(DeviceConnectionState.STATE_CONNECTION_LOST);
        } catch (Exception exception) {
            exception.printStackTrace();
            // Any exception thrown in run, such as a failed connect, ends here.
            this.connection.setState(DeviceConnectionState.STATE_CONNECTION_FAILED);
        }
    }
}
