// Stand-in for the outside web services the mod names by URL (answers.example, collector.example,
// ...): a plain HTTP server that the client reaches as its http proxy (http.proxyHost and
// http.proxyPort). It stores what it is given and gives it back; it logs every request.
//   /av/save.php?query=Q&response=R   keeps R as the answer to Q, replies "<br> R"
//   /av/processing.php?query=Q        replies "<br> " + the answer kept for Q, or 404
//   /save.php?s=Q                     keeps the question Q (the collector)
package server;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.Hashtable;
import java.util.Vector;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class WebServer implements HttpHandler {
    public final Hashtable answers = new Hashtable();
    public final Vector questions = new Vector();
    private final HttpServer http;

    public WebServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this);
        http.start();
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            GameServer.log.println("[web] " + exchange.getRequestURI());
            Hashtable params = new Hashtable();
            String[] pairs = query == null ? new String[0] : query.split("&");
            for (int i = 0; i < pairs.length; i++) {
                int eq = pairs[i].indexOf('=');
                if (eq > 0) {
                    params.put(pairs[i].substring(0, eq), URLDecoder.decode(pairs[i].substring(eq + 1), "UTF-8"));
                }
            }
            String reply = null;
            if (path.equals("/av/save.php") && params.containsKey("query") && params.containsKey("response")) {
                answers.put(params.get("query"), params.get("response"));
                reply = "<br> " + params.get("response");
            } else if (path.equals("/av/processing.php") && answers.containsKey(params.get("query") == null ? "" : params.get("query"))) {
                reply = "<br> " + answers.get(params.get("query"));
            } else if (path.equals("/save.php") && params.containsKey("s")) {
                questions.addElement(params.get("s"));
                reply = "ok";
            }
            byte[] body = (reply == null ? "not found" : reply).getBytes("UTF-8");
            exchange.sendResponseHeaders(reply == null ? 404 : 200, body.length);
            OutputStream out = exchange.getResponseBody();
            out.write(body);
            out.close();
        } catch (Exception e) {
            GameServer.log.println("[web] " + e);
        }
    }
}
