// Stand-in for the express push broker (MQTT 3.1.1 over TLS): accepts clients whose password carries
// an access token the stub server accepts (asked at its profile call), keeps their topic subscriptions and delivers what is
// published to a topic to its subscribers at QoS 0. Only the packets the app's client sends are served.
package merchantstub;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubMqttBroker {

    private final String profileUrl;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final Map<Socket, Set<String>> subscriptions = new ConcurrentHashMap<>();
    private ServerSocket socket;
    /** How many clients have been accepted with a valid token, over the broker's life. */
    public volatile int connects;

    /** profileUrl: the stub server's profile call, which tells whether a token is signed in. */
    public StubMqttBroker(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    /** Listens on the given address and port with the key pair of the given PKCS12 key store. */
    public void start(String address, int port, Path keyStore, char[] password) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        socket = ssl.getServerSocketFactory().createServerSocket(port, 50, InetAddress.getByName(address));
        Thread accept = new Thread(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    new Thread(() -> serve(client), "stub-mqtt-client").start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "stub-mqtt-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public void stop() throws IOException {
        if (socket != null) socket.close();
        dropClients();
    }

    /** Closes every client's connection, as a lost network would. */
    public void dropClients() throws IOException {
        for (Socket client : clients) client.close();
        clients.clear();
        subscriptions.clear();
    }

    /** The number of connected clients subscribed to the topic. */
    public int subscribers(String topic) {
        int n = 0;
        for (Set<String> topics : subscriptions.values()) if (topics.contains(topic)) n++;
        return n;
    }

    /** Delivers a message to the topic's subscribers. */
    public void publish(String topic, String payload) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        writeString(body, topic);
        body.write(payload.getBytes(StandardCharsets.UTF_8));
        for (Map.Entry<Socket, Set<String>> e : subscriptions.entrySet()) {
            if (e.getValue().contains(topic)) send(e.getKey(), 0x30, body.toByteArray());
        }
    }

    private void serve(Socket client) {
        try (Socket c = client) {
            DataInputStream in = new DataInputStream(c.getInputStream());
            while (true) {
                int header = in.read();
                if (header < 0) return;
                byte[] body = new byte[remainingLength(in)];
                in.readFully(body);
                int type = header >> 4;
                if (type == 1) {
                    if (!connect(c, body)) return;
                } else if (type == 8) {
                    subscribe(c, body);
                } else if (type == 10) {
                    send(c, 0xB0, new byte[] {body[0], body[1]});
                } else if (type == 12) {
                    send(c, 0xD0, new byte[0]);
                } else if (type == 14) {
                    return;
                }
            }
        } catch (IOException e) {
            // The client went away.
        } finally {
            clients.remove(client);
            subscriptions.remove(client);
        }
    }

    /** Accepts a client whose password names a token the stub server has issued (CONNACK 0), else refuses it (4). */
    private boolean connect(Socket c, byte[] body) throws IOException {
        int pos = 2 + ((body[0] & 0xFF) << 8 | body[1] & 0xFF);
        int flags = body[pos + 1] & 0xFF;
        pos += 4;
        String[] field = new String[1];
        pos = readString(body, pos, field);
        if ((flags & 0x04) != 0) {
            pos = readString(body, pos, field);
            pos = readString(body, pos, field);
        }
        String password = "";
        if ((flags & 0x80) != 0) pos = readString(body, pos, field);
        if ((flags & 0x40) != 0) {
            readString(body, pos, field);
            password = field[0];
        }
        String token = "";
        for (String pair : password.split("&")) {
            if (pair.startsWith("access_token=")) token = pair.substring("access_token=".length());
        }
        boolean accepted = signedIn(token);
        send(c, 0x20, new byte[] {0, (byte) (accepted ? 0 : 4)});
        if (accepted) {
            connects++;
            clients.add(c);
            subscriptions.put(c, ConcurrentHashMap.newKeySet());
        }
        return accepted;
    }

    private boolean signedIn(String token) throws IOException {
        HttpURLConnection call = (HttpURLConnection) new URL(profileUrl).openConnection();
        call.setRequestProperty("X-Foody-Access-Token", token);
        try (InputStream in = call.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return "success".equals(answer.get("result").getAsString());
        } finally {
            call.disconnect();
        }
    }

    private void subscribe(Socket c, byte[] body) throws IOException {
        ByteArrayOutputStream ack = new ByteArrayOutputStream();
        ack.write(body[0]);
        ack.write(body[1]);
        String[] topic = new String[1];
        for (int pos = 2; pos < body.length; pos++) {
            pos = readString(body, pos, topic);
            Set<String> topics = subscriptions.get(c);
            if (topics != null) topics.add(topic[0]);
            ack.write(0);
        }
        send(c, 0x90, ack.toByteArray());
    }

    private static int remainingLength(DataInputStream in) throws IOException {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            int b = in.readUnsignedByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    private static int readString(byte[] body, int pos, String[] out) {
        int len = (body[pos] & 0xFF) << 8 | body[pos + 1] & 0xFF;
        out[0] = new String(body, pos + 2, len, StandardCharsets.UTF_8);
        return pos + 2 + len;
    }

    private static void writeString(ByteArrayOutputStream out, String s) {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        out.write(bytes.length >> 8);
        out.write(bytes.length & 0xFF);
        out.write(bytes, 0, bytes.length);
    }

    private static void send(Socket c, int header, byte[] body) throws IOException {
        ByteArrayOutputStream packet = new ByteArrayOutputStream();
        packet.write(header);
        int len = body.length;
        do {
            int b = len & 0x7F;
            len >>= 7;
            packet.write(len > 0 ? b | 0x80 : b);
        } while (len > 0);
        packet.write(body);
        synchronized (c) {
            OutputStream out = c.getOutputStream();
            out.write(packet.toByteArray());
            out.flush();
        }
    }
}
