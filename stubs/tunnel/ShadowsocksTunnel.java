package tunnel;

import android.os.ParcelFileDescriptor;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the Shadowsocks client that a phone runs behind the VPN interface as a native
 * engine, which can't run here. It opens a TCP connection to the server, so an unreachable server
 * fails at start, holds it until stopped, relays between the VPN interface (when there is one)
 * and the server without encryption, and counts the bytes it moves. The user and password are
 * kept for the engine's handshake, which this stand-in does not speak.
 */
public class ShadowsocksTunnel {
    /** Lets the VPN service keep the tunnel's own socket out of the VPN. */
    public interface SocketProtector {
        boolean protect(Socket socket);
    }

    private static final int CONNECT_TIMEOUT_MS = 3000;

    private final ParcelFileDescriptor vpnInterface;
    private final String host;
    private final int port;
    private final AtomicLong rxBytes = new AtomicLong();
    private final AtomicLong txBytes = new AtomicLong();
    private Socket socket;

    public ShadowsocksTunnel(ParcelFileDescriptor vpnInterface, String host, int port, String user, String password) {
        this.vpnInterface = vpnInterface;
        this.host = host;
        this.port = port;
    }

    /** Connects to the server; throws when it can't be reached. */
    public void start(SocketProtector protector) throws IOException {
        socket = new Socket();
        protector.protect(socket);
        try {
            socket.connect(new InetSocketAddress(host, port), CONNECT_TIMEOUT_MS);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        relay(socket.getInputStream(), vpnInterface == null ? null : new FileOutputStream(vpnInterface.getFileDescriptor()), rxBytes);
        if (vpnInterface != null) {
            relay(new FileInputStream(vpnInterface.getFileDescriptor()), socket.getOutputStream(), txBytes);
        }
    }

    private void relay(InputStream in, OutputStream out, AtomicLong counter) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[16 * 1024];
            try {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (out != null) {
                        out.write(buffer, 0, read);
                    }
                    counter.addAndGet(read);
                }
            } catch (IOException ignored) {
                // The tunnel was stopped, or the server closed the connection.
            }
        }, "tunnel-relay");
        thread.setDaemon(true);
        thread.start();
    }

    public void stop() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
    }

    public long getRxBytes() {
        return rxBytes.get();
    }

    public long getTxBytes() {
        return txBytes.get();
    }
}
