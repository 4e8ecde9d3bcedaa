/*
 * Runs a withdrawal in two server round trips. The confirm button reads the amount and account
 * into fields, checks them locally, and shows a password dialog that progress() builds once. When
 * the password grid reports its input finished, the password and the stored user id go to a check
 * request. Only a "true" result dismisses the dialog and calls setgetmoney, which sends the user
 * id, amount and account and reports the server's answer. The amount and account fields hold what
 * was entered at the last confirm press, and setgetmoney reads them later.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.jungly.gridpasswordview.GridPasswordView;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class TiXianActivity extends BaseActivity {

    @Bind(R.id.activity_tixian_cancel)
    ImageView activityTixianCancel;
    @Bind(R.id.activity_tixian_inputmoney)
    EditText activityTixianInputmoney;
    @Bind(R.id.activity_tixian_alipayaccount)
    EditText activityTixianAlipayaccount;
    @Bind(R.id.activity_tixian_suretixian)
    TextView activityTixianSuretixian;

    /**
     * Set by the confirm click before the dialog opens, and read by setgetmoney as the amount
     * parameter.
     */
    private String money;

    private String account;

    /**
     * Built once in progress() and reused for every confirm press; onclicklistener shows it, so
     * progress() has to run before any click.
     */
    private AlertDialog paydialog;

    /**
     * User id read from the "User" preferences in onCreate; it is an empty string when none is
     * stored, and it is sent as is.
     */
    private String uid;



    /**
     * Last password the grid reported as complete; it is sent with uid to the check request.
     */
    private String payPsw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ti_xian);
        // bind fills the view fields that onclicklistener uses, so it must come before that call.
        ButterKnife.bind(this);
        SharedPreferences user = this.getSharedPreferences("User", Context.MODE_PRIVATE);
        uid = user.getString("id", "");

        init();

        progress();

        onclicklistener();
    }

    private void init() {

    }
    /**
     * Holds the same grid view as the local mpayword in progress().
     */
    GridPasswordView mGridPasswordView;
    private void progress() {
        //创建AlertDialog对象用于弹出提示消息
        AlertDialog.Builder builder = new AlertDialog.Builder(this);  //指定视图
        View payview = LayoutInflater.from(this).inflate(R.layout.item_popniubipay_dialog, null);//指定点撞取消button
        RelativeLayout mcancelniubipay = (RelativeLayout) payview.findViewById(R.id.item_popniubipay_cancelpay);

        //点充值
        final GridPasswordView mpayword = (GridPasswordView) payview.findViewById(R.id.item_popniubipay_psw);
        Button mchargeniubi = (Button) payview.findViewById(R.id.item_popniubipay_sureniubipay);

        mGridPasswordView=mpayword;

        builder.setView(payview);
        paydialog = builder.create();
        // Clearing the grid here means the next time the dialog opens, it starts empty.
        mcancelniubipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mpayword.clearPassword();
                paydialog.dismiss();
            }
        });
        // Clicks the grid each time the dialog appears, so the grid gets its click handling
        // without the user tapping it.
        paydialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mpayword.performClick();
            }
        });

        //密码框监听
        mpayword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                //进行校验提现密码
                payPsw = psw;
                HttpsRequset.httpsGet("http://a.app.example/index.php?g=user&m=reset&a=is_correct_pay_pass", new MyCallBack() {
                    @Override
                    public String getResult(String json) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // Only the exact string "true" counts as success, and any other value
                            // clears the grid for another try. A missing key or malformed body
                            // throws JSONException, which only prints the stack trace and leaves
                            // the dialog open.
                            if (jsonObject.getString("result").equals("true")) {

                                // runOnUiThread runs the toast, the dismiss and the withdrawal
                                // request on the main thread, and runs them at once if already
                                // there.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getApplicationContext(), "验证成功 正在处理提现请求", Toast.LENGTH_SHORT).show();

                                        paydialog.dismiss();

                                        setgetmoney();
                                    }
                                });


                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(getApplicationContext(), "验证失败 支付密码错误", Toast.LENGTH_SHORT).show();
                                        mpayword.clearPassword();
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }, "uid", uid, "pay_pass", payPsw);
            }
        });
    }

    private void onclicklistener() {

        activityTixianSuretixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both values are kept in fields so setgetmoney can send them after the password
                // check succeeds.
                money = activityTixianInputmoney.getText().toString();
                account = activityTixianAlipayaccount.getText().toString();

                // The empty checks come first, so Double.parseDouble never receives an empty
                // amount. For example, "99.5" parses to 99.5 and is rejected, while "100" passes
                // and opens the dialog.
                if (money.equals("")) {

                    Toast.makeText(TiXianActivity.this, "提现金额为空", Toast.LENGTH_SHORT).show();

                } else if (account.equals("")) {

                    Toast.makeText(TiXianActivity.this, "支付宝账号为空", Toast.LENGTH_SHORT).show();

                } else if (Double.parseDouble(money) < 100) {

                    Toast.makeText(TiXianActivity.this, "提现金额大于100才能提现", Toast.LENGTH_SHORT).show();

                } else {

                    paydialog.show();
                }
            }
        });

        activityTixianCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    //提现的方法
    public void setgetmoney() {

        HttpRequest httpRequest = new HttpRequest("http://a.app.example/index.php?g=portal&m=transfer&a=transfer");
        // Sends uid, money and alipay_account as request parameters; money is the text as typed,
        // such as "100", not the parsed number.
        httpRequest.getMethod("uid", uid, "money", money, "alipay_account", account);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {

                LOG.v("========>支付宝提现的操作：" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);

                    // The error key is literally "error:" with a colon. Only three messages map to
                    // toasts, so any other error text, or a body with neither key, shows nothing.
                    if (jsonObject.has("error:")) {

                        if (jsonObject.getString("error:").equals("not enough")) {

                            Toast.makeText(TiXianActivity.this, "账户余额不足", Toast.LENGTH_SHORT).show();

                        } else if (jsonObject.getString("error:").equals("empty alipay_account")) {

                            Toast.makeText(TiXianActivity.this, "支付宝账号为空", Toast.LENGTH_SHORT).show();

                        } else if (jsonObject.getString("error:").equals("money<100")) {

                            Toast.makeText(TiXianActivity.this, "单笔提现金额少于100,无法提现", Toast.LENGTH_SHORT).show();
                        }
                    } else if (jsonObject.has("success")) {
                        // On success, shows a dialog whose confirm button finishes this activity.
                        AlertDialog.Builder builder = new AlertDialog.Builder(TiXianActivity.this);

                        builder.setTitle("提现成功，3个工作日内到账");

                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                finish();
                            }
                        });

                        builder.create().show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
