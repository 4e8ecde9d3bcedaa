/*
 * Receives a request's response text; HttpsRequset calls getResult on its worker thread.
 */
package selnotor.example.yicang.selnotor.HttpRequest;

public interface MyCallBack{

    String getResult(String result);

}
