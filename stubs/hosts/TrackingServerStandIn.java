// Stand-in for the tracking server, which is not rebuilt: an HTTP server on this machine's loopback
// that keeps the body of each request and answers 200.
package hosts;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class TrackingServerStandIn {

    public final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();
    private final HttpServer server;

    public TrackingServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
    }

    public URL url() throws IOException {
        return new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/events");
    }

    public void stop() {
        server.stop(0);
    }
}
