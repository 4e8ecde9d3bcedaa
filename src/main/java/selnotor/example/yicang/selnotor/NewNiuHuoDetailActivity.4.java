package selnotor.example.yicang.selnotor;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroupManager;
import com.jungly.gridpasswordview.GridPasswordView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.ChatActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class NewNiuHuoDetailActivity extends BaseActivity {

    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_title)
    TextView activityNewNiuHuoDetailWanchengTipsTitle;//指示带的标题
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_word)
    TextView activityNewNiuHuoDetailWanchengTipsWord;//指示带的内容信息
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips)
    LinearLayout activityNewNiuHuoDetailWanchengTips;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_r)
    LinearLayout activityNewNiuHuoDetailBottomR;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_m)
    LinearLayout activityNewNiuHuoDetailBottomM;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_qianghuozhe)
    LinearLayout activityNewNiuHuoDetailWanchengQianghuozhe;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_f)
    LinearLayout activityNewNiuHuoDetailBottomF;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_h)
    LinearLayout activityNewNiuHuoDetailBottomH;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_i)
    LinearLayout activityNewNiuHuoDetailBottomI;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_l)
    LinearLayout activityNewNiuHuoDetailBottomL;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_j)
    LinearLayout activityNewNiuHuoDetailBottomJ;
    @Bind(R.id.activity_new_niu_huo_detail_miaoshu)
    TextView activityNewNiuHuoDetailMiaoshu;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_a)
    LinearLayout activityNewNiuHuoDetailBottomA;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_b)
    LinearLayout activityNewNiuHuoDetailBottomB;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_c)
    LinearLayout activityNewNiuHuoDetailBottomC;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_d)
    LinearLayout activityNewNiuHuoDetailBottomD;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_e)
    LinearLayout activityNewNiuHuoDetailBottomE;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_k)
    LinearLayout activityNewNiuHuoDetailBottomK;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_g)
    LinearLayout activityNewNiuHuoDetailBottomG;


    private String myId, nrNiceName, nrAvatar, nrTel;
    private String isSingle = "";

    private String paypassword;
    private String job_id;
    private boolean FBZ_ispay = true;//为true时走抢活者的支付接口，否则走发布者的支付接口

    private void chatWithSb(String jobId) {

        if (myId.equals("")) {
            Toast.makeText(this, "您还没登陆,请到个人界面登陆再执行此操作!", Toast.LENGTH_SHORT).show();
        } else {

            HttpsRequset.httpsGet("http://a.service.example/index.php?g=chat&m=chat&a=get_userinfo_by_job_id", new MyCallBack() {

                @Override
                public String getResult(String json) {
                    try {
                        JSONObject object = new JSONObject(json);

                        JSONObject object1 = object.getJSONObject("user");
                        String lsavatar = object1.getString("avatar");
                        String lsniceName = object1.getString("user_nicename");
                        String lsphone = object1.getString("tel");

                        SharedPreferences.Editor editor = getSharedPreferences(lsphone, MODE_PRIVATE).edit();
                        editor.putString("lsavatar", lsavatar);
                        editor.putString("lsniceName", lsniceName);
                        editor.commit();

                        Intent intent = new Intent(NewNiuHuoDetailActivity.this, ChatActivity.class);
                        intent.putExtra("userId", lsphone);
                        intent.putExtra("niceName", lsniceName);
                        intent.putExtra("avatar", lsavatar);
                        startActivity(intent);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    return null;
                }
            },
                    "job_id", jobId);

        }
    }

    private void chatWithSb() {

        if (myId.equals("")) {
            Toast.makeText(this, "您还没登陆,请到个人界面登陆再执行此操作!", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(NewNiuHuoDetailActivity.this, ChatActivity.class);
            intent.putExtra("userId", nrTel);
            intent.putExtra("niceName", nrNiceName);
            intent.putExtra("avatar", nrAvatar);
            startActivity(intent);
        }
    }
    /**
     * 登陆环信数据
     **/

    public void loginHX(final String phone) {
        EMChatManager.getInstance().login(phone, "000000", new EMCallBack() {
            //回调
            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    public void run() {
                        EMGroupManager.getInstance().loadAllGroups();
                        EMChatManager.getInstance().loadAllConversations();
                        Log.d("niurenfragment", phone + "登陆聊天服务器成功！");
                    }
                });
            }

            @Override
            public void onProgress(int progress, String status) {

            }

            @Override
            public void onError(int code, String message) {
                Log.d("niurenfragment", "登陆聊天服务器失败！");
            }
        });

    }

    private void makeAllBottomsGone() {
        activityNewNiuHuoDetailBottomA.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomB.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomD.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomE.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomF.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomG.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomH.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomI.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomJ.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomK.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomL.setVisibility(View.GONE);
        activityNewNiuHuoDetailBottomM.setVisibility(View.GONE);
    }

    private AlertDialog paydialog;//用来输入支付密码的dialog
    private Dialog mdialog;//用来选择支付方式的dialog
    private int choosepayway = 1;//默认是牛币支付，这个是用来传到后台确认是那种支付方式的
    private void initdialog(final String jc_id, final String need_to_payMoney) {
        //首先弹出一个dialog来让用户选择支付的方式是牛币还是支付宝
        //如果选择牛币，弹出填写密码的dialog；如果选择支付宝，向服务器获取订单后发起支付

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.item_paypot_dialog, null);
        RelativeLayout mcancelpay = (RelativeLayout) view.findViewById(R.id.item_paypot_dialog_dismiss);//取消按钮
        ImageView mshowniubi = (ImageView) view.findViewById(R.id.item_paypot_dialog_showniubi);//显示是否为圆点
        ImageView mshoalipay = (ImageView) view.findViewById(R.id.item_paypot_dialog_showalipay);//显示是否为圆点
        RelativeLayout mchooseniubi = (RelativeLayout) view.findViewById(R.id.item_paypot_dialog_chooseniubi);//选择支付方式
        RelativeLayout mchoosealipay = (RelativeLayout) view.findViewById(R.id.item_paypot_dialog_choosealipay);
        TextView mshowmoney = (TextView) view.findViewById(R.id.item_paypot_dialog_money);//显示金钱的地方
        mshowmoney.setText(need_to_payMoney + "元");
        Button msure = (Button) view.findViewById(R.id.item_paypot_dialog_surepay);//确认支付
        builder.setView(view);

        mdialog = new Dialog(this, R.style.pay_dialog);
        mdialog.setContentView(view);
        WindowManager.LayoutParams lp = mdialog.getWindow().getAttributes();
        lp.width = getWindow().getWindowManager().getDefaultDisplay().getWidth(); //设置宽度
        mdialog.getWindow().setAttributes(lp);
        mdialog.getWindow().setGravity(Gravity.BOTTOM);
        mdialog.getWindow().setWindowAnimations(R.style.mystyle);

        mchooseniubi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mshowniubi.setImageResource(R.drawable.xuanze);
                mshoalipay.setImageResource(R.drawable.weixuanze);
                choosepayway = 1;
            }
        });
        mchoosealipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mshoalipay.setImageResource(R.drawable.xuanze);
                mshowniubi.setImageResource(R.drawable.weixuanze);
                choosepayway = 2;
            }
        });
        /**
         * 设置监听
         */
        mcancelpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mdialog.dismiss();
            }
        });
        /**
         * 按所选的支付方式确认支付
         */
        msure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //当选择的是牛币支付的时候，弹出对话框后去输入密码进行支付
                if (choosepayway == 1) {//选择的是牛币支付
                    //弹出dialog，去输入密码
                    mdialog.dismiss();//关闭选择支付方式的窄的dialog
                    paydialog.show();//显示输入支付密码的dialog
                } else if (choosepayway == 2) {//选择的是支付宝支付
                    if (FBZ_ispay) {//如果是抢活者支付，那么用抢活的支付接口
                        AsyncHttpClient mclient = new AsyncHttpClient();
                        String url = "http://a.service.example/index.php?g=user&m=robjob&a=pay_rob_job";
                        RequestParams params = new RequestParams();
                        params.add("jcid", jc_id);
                        params.add("type","2");
                        mclient.get(url, params, new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                try {
                                    String mgetdata = new String(responseBody, "utf-8");
                                    LOG.v("从本地服务器获取到的" + mgetdata);
                                    pay(mgetdata);
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

                            }
                        });
                    } else {//否则的话就是需求方的发布者
                        AsyncHttpClient mclient = new AsyncHttpClient();
                        String url = "http://a.service.example/index.php?g=user&m=purchase&a=pay_post_job";
                        RequestParams params = new RequestParams();
                        params.add("job_id", job_id);
                        params.add("type", "2");
                        params.add("uid", myId);
                        mclient.get(url, params, new AsyncHttpResponseHandler() {
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                                try {
                                    String mgetdata = new String(responseBody, "utf-8");
                                    LOG.v("从本地服务器获取到的" + mgetdata);
                                    pay(mgetdata);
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
            }
        });
        //输入牛币支付的密码的框
        AlertDialog.Builder builder2 = new AlertDialog.Builder(this);
        View view2 = LayoutInflater.from(this).inflate(R.layout.item_popniubipay_dialog, null);
        RelativeLayout mcancelniubipay = (RelativeLayout) view2.findViewById(R.id.item_popniubipay_cancelpay);
        GridPasswordView mpayword = (GridPasswordView) view2.findViewById(R.id.item_popniubipay_psw);
        Button msurepayniubi = (Button) view2.findViewById(R.id.item_popniubipay_sureniubipay);

        builder2.setView(view2);
        paydialog = builder2.create();

        /**
         * 设置监听
         */

        //退出牛币支付的密码框
        mcancelniubipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paydialog.dismiss();
            }
        });

        paydialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                mpayword.performClick();
            }
        });
        mpayword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onTextChanged(String psw) {

            }

            @Override
            public void onInputFinish(String psw) {
                //将数据提交给服务器
                paypassword = psw;
                hideInputMethod(NewNiuHuoDetailActivity.this);
                //抢活者进行抢活的牛币支付
                if (FBZ_ispay) {
                    final HttpRequest httpRequest = new HttpRequest("http://a.service.example/index.php?g=user&m=robjob&a=pay_rob_job");
                    httpRequest.getMethod("jcid", jc_id, "type",
                            choosepayway + ""
                            , "pay_pass", paypassword);
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String json) {
                            //获取到的数据，用来判断此时的状态
                            LOG.v("支付哦"+json);
                            try {
                                JSONObject object = new JSONObject(json);
                                if (object.has("result")) {

                                    if (object.getString("result").equals("success")) {
                                        if (isSingle.equals("true")) {//从单个接活者过来的
                                            paydialog.dismiss();
                                            setJiaoYiRen("1");//设置交易人？
                                        } else {//否则是从抢活界面过来的。
                                            paydialog.dismiss();

                                            Toast.makeText(getApplicationContext(),"支付成功",Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomM.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomF.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("等待需求方确认接活者");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("您已经抢了该牛活，请耐心等待需求方确认接活者。您也可以点击“取消抢活”撤销该次抢活。");
                                        }
                                    }
                                } else if (object.has("error:")) {
                                    mpayword.clearPassword();
                                    if (object.getString("error:").equals("not enough to pay")) {
                                        Toast.makeText(NewNiuHuoDetailActivity.this, "牛币不足，请充值", Toast.LENGTH_SHORT).show();
                                    } else if (object.getString("error:").equals("wrong pay_pass")) {
                                        Toast.makeText(NewNiuHuoDetailActivity.this, "支付密码输入错误", Toast.LENGTH_SHORT).show();
                                    } else {
                                        new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("密码错误").setPositiveButton("确定",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }else {//牛人使用牛币支付发布的牛活，使用这个支付方式
                    final HttpRequest httpRequest = new HttpRequest("http://a.service.example/index.php?g=user&m=purchase&a=pay_post_job");
                    httpRequest.getMethod("job_id",job_id,"type",choosepayway+""
                            ,"pay_pass",paypassword,"uid",myId);
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String json) {
                            LOG.v("牛人支付发布了但是没有完成支付的牛活哦"+json);
                            try {
                                JSONObject object = new JSONObject(json);
                                if (object.has("success")){
                                    if (object.getString("success").equals("finish")){
                                        Toast.makeText(getApplication(),"支付成功",Toast.LENGTH_SHORT).show();
                                        paydialog.dismiss();
                                        activityNewNiuHuoDetailBottomR.setVisibility(View.GONE);
                                        activityNewNiuHuoDetailBottomF.setVisibility(View.VISIBLE);
                                        activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                    }
                                }else if(object.has("error:")){

                                    if (object.getString("error:").equals("not enough to pay")) {
                                        Toast.makeText(NewNiuHuoDetailActivity.this, "牛币不足，请充值", Toast.LENGTH_SHORT).show();
                                    } else if (object.getString("error:").equals("wrong pay_pass")) {
                                        Toast.makeText(NewNiuHuoDetailActivity.this, "支付密码输入错误", Toast.LENGTH_SHORT).show();
                                    }
                                    mpayword.clearPassword();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }
        });
        msurepayniubi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


}
