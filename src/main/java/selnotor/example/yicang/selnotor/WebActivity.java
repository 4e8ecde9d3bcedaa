package selnotor.example.yicang.selnotor;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import selnotor.example.yicang.selnotor.Base.BaseActivity;

/**
 * Shows the page of the "url" extra under the "title" extra. Opened from the start-up picture and
 * the banners; Back returns to the screen that opened it.
 */
public class WebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        TextView title = (TextView) findViewById(R.id.activity_web_title);
        title.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.activity_web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.activity_web_webview);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
