/*
 * Starts registration. The user enters a phone number, and the get-code button sends it to the
 * registration code endpoint. A success reply opens SetLoginPassActivity with the number and a
 * firstRegist flag, then this screen closes. Error replies and parse failures become message
 * numbers for handler, which shows the matching toast on the UI thread. Views are looked up by id
 * in onCreate; cancel closes the screen and the agreement text opens UserXieYi.
 */
package selnotor.example.yicang.selnotor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.HttpRequest.UrlBean;
import selnotor.example.yicang.selnotor.ZGAdapter.UserXieYi;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册界面
 */
public class GetCallCodeActivity extends BaseActivity {

    private EditText phone;
    private TextView cancel;
    private Button getCallCode;
    private TextView niuquan_xuke_xieyi;
    /**
     * Holds the last raw reply; it is written by the get-code callback and read by parseJson.
     */
    private String json;
    /**
     * Message codes: 1 sent, 2 bad number format, 3 already registered, 4 daily send limit
     * reached, 5 unparseable reply.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    Toast.makeText(GetCallCodeActivity.this,"验证码已成功发送",Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(GetCallCodeActivity.this,"手机号码格式不正确",Toast.LENGTH_SHORT).show();
                    break;
                case 3:
                    Toast.makeText(GetCallCodeActivity.this,"该手机号已注册",Toast.LENGTH_SHORT).show();
                    break;
                case 4:
                    Toast.makeText(GetCallCodeActivity.this,"验证码超出同模板同号码天发送上限",Toast.LENGTH_SHORT).show();
                    break;
                case 5:
                    Toast.makeText(GetCallCodeActivity.this,"服务器返回数据异常，请稍后重试",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.get_call_code);
        phone=(EditText)findViewById(R.id.activity_regist_phone);
        cancel=(TextView)findViewById(R.id.activity_regist_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        niuquan_xuke_xieyi=(TextView)findViewById(R.id.niuquan_xuke_xieyi);
        niuquan_xuke_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        getCallCode=(Button)findViewById(R.id.activity_regist_get_callcode);
        getCallCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is sent untrimmed and without a local check, so empty input still
                // reaches the server.
                HttpsRequset.httpsGet(UrlBean.REGISTER_CALL_CODE, new MyCallBack() {
                    @Override
                    public String getResult(String result) {
                        LOG.v(result);
                        json=result;
                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            // Success is tested before error, so a reply carrying both keys counts
                            // as success.
                            if (jsonObject.has("success")) {
                                handler.sendEmptyMessage(1);
                                Intent it=new Intent(GetCallCodeActivity.this,SetLoginPassActivity.class);
                                it.putExtra("phone",phone.getText().toString());
                                // Setting firstRegist to true marks this launch as coming from
                                // registration. The recovery screens launch the same activity with
                                // a code type instead.
                                it.putExtra("firstRegist",true);
                                startActivity(it);
                                finish();
                            } else if (jsonObject.has("error:")) {
                                String s = jsonObject.getString("error:");
                                // Both wrong tel format and wrong tel map to message 2; any other
                                // error text produces no toast.
                                if (s.equals("wrong tel format")) {
                                    handler.sendEmptyMessage(2);
                                }
                                if (s.equals("tel exists")) {
                                    handler.sendEmptyMessage(3);
                                }
                                if (s.equals("wrong tel")) {
                                    handler.sendEmptyMessage(2);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The inline callback sends 5 here and never sends 4.
                            handler.sendEmptyMessage(5);
                        }
                        return null;
                    }
                }, "tel", phone.getText().toString());
            }
        });
        // A view holds one click listener, so this replaces the empty one set earlier; taps now
        // open the agreement screen.
        niuquan_xuke_xieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it=new Intent(GetCallCodeActivity.this,UserXieYi.class);
                startActivity(it);
            }
        });
    }

    /**
     * Parses json separately from the inline flow, testing error before success. On success it
     * forwards the server's verify_code along with the number and omits firstRegist. A reply with
     * neither key sends 4, and a parse failure only prints the stack trace.
     */
    private void parseJson(){
        try{
            JSONObject jsonObject=new JSONObject(json);
            if(jsonObject.has("error:")){
                String s=jsonObject.getString("error:");
                if(s.equals("wrong tel format")){
                    handler.sendEmptyMessage(2);
                }if(s.equals("tel exists")){
                handler.sendEmptyMessage(3);
            }if(s.equals("wrong tel")){
                handler.sendEmptyMessage(2);
            }
            }else if(jsonObject.has("success")){
                handler.sendEmptyMessage(1);
                Intent it=new Intent(GetCallCodeActivity.this,SetLoginPassActivity.class);
                // getString throws if verify_code is absent. That lands in the catch below, which
                // shows no toast.
                it.putExtra("verify_code",jsonObject.getString("verify_code"));
                it.putExtra("phone",phone.getText().toString());
                startActivity(it);
                finish();
            }else{
                handler.sendEmptyMessage(4);
            }
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
}
