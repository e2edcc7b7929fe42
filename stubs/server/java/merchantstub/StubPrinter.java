// Stand-in for the Wi-Fi receipt printer the app prints to (a device): a socket at the stub
// server's address, on the port LAN receipt printers use, that keeps every byte it is sent.
package merchantstub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;

public final class StubPrinter {

    /** The port LAN receipt printers listen on. */
    public static final int PORT = 9100;

    private static StubPrinter running;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final java.util.List<Socket> clients = new java.util.ArrayList<>();

    private StubPrinter() {
    }

    /** One printer a run: it stays up for the later servers of the run, as a device would. */
    static synchronized void startAt(String address) throws IOException {
        if (running != null) return;
        ServerSocket socket = new ServerSocket();
        socket.bind(new InetSocketAddress(InetAddress.getByName(address), PORT));
        StubPrinter printer = new StubPrinter();
        Thread thread = new Thread(() -> printer.serve(socket), "stub-printer");
        thread.setDaemon(true);
        thread.start();
        running = printer;
    }

    /** Everything printed so far in this run. */
    public static synchronized byte[] printed() {
        if (running == null) return new byte[0];
        synchronized (running.received) {
            return running.received.toByteArray();
        }
    }

    /** Switches the printer off and on: the connections it had are gone. */
    public static synchronized void restart() throws IOException {
        synchronized (running.clients) {
            for (Socket client : running.clients) client.close();
            running.clients.clear();
        }
    }

    private void serve(ServerSocket socket) {
        while (true) {
            try {
                Socket client = socket.accept();
                synchronized (clients) {
                    clients.add(client);
                }
                Thread reader = new Thread(() -> read(client), "stub-printer-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket client) {
        byte[] buffer = new byte[4096];
        try (InputStream in = client.getInputStream()) {
            for (int n; (n = in.read(buffer)) > 0; ) {
                synchronized (received) {
                    received.write(buffer, 0, n);
                }
            }
        } catch (IOException ignored) {
            // the app closed its side
        }
    }
}
