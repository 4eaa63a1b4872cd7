// Stand-in for the pack download servers downloads.example and assets.example, which can't be
// had here: serves the placeholder files of stubs/packs by their request path. The app's URLs
// stay as written; the JVM's http.proxyHost/http.proxyPort settings send them to this server.
package packserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class PackServer implements AutoCloseable {
    private final HttpServer server;

    private PackServer(HttpServer server) {
        this.server = server;
    }

    /** Serves stubs/packs on this machine, on the port that http.proxyPort names. */
    public static PackServer start() throws IOException {
        File root = new File("stubs/packs");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("http.proxyPort")), 0);
        server.createContext("/", exchange -> {
            File file = new File(root, exchange.getRequestURI().getPath());
            boolean found = file.isFile() && file.getCanonicalPath().startsWith(root.getCanonicalPath());
            byte[] body = found ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new PackServer(server);
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
