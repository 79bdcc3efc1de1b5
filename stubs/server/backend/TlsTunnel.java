/*
 * Loads a PKCS12 key pair from the temp directory, making it on first use, and serves a
 * CONNECT-only proxy on loopback; any other method gets a 405. After the 200 reply, the client
 * socket is wrapped in server-side TLS with that key, and plain bytes are pumped both ways to the
 * local HTTP port, one direction in a new pool task and the other on the serving thread. When
 * either pump ends it closes both sockets. trustInThisJvm saves and replaces the trust properties,
 * the default SSLContext and the HttpsURLConnection factory, and close restores them only if that
 * call was made.
 */
package backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * The stand-in's HTTPS proxy: answers CONNECT, speaks TLS to the client with a self-signed
 * certificate for api.megvii.com and api-cn.faceplusplus.com (made once with the JDK's keytool),
 * and passes the plain requests on to the stand-in's HTTP server.
 */
final class TlsTunnel {

    private static final String PASSWORD = "changeit";
    private static final String[] TRUST_PROPERTIES = {
        "javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword"};

    private final int httpPort;
    private final ExecutorService pool;
    private final ServerSocket server;
    private final SSLContext tls;
    private final KeyStore keys;
    private String[] savedTrust;
    private SSLContext savedDefault;
    private SSLSocketFactory savedFactory;

    TlsTunnel(int port, int httpPort, ExecutorService pool) throws IOException {
        this.httpPort = httpPort;
        this.pool = pool;
        try {
            keys = keyStore();
            KeyManagerFactory managers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            managers.init(keys, PASSWORD.toCharArray());
            tls = SSLContext.getInstance("TLS");
            tls.init(managers.getKeyManagers(), null, null);
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot set up TLS", e);
        }
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool.execute(this::accept);
    }

    int port() {
        return server.getLocalPort();
    }

    /** A trust store (PKCS12, password "changeit") that holds the stand-in's certificate. */
    File trustStore() throws IOException {
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            trust.load(null, null);
            trust.setCertificateEntry("backend-stand-in", keys.getCertificate("standin"));
            File file = File.createTempFile("backend-stand-in-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                trust.store(out, PASSWORD.toCharArray());
            }
            return file;
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot write the trust store", e);
        }
    }

    /** Makes this JVM's default TLS trust the stand-in's certificate (undone by close). */
    void trustInThisJvm() throws IOException {
        File file = trustStore();
        try {
            KeyStore trust = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                trust.load(in, PASSWORD.toCharArray());
            }
            savedTrust = new String[TRUST_PROPERTIES.length];
            String[] values = {file.getAbsolutePath(), "PKCS12", PASSWORD};
            for (int i = 0; i < TRUST_PROPERTIES.length; i++) {
                savedTrust[i] = System.getProperty(TRUST_PROPERTIES[i]);
                System.setProperty(TRUST_PROPERTIES[i], values[i]);
            }
            TrustManagerFactory managers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            managers.init(trust);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, managers.getTrustManagers(), null);
            savedDefault = SSLContext.getDefault();
            savedFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
            SSLContext.setDefault(client);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        } catch (GeneralSecurityException e) {
            throw new IOException("cannot trust the stand-in's certificate", e);
        }
    }

    void close() {
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        if (savedTrust != null) {
            for (int i = 0; i < TRUST_PROPERTIES.length; i++) {
                if (savedTrust[i] == null) {
                    System.clearProperty(TRUST_PROPERTIES[i]);
                } else {
                    System.setProperty(TRUST_PROPERTIES[i], savedTrust[i]);
                }
            }
            SSLContext.setDefault(savedDefault);
            HttpsURLConnection.setDefaultSSLSocketFactory(savedFactory);
        }
    }

    private static KeyStore keyStore() throws IOException, GeneralSecurityException {
        File file = new File(System.getProperty("java.io.tmpdir"), "backend-stand-in-tls-2.p12");
        if (!file.exists()) {
            File made = new File(file.getPath() + "." + System.nanoTime());
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=api.megvii.com", "-ext", "SAN=dns:api.megvii.com,dns:api-cn.faceplusplus.com,dns:localhost,ip:127.0.0.1",
                    "-storetype", "PKCS12", "-keystore", made.getPath(),
                    "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start();
            Call.readAll(keytool.getInputStream());
            try {
                if (keytool.waitFor() != 0 || !made.renameTo(file) && !file.exists()) {
                    throw new IOException("keytool could not make " + file);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            store.load(in, PASSWORD.toCharArray());
        }
        return store;
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                pool.execute(() -> serve(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            String request = line(in);
            while (!line(in).isEmpty()) {
                // skip the CONNECT request's headers
            }
            OutputStream out = client.getOutputStream();
            if (!request.startsWith("CONNECT ")) {
                out.write("HTTP/1.1 405 Method Not Allowed\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                client.close();
                return;
            }
            out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            out.flush();
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, "api.megvii.com", 443, true);
            secure.setUseClientMode(false);
            Socket origin = new Socket(InetAddress.getLoopbackAddress(), httpPort);
            pool.execute(() -> pump(secure, origin));
            pump(origin, secure);
        } catch (IOException | RuntimeException e) {
            closeQuietly(client);
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }

    private static void pump(Socket from, Socket to) {
        byte[] buffer = new byte[8192];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                out.flush();
            }
        } catch (IOException ignored) {
            // one side closed the connection
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
