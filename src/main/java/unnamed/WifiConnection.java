package unnamed;

import java.net.Socket;

/**
 * The open socket to a Wi-Fi receipt printer.
 */
public final class WifiConnection {
    public final Socket client;

    public WifiConnection(Socket client) {
        this.client = client;
    }
}
