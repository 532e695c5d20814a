/*
 * Serves the webapp's pages from one Jetty server that is started the first time any instance
 * needs a URL. The server is held in a static field and is created under the class lock in uri, so
 * all instances and tests share it. Each instance has its own HttpClient, whose cookie manager
 * carries that instance's session cookie from one request to the next. get, post and postFile
 * build URL-encoded or multipart bodies and return the response text.
 */
package austin.web;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

import java.io.File;
import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Arrays;

/**
 * The pages of src/main/webapp, served as `mvn jetty:run` serves them, on a free local port of the
 * test JVM (so on the tests' database); each instance is a browser of them with a session of its own.
 */
public class PageServer {

    /**
     * Null until the first request; after that it is kept for the rest of the run.
     */
    private static Server server;

    /**
     * The CookieManager keeps the session cookie, so calls on one instance act as one browser
     * session and separate instances get separate sessions.
     */
    private final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();

    /**
     * Synchronized so that two callers cannot both find the server null and start two servers.
     */
    private static synchronized URI uri(String page) throws Exception {
        if (server == null) {
            // Port 0 asks the OS for any free port; the real port is read back from the connector.
            server = new Server(0);
            WebAppContext app = new WebAppContext("src/main/webapp", "/");
            // Parent-first loading makes the webapp use the classes already loaded in the test JVM
            // rather than loading its own copies.
            app.setParentLoaderPriority(true);
            app.setTempDirectory(new File("target/page-server"));
            // Registers the Jasper initializer so the JSP pages compile; the starter bean added
            // next runs such initializers when the context starts.
            app.setAttribute("org.eclipse.jetty.containerInitializers",
                    Arrays.asList(new ContainerInitializer(new JettyJasperInitializer(), null)));
            app.addBean(new ServletContainerInitializersStarter(app), true);
            server.setHandler(app);
            server.start();
        }
        return URI.create("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/" + page);
    }

    private HttpResponse<String> send(HttpRequest request) throws Exception {
        return client.send(request, HttpResponse.BodyHandlers.ofString());
    }

    public HttpResponse<String> get(String page) throws Exception {
        return send(HttpRequest.newBuilder(uri(page)).build());
    }

    /** Posts the form fields (name, value, name, value, ...). */
    public HttpResponse<String> post(String page, String... namesAndValues) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            // Names and values are UTF-8 URL-encoded and joined with &; for example, ("a", "x y")
            // gives a=x+y.
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(namesAndValues[i], "UTF-8")).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], "UTF-8"));
        }
        return send(HttpRequest.newBuilder(uri(page)).header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build());
    }

    /** Posts a multipart form: the fields, then the file field "file" with the content. */
    public HttpResponse<String> postFile(String page, String content, String... namesAndValues) throws Exception {
        // The boundary must not occur in the fields or the content; the nanoTime suffix makes it
        // differ from call to call.
        String boundary = "----page" + System.nanoTime();
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(namesAndValues[i])
                    .append("\"\r\n\r\n").append(namesAndValues[i + 1]).append("\r\n");
        }
        // The file part always comes last, as field "file" named in.csv. Field values are written
        // as they are, and the closing boundary ends with two dashes.
        body.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"file\"; filename=\"in.csv\"\r\n")
                .append("Content-Type: text/csv\r\n\r\n").append(content).append("\r\n--").append(boundary).append("--\r\n");
        return send(HttpRequest.newBuilder(uri(page)).header("Content-Type", "multipart/form-data; boundary=" + boundary)
                .POST(HttpRequest.BodyPublishers.ofString(body.toString())).build());
    }
}
