package vpnserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Stand-in for the VPN app's server-list server, which can't be had: answers
 * GET /fast_connect_v4.php with the JSON that ServerConfig.OriginalConfig reads, taken from a data
 * file, with "ips" filled with this server's own address, DES-encrypted (ECB, PKCS5 padding) and
 * Base64-encoded with the key ServerConfig uses.
 *
 * Start: java stubs/vpnserver/VpnConfigServer.java [port] [data file]
 * (defaults 8080 and stubs/vpnserver/servers.json); it listens on 127.0.0.1 only.
 */
public class VpnConfigServer {
    static final String SECRET = "202010" + "." + "DES_KEY_PLACEHOLDER";

    private final HttpServer server;

    public VpnConfigServer(int port, Path dataFile) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/fast_connect_v4.php", exchange -> {
            byte[] body;
            int code = 200;
            try {
                body = encrypt(answer(Files.readString(dataFile))).getBytes(StandardCharsets.UTF_8);
            } catch (IOException | GeneralSecurityException e) {
                code = 500;
                body = e.toString().getBytes(StandardCharsets.UTF_8);
            }
            exchange.sendResponseHeaders(code, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public VpnConfigServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** host:port of this server, as the app's "request_uris" setting names it. */
    public String getHost() {
        return "127.0.0.1:" + server.getAddress().getPort();
    }

    /** The data file's JSON object with "ips" naming this server first. */
    String answer(String data) {
        String ips = "\"ips\":[{\"type\":\"http\",\"host\":\"" + getHost() + "\"}]";
        int brace = data.indexOf('{');
        String rest = data.substring(brace + 1).trim();
        return "{" + ips + (rest.startsWith("}") ? "" : ",") + rest;
    }

    static String encrypt(String plain) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(SECRET.getBytes(StandardCharsets.UTF_8))));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Path.of(args.length > 1 ? args[1] : "stubs/vpnserver/servers.json");
        VpnConfigServer server = new VpnConfigServer(port, data).start();
        System.out.println("Serving " + data + " at http://" + server.getHost() + "/fast_connect_v4.php");
    }
}
