/*
 * Fetches a URL with one blocking GET and returns the whole body as UTF-8 text: the stream is
 * copied into memory in 4096-byte chunks, any IOException is printed and turned into "", and the
 * connection is disconnected in finally on both paths.
 */
package selnotor.example.yicang.selnotor.ManagerTool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Blocking HTTP GET; call it off the main thread.
 */
public class UrlGet {

    /**
     * Returns the response body read as UTF-8, or "" when the request fails.
     */
    public String get(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            // Connect and read each give up after 10 seconds; a timeout is an IOException, so the
            // caller gets "".
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            // read returns -1 only at the end of the stream, and only len bytes of each chunk are
            // copied, so a short last chunk adds no stale bytes.
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return new String(out.toByteArray(), "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
