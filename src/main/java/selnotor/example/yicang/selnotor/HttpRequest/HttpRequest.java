/*
 * Performs one HTTP request per getMethod or postMethod call, on a new background thread each
 * time. The listeners registered with GetJsonstr and GetFailListener are read only when the result
 * is posted to the main looper. A response with any status passes its body to OnJsonListener. Only
 * an IOException leads to onFailure.
 */
package selnotor.example.yicang.selnotor.HttpRequest;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * One request to the server. getMethod sends a GET with the name, value pairs added to the URL's
 * query; postMethod sends them as a form body. The request runs on its own thread; the body, or the
 * failure, reaches the listeners on the main thread, since the callers touch views.
 */
public class HttpRequest {

    /**
     * The body arrives as a string even for statuses of 400 and above, in which case it is the
     * error body. It is an empty string when the server sends none.
     */
    public interface OnJsonListener {
        void onJson(String json);
    }

    public interface onFailure {
        void onFail();
    }

    private final String url;
    /**
     * Bound to the main looper, so both callbacks run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnJsonListener jsonListener;
    private onFailure failListener;

    public HttpRequest(String url) {
        this.url = url;
    }

    /**
     * params alternate between name and value.
     */
    public void getMethod(String... params) {
        send("GET", params);
    }

    public void postMethod(String... params) {
        send("POST", params);
    }

    public void GetJsonstr(OnJsonListener listener) {
        jsonListener = listener;
    }

    public void GetFailListener(onFailure listener) {
        failListener = listener;
    }

    /**
     * Each call starts its own thread, so several requests on one instance run in parallel and
     * share the same listeners.
     */
    private void send(final String method, final String... params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String query = encode(params);
                    // A few addresses carry a space after a value; it is not allowed in a URL.
                    String address = url.replace(" ", "%20");
                    // For GET, the "&name=value" pairs are appended as they are. url is therefore
                    // expected to carry a query already, e.g. "...?a=1" becomes "...?a=1&b=2".
                    HttpURLConnection http = (HttpURLConnection) new URL(
                            method.equals("GET") ? address + query : address).openConnection();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try {
                        // Connecting may take up to 10 s and each read up to 30 s. Running past
                        // either throws an IOException, which reaches the fail listener.
                        http.setConnectTimeout(10 * 1000);
                        http.setReadTimeout(30 * 1000);
                        http.setRequestMethod(method);
                        if (method.equals("POST")) {
                            http.setDoOutput(true);
                            http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                            OutputStream out = http.getOutputStream();
                            try {
                                // Drops the leading "&": "&tel=1&pw=x" is sent as "tel=1&pw=x".
                                out.write((query.length() > 0 ? query.substring(1) : "").getBytes("UTF-8"));
                            } finally {
                                out.close();
                            }
                        }
                        // Statuses of 400 and above are read from the error stream. That stream
                        // can be null, and then the body stays empty.
                        InputStream in = http.getResponseCode() < 400 ? http.getInputStream() : http.getErrorStream();
                        if (in != null) {
                            try {
                                byte[] buffer = new byte[4096];
                                int n;
                                while ((n = in.read(buffer)) != -1) {
                                    body.write(buffer, 0, n);
                                }
                            } finally {
                                in.close();
                            }
                        }
                    } finally {
                        // Disconnects in a finally block, so the connection is released even when
                        // reading fails.
                        http.disconnect();
                    }
                    // The body is always decoded as UTF-8, whatever charset the response declares.
                    final String json = body.toString("UTF-8");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (jsonListener != null) {
                                jsonListener.onJson(json);
                            }
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (failListener != null) {
                                failListener.onFail();
                            }
                        }
                    });
                }
            }
        }).start();
    }

    // "&name=value" for each pair, URL-encoded; a null value is sent empty.
    private static String encode(String... params) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        // A trailing name without a value is skipped: ("a", "1", "b") gives "&a=1".
        for (int i = 0; i + 1 < params.length; i += 2) {
            // URLEncoder turns a space into "+", as form encoding requires.
            sb.append("&").append(URLEncoder.encode(params[i], "UTF-8")).append("=");
            if (params[i + 1] != null) {
                sb.append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
        }
        return sb.toString();
    }
}
