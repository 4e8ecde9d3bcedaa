/*
 * Lets the user top up an amount by calling a charge endpoint and handing its response to a
 * payment SDK. onCreate binds the views, reads the user id and coin balance from the "User"
 * preferences, then wires the buttons. Tapping the confirm button sends uid and the typed amount,
 * and the response body goes to pay. pay runs the blocking PayTask on a worker thread and posts
 * the result string to mHandler. mHandler runs on the main thread, checks the status, shows a
 * toast and closes the screen only on success.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.R;

public class ChargeActivity extends BaseActivity {
    @Bind(R.id.activity_charge_cancel)
    ImageView activityChargeCancel;
    @Bind(R.id.activity_charge_inputmoney)
    EditText activityChargeInputmoney;
    @Bind(R.id.activity_charge_showzhifubao)
    ImageView activityChargeShowzhifubao;
    @Bind(R.id.activity_charge_zhifubaoclick)
    RelativeLayout activityChargeZhifubaoclick;
    @Bind(R.id.activity_charge_sure)
    TextView activityChargeSure;
    /**
     * Both default to an empty string when nothing is stored; id is sent as uid with every charge
     * request.
     */
    private String id;
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge);
        // Must run before onclicklistener, which dereferences the bound fields.
        ButterKnife.bind(this);
        SharedPreferences preferences = getSharedPreferences("User", MODE_PRIVATE);
        id = preferences.getString("id","");
        money = preferences.getString("niu_coin","");
        init();
        progress();
        onclicklistener();
    }

    private void init(){

    }
    private void progress(){

    }
    private void onclicklistener(){
        activityChargeCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activityChargeSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty field is rejected; "  " or "abc" passes this check and is
                // sent unchanged as total_fee.
                if (activityChargeInputmoney.getText().toString().equals("")){
                    Toast.makeText(ChargeActivity.this, "请输入充值金额", Toast.LENGTH_SHORT).show();
                }else{
                    AsyncHttpClient mclient = new AsyncHttpClient();
                    String url = "http://app.example/index.php?g=user&m=pay&a=charge";
                    RequestParams params = new RequestParams();
                    params.add("uid",id);
                    // For input 50 the GET carries uid set to the stored id and total_fee=50 as
                    // query parameters.
                    params.add("total_fee",activityChargeInputmoney.getText().toString());
                    mclient.get(url,params,new AsyncHttpResponseHandler() {
                        @Override
                        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                            String jsonstr = null;
                            try {
                                // The body is decoded as UTF-8 and passed unchanged to pay as the
                                // order string.
                                jsonstr = new String(responseBody,"utf-8");
                                LOG.v("从本地服务器获取到的"+jsonstr);
                                pay(jsonstr);
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                        }
                    });

                }
            }
        });
    }

    /**
     * Returns at once, and the payment result arrives later through mHandler with what set to
     * SDK_PAY_FLAG. PayTask.pay blocks until the payment flow ends, so it runs on a new thread
     * instead of the caller's.
     */
    public void pay(final String jsonstr){
        Runnable payRunnable = new Runnable(){

            @Override
            public void run() {
                PayTask alipay = new PayTask(ChargeActivity.this);
                LOG.v("---->线程里的:"+jsonstr);
                String result = alipay.pay(jsonstr,true);
                LOG.v("=====>返回结果:"+result);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Views may only be touched on the main thread, so the result is handed to
                // mHandler instead of being shown here.
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_CHECK_FLAG = 2;
    /**
     * Built with the no-argument constructor while the activity is being constructed, so it is
     * tied to the main thread's looper and handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the raw SDK result string, and only resultStatus decides
                    // the branch taken below.
                    PayResult payResult = new PayResult((String) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(ChargeActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // The screen closes only on confirmed success, so it stays open for
                        // another try after a pending or failed payment.
                        finish();
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(ChargeActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值视为支付失败
                            Toast.makeText(ChargeActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                // Shows whatever object arrives with what set to SDK_CHECK_FLAG, joined into the
                // toast text.
                case SDK_CHECK_FLAG: {
                    Toast.makeText(ChargeActivity.this, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                }
                default:
                    break;
            }
        }
    };
}
