/*
 * Sends GET requests and multipart POST requests, each on a new background thread, and hands the
 * response body to a MyCallBack. Both request methods return null at once, and the result arrives
 * later through getResult, which is called on the worker thread. httpsGet builds its query with
 * parseParams, while httpsPost builds a form body from its own params. A MalformedURLException,
 * ProtocolException or other IOException is printed, and the callback is then not invoked.
 */
package selnotor.example.yicang.selnotor.HttpRequest;

import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpsRequset {


    //https的GET操作
    public static String httpsGet(final String path, final MyCallBack myCallBack, final String...params){
        // The request runs on its own thread, so the null returned below never carries the
        // response.
        new Thread(new Runnable() {
            @Override
            public void run() {

                // Example: path "...?a=x" with params "k","v" gives "...?a=x&k=v"; with no params
                // the path is used as is.
                String httpUrl =path+parseParams(params);
                try {
                /*
                * URL类的构造器进行验证当前路径的合法性，当前路径不合法就会抛出错误
                * */
                    URL url = new URL(httpUrl);
                    HttpURLConnection http;
                    // An https URL yields an HttpsURLConnection; both branches store it as the
                    // shared parent type HttpURLConnection.
                    if (url.getProtocol().toLowerCase().equals("https")) {
                        http= (HttpsURLConnection) url.openConnection();
                    } else {
                        http = (HttpURLConnection) url.openConnection();
                    }
                    /*
                     * 定制连接的基本参数
                     * */
                    http.setConnectTimeout(10 * 1000);
                    // The connection gets 10 seconds to connect and 50 seconds per read; running
                    // past either limit raises an IOException, which is caught below.
                    http.setReadTimeout(50 * 1000);
                    http.setRequestMethod("GET");
                    http.setDoInput(true);
                    http.setRequestProperty("Content-Type", "text/xml");
                    // getResponseCode sends the request. Only a 200 reads the normal stream; any
                    // other code reads the error stream, and a null error stream is replaced by an
                    // empty one, so the callback then receives an empty string.
                    BufferedReader in;
                    //返回请求码，判断是否请求成功
                    if (http.getResponseCode() == 200) {
                        in = new BufferedReader(new InputStreamReader(http.getInputStream()));
                    } else {
                        //在获取异常流里面的字符正常
                        InputStream es = http.getErrorStream();
                        in = new BufferedReader(new InputStreamReader(es != null ? es : new ByteArrayInputStream(new byte[0])));
                    }
                    StringBuffer sn = new StringBuffer();
                    try {
                        String line;
                        // readLine drops line terminators, so a multi-line body reaches the
                        // callback joined with no separators.
                        while ((line = in.readLine()) != null) {
                            sn.append(line);
                        }
                        String result = sn.toString();
                        myCallBack.getResult(result);
                    } finally {
                        // The finally block closes the reader and disconnects even when the
                        // callback throws.
                        in.close();
                        http.disconnect();
                    }
                } catch (MalformedURLException e) {
                    // Failures are only printed and no callback fires, so a caller waiting on
                    // getResult hears nothing.
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();


        return null;
    }

    //拼接GET请求参数路径
    public static String parseParams(String...params){
        // Reads params as alternating name and value, and each pair becomes &name=value; for
        // example ("id","7","p","2") gives "&id=7&p=2", and no params gives an empty string. The
        // index moves twice per pass, so an odd count throws ArrayIndexOutOfBoundsException.
        StringBuffer stringBuffer=new StringBuffer();
        for (int i = 0;i<params.length;i++){
            stringBuffer.append("&");
            stringBuffer.append(params[i]);
            stringBuffer.append("=");
            i++;
            stringBuffer.append(params[i]);
        }
        Log.i("sd",stringBuffer.toString());
        return stringBuffer.toString();
    }

    //post请求
    public static String  httpsPost(final String path, final MyCallBack myCallBack, final String...params) {
        // Same threading and null return as httpsGet; here the params form the request body and
        // are not added to the URL.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String httpUrl = path;
                try {
                /*
                * URL类的构造器进行验证当前路径的合法性，当前路径不合法就会抛出错误
                * */
                    URL url = new URL(httpUrl);
                    HttpURLConnection http;
                    if (url.getProtocol().toLowerCase().equals("https")) {
                        http= (HttpsURLConnection) url.openConnection();
                    } else {
                        http = (HttpURLConnection) url.openConnection();
                    }
                    /*
                     * 定制连接的基本参数
                     * */
                    http.setConnectTimeout(10 * 1000);
                    http.setReadTimeout(50 * 1000);
                    http.setRequestMethod("POST");
                    // The boundary in this header has two fewer leading dashes than the delimiter
                    // lines below, since each delimiter is two dashes followed by the boundary.
                    http.setRequestProperty("Content-Type", "multipart/form-data; boundary=----WebKitFormBoundaryF9vg0l0IBb0szs2Z");

                    StringBuilder sb;
                    sb = new StringBuilder();
                    sb.append("\r\n");
                    sb.append("------WebKitFormBoundaryF9vg0l0IBb0szs2Z\r\n");
                    // params needs at least six entries, read as three name/value pairs: indices
                    // 0, 2 and 4 are field names, and 1, 3 and 5 are their values. Fewer entries
                    // throw an ArrayIndexOutOfBoundsException, which none of the catches below
                    // handle.
                    sb.append("Content-Disposition: form-data; name="+params[0]);
                    sb.append("\r\n\r\n");
                    sb.append(params[1]+"\r\n");
                    sb.append("------WebKitFormBoundaryF9vg0l0IBb0szs2Z\r\n");
                    sb.append("Content-Disposition: form-data; name="+params[2]);
                    sb.append("\r\n\r\n");
                    sb.append(params[3]+"\r\n");
                    sb.append("------WebKitFormBoundaryF9vg0l0IBb0szs2Z\r\n");
                    sb.append("Content-Disposition: form-data; name="+params[4]);
                    sb.append("\r\n\r\n");
                    sb.append(params[5]);

                    http.setDoOutput(true);
                    http.setDoInput(true);




                    OutputStream out=http.getOutputStream();
                    // The body bytes use the platform default charset. The second write adds the
                    // closing delimiter, ending in two dashes, right after the last value.
                    out.write(new String(sb).getBytes());
                    out.write(new String("\r\n------WebKitFormBoundaryF9vg0l0IBb0szs2Z--").getBytes());
                    //返回请求码，判断是否请求成功
                    BufferedReader in;
                    // Reading the status code completes the upload; any code other than 200 reads
                    // the error stream instead.
                    if (http.getResponseCode() == 200) {
                        in = new BufferedReader(new InputStreamReader(http.getInputStream()));
                    } else {
                        //在获取异常流里面的字符正常
                        in = new BufferedReader(new InputStreamReader(http.getErrorStream()));
                    }
                    StringBuffer sn = new StringBuffer();
                    String line;
                    while ((line = in.readLine()) != null) {
                        sn.append(line);
                    }

                    String result = sn.toString();
                    myCallBack.getResult(result);
                    in.close();
                    http.disconnect();
                } catch (MalformedURLException e) {
                    e.printStackTrace();
                } catch (ProtocolException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();


        return null;

    }
}
