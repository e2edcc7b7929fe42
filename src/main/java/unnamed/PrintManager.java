/*
 * Turns a batch of PrintLine entries into printer output along one of three paths, chosen by
 * printerType. Type 1 sends bitmaps to AidlPrinter, type 2 renders through the Bluetooth delegate
 * held by ConnectionManager, and type 4 builds a byte stream that is queued on
 * WifiPrintingManager. Every path rasterises lines of type 1 and 5 with a TextPaint sized by
 * getFontSize, turns type 3 into a feed, and skips null entries and other types. wideMode sets a
 * width of 560 or 384 dots for the first two paths; the Wi-Fi path always uses 384. getInstance
 * hands out one shared instance, which also wraps status queries and connection tasks as Rx
 * observables.
 */
package unnamed;



import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.os.RemoteException;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Pair;

import com.dornelia.foody.nowmerchant.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

public class PrintManager {

    /**
     * Chooses the output path in printBatch. Only 1, 2 and 4 are handled; any other value prints
     * nothing and raises no error.
     */
    public int printerType;

    /**
     * When true, the AIDL and Bluetooth paths render 560 dots wide instead of 384; printViaWifi
     * never reads it.
     */
    public boolean wideMode;

    public static PrintManager instance;

    /**
     * Synchronized, so concurrent first calls still create only one instance.
     */
    public static synchronized PrintManager getInstance() {
        if (instance == null) {
            instance = new PrintManager();
        }
        return instance;
    }

    /**
     * The mapping runs on the main thread and results arrive on the computation scheduler.
     */
    public Observable<Boolean> queryPrinterStatus(String printerView) {
        // concatMap emits each Boolean that StringFlowMapper produces for the single printerView
        // value, in order.
        return Observable.just(printerView)
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(new StringFlowMapper(this))
            .observeOn(Schedulers.computation());
    }

    /**
     * Work runs on the io scheduler; take(1) completes after the first emitted result.
     */
    public Observable<Boolean> printAfterDelay(String deviceId, int deviceType) {
        return Observable.create(new PrinterConnectTask(this, deviceId, deviceType))
            .subscribeOn(Schedulers.io())
            .take(1L);
    }

    public boolean isBluetoothConnected() {
        return ConnectionManager.getInstance().isConnected();
    }

    public void printBatch(List<PrintLine> batchList) {
        // An empty batch returns before printerType is read, so no connection check runs and no
        // exception is thrown.
        if (batchList.isEmpty()) return;
        try {
            switch (this.printerType) {
                case 1:
                    this.printViaAidl(batchList);
                    break;
                case 2:
                    this.printViaBluetooth(batchList);
                    break;
                case 4:
                    this.printViaWifi(batchList);
                    break;
            }
        } catch (Exception e) {
            // Every failure, including a missing connection, is only logged here, so callers of
            // printBatch are never told the print failed.
            AppLogger.logDebug("FdPrintManager", () -> e.getMessage());
        }
    }

    public final void printViaAidl(List<PrintLine> batchList) throws Exception {
        // The exception thrown here is the one printBatch catches and logs.
        if (!AidlPrinter.instance.isConnected()) {
            throw new Exception("No Aidl Printer connected");
        }
        if (batchList.size() > 0) {
            final AidlPrinter aidlPrinter = AidlPrinter.instance;

            // This is set before any line is rasterised because each bitmap's width is read back
            // from printWidth.
            aidlPrinter.printWidth = wideMode ? 560 : 384;
            aidlPrinter.feed(1);

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.LEFT);

            for (PrintLine printLine : batchList) {
                if (printLine == null) continue;
                switch (printLine.type) {
                    case 1:
                    case 5:
                        if (!TextUtils.isEmpty(printLine.text)) {
                            // The text size is set again for each line because lines in one batch
                            // can use different size codes.
                            textPaint.setTextSize(getFontSize(printLine.size));
                            CharSequence text = printLine.text;
                            Layout.Alignment alignment = printLine.alignment;
                            // Lines containing the "({})" marker are printed as two columns
                            if (text.toString().contains("({})")) {
                                Pair pair = PrintLine.splitColumns(text);
                                // If splitColumns returns null, the line is dropped rather than
                                // printed as plain text.
                                if (pair != null) {
                                    CharSequence left = (CharSequence) pair.first;
                                    CharSequence right = (CharSequence) pair.second;
                                    ColumnTextRasterizer rasterizer = new ColumnTextRasterizer();
                                    int width = aidlPrinter.printWidth;
                                    // The canvas height is ten times the width; a wide printer,
                                    // for example, gives 560 × 5600.
                                    rasterizer.setSize(width, width * 10);
                                    rasterizer.lineSpacing = 9;
                                    rasterizer.drawColumns(textPaint, aidlPrinter.printWidth, left, right, alignment);
                                    byte[] bytes = rasterizer.toBytes();
                                    AidlPrinter.instance.printBytes(bytes);
                                }
                            } else {
                                // Plain lines also use a ColumnTextRasterizer, but through the
                                // single-column drawText call.
                                TextRasterizer rasterizer = new ColumnTextRasterizer();
                                int width = aidlPrinter.printWidth;
                                rasterizer.setSize(width, width * 10);
                                rasterizer.lineSpacing = 9;
                                rasterizer.drawText(textPaint, aidlPrinter.printWidth, text, alignment);
                                byte[] bytes = rasterizer.toBytes();
                                AidlPrinter.instance.printBytes(bytes);
                            }
                        }
                        break;
                    case 3: {
                        aidlPrinter.feed(1);
                        break;
                    }
                }
            }
            // The three feeds close the batch. If the service reference is null, a disconnect
            // toast is shown instead of calling execute; a RemoteException from execute is printed
            // and otherwise ignored.
            aidlPrinter.feed(3);
            final IWoyouService service = aidlPrinter.service;
            if (service == null) {
                UIUtils.showToast(R.string.fd_printer_service_disconnected);
            } else {
                try {
                    service.execute(null);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void printViaBluetooth(List<PrintLine> printLines) throws Exception {
        // Throws when the Bluetooth printer is down; printBatch catches and logs this.
        if (!ConnectionManager.getInstance().isConnected()) {
            throw new Exception("No Bluetooth Printer connected");
        }
        if (printLines.size() > 0) {
            // A new renderer is installed for every batch, so its width follows the current
            // wideMode.
            ConnectionManager.getInstance().state.delegate.renderer = new TextImageRenderer(wideMode ? 560 : 384);
            ConnectionManager.getInstance().state.delegate.feedLine();

            TextPaint textPaint = new TextPaint();
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.LEFT);

            for (PrintLine printLine : printLines) {
                if (printLine == null) continue;
                switch (printLine.type) {
                    case 1:
                    case 5:
                        if (!TextUtils.isEmpty(printLine.text)) {
                            textPaint.setTextSize(getFontSize(printLine.size));
                            BluetoothPrinter printer = ConnectionManager.getInstance().state.delegate;
                            // Each line is rendered with line spacing 9 and its own alignment,
                            // then printed at once instead of being collected.
                            printer.print(printer.renderer.render(textPaint, printLine.text, 9, printLine.alignment));
                        }
                        break;
                    case 3: {
                        ConnectionManager.getInstance().state.delegate.feedLine();
                        break;
                    }
                }
            }
            BluetoothPrinter printer = ConnectionManager.getInstance().state.delegate;
            // Three feeds end the batch, as on the AIDL path.
            for (int i = 0; i < 3; i++) {
                printer.feedLine();
            }
        }
    }

    /**
     * Unlike the other two paths, this one does not throw when no printer is connected. The whole
     * job is built in memory and is only queued, or sent, after the loop.
     */
    public final void printViaWifi(List<PrintLine> batchList) throws Exception {
        final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // ESC @: reset the printer
        outputStream.write(new byte[]{0x1b, 0x40});
        // The same getCommandBytes(1) sequence is written again for each type-3 line, and
        // getCommandBytes(3) is appended after the last line.
        outputStream.write(WifiPrintingManager.getInstance().getCommandBytes(1));

        TextPaint textPaint = new TextPaint();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);

        for (PrintLine printLine : batchList) {
            if (printLine == null) continue;
            switch (printLine.type) {
                case 1:
                case 5:
                    if (!TextUtils.isEmpty(printLine.text)) {
                        textPaint.setTextSize(getFontSize(printLine.size));
                        CharSequence text = printLine.text;
                        Layout.Alignment alignment = printLine.alignment;

                        final byte[] bytes;
                        // Lines containing the "({})" marker are printed as two columns
                        if (text.toString().contains("({})")) {
                            Pair pair = PrintLine.splitColumns(text);
                            if (pair != null) {
                                CharSequence left = (CharSequence) pair.first;
                                CharSequence right = (CharSequence) pair.second;
                                ColumnTextRasterizer rasterizer = new ColumnTextRasterizer();
                                // The canvas is always 384 × 3840, whatever wideMode is set to.
                                rasterizer.setSize(384, 3840);
                                rasterizer.lineSpacing = 9;
                                rasterizer.drawColumns(textPaint, 384, left, right, alignment);
                                bytes = rasterizer.toBytes();
                            } else {
                                // A failed split leaves bytes null, and the check below then
                                // leaves that line out of the job.
                                bytes = null;
                            }
                        } else {
                            TextRasterizer rasterizer = new ColumnTextRasterizer();
                            rasterizer.setSize(384, 3840);
                            rasterizer.lineSpacing = 9;
                            rasterizer.drawText(textPaint, 384, text, alignment);
                            bytes = rasterizer.toBytes();
                        }
                        if (bytes != null) {
                            outputStream.write(bytes);
                        }
                    }
                    break;
                case 3: {
                    outputStream.write(WifiPrintingManager.getInstance().getCommandBytes(1));
                    break;
                }
            }
        }

        outputStream.write(WifiPrintingManager.getInstance().getCommandBytes(3));

        WifiPrintingManager loginState = WifiPrintingManager.getInstance();
        byte[] printData = outputStream.toByteArray();
        // With an empty printer address, the finished job is discarded without being queued.
        if (!TextUtils.isEmpty(loginState.printerAddress)) {
            // The request id is the current time in milliseconds as text, so two jobs built in the
            // same millisecond share an id.
            loginState.pendingJobs.add(new WifiPrintingManager.PrintJob(String.valueOf(System.currentTimeMillis()), printData));
            WifiConnection connection = loginState.connection;
            // If the client is not connected, the job stays in pendingJobs together with any
            // earlier ones.
            if (connection != null && connection.client.isConnected()) {
                AppLogger.logDebug("WifiPrintingManager", WifiPrintLog.SENDING_QUEUED_JOBS);
                // Locking the manager makes posting every queued job and clearing the queue one
                // step. A null handler leaves all jobs queued.
                synchronized (loginState) {
                    if (loginState.handler != null) {
                        ArrayList<WifiPrintingManager.PrintJob> pendingJobs = loginState.pendingJobs;
                        if (pendingJobs != null && !pendingJobs.isEmpty()) {
                            for (WifiPrintingManager.PrintJob job : loginState.pendingJobs) {
                                if (job != null) {
                                    // Each job becomes a message with what = 19, carrying its
                                    // bytes and request id in a Bundle under the extra_print_data
                                    // and extra_print_request_id keys.
                                    Message message = loginState.handler.obtainMessage(19);
                                    Bundle bundle = new Bundle();
                                    bundle.putByteArray("extra_print_data", job.data);
                                    bundle.putString("extra_print_request_id", job.requestId);
                                    message.setData(bundle);
                                    loginState.handler.sendMessage(message);
                                }
                            }
                            // The queue is cleared only after every message is posted, so each job
                            // is handed to the handler once.
                            loginState.pendingJobs.clear();
                        }
                    }
                }
            }
        }

        outputStream.close();
    }

    /**
     * Maps a PrintLine size code to a TextPaint size: 1 gives 28, 2 gives 23, and any other value
     * gives 25.
     */
    public final int getFontSize(byte size) {
        if (size == 1) {
            return 28;
        } else if (size == 2) {
            return 23;
        } else {
            return 25;
        }
    }
}
