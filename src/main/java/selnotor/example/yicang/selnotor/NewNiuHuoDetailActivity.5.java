package selnotor.example.yicang.selnotor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class NewNiuHuoDetailActivity extends BaseActivity {
    @Bind(R.id.activity_new_niu_huo_detail_heart1)
    ImageView activityNewNiuHuoDetailHeart1;
    @Bind(R.id.activity_new_niu_huo_detail_heart2)
    ImageView activityNewNiuHuoDetailHeart2;
    @Bind(R.id.activity_new_niu_huo_detail_heart3)
    ImageView activityNewNiuHuoDetailHeart3;
    @Bind(R.id.activity_new_niu_huo_detail_heart4)
    ImageView activityNewNiuHuoDetailHeart4;
    @Bind(R.id.activity_new_niu_huo_detail_heart5)
    ImageView activityNewNiuHuoDetailHeart5;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_d)
    LinearLayout activityNewNiuHuoDetailBottomD;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_title)
    TextView activityNewNiuHuoDetailWanchengTipsTitle;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_word)
    TextView activityNewNiuHuoDetailWanchengTipsWord;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips)
    LinearLayout activityNewNiuHuoDetailWanchengTips;
    @Bind(R.id.jiaoyi_state_bottom_i_shoucang)
    ImageView jiaoyiStateBottomIShoucang;
    private String myId;
    private boolean isMe = false;
    final UMImage image = new UMImage(NewNiuHuoDetailActivity.this, "http://api.sample-service.example/data/upload/banner/2016-02-03/56b1d76dc1a75.png");
    private boolean isCollect = false;
    private boolean isCollectSuccess = true;
    private String job_id;

    private void setJiaoYiRen(final String isNeedPay) {


        HttpRequest httpRequest = new HttpRequest("http://api.sample-service.example/index.php?g=trade&m=index&a=confirm");


        httpRequest.getMethod(
                "confirm_uid", myId,
                "job_id", job_id
        );
        LOG.v("asd" + myId + "," + job_id);

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("发布者确认交易的人选" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("result")) {
                        new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("成功").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomD.setVisibility(View.VISIBLE);
                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                if (isNeedPay.equals("1")) {
                                    activityNewNiuHuoDetailWanchengTipsTitle.setText("交易进行中");

                                    activityNewNiuHuoDetailWanchengTipsWord.setText("若完成订单，请点击“确认完成”；若点击“取消订单”，则保证金会支付给”牛活发起方");
                                } else {
                                    activityNewNiuHuoDetailWanchengTipsTitle.setText("交易进行中");

                                    activityNewNiuHuoDetailWanchengTipsWord.setText("若完成订单，请点击“确认完成”");
                                }

                            }
                        }).show();
                    } else if (jsonObject.has("error:")) {
                        new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                notifyData();
                                getNiuHuoDetail();

                            }
                        }).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void pay(final String jsonstr) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                PayTask alipay = new PayTask(NewNiuHuoDetailActivity.this);
//调用支付接口
                LOG.v("---->线程里的:" + jsonstr);
                String result = alipay.pay(jsonstr, true);

                LOG.v("=====>返回结果:" + result);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                mHandler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();


    }


    public void initStart(String star) {
        double taStar;
        if (star.equals("null")) {
            taStar = 5;
        } else {
            taStar = Double.parseDouble(star.trim());
        }
        int gray;
        int red;
        int halfred;
        if (isMe) {
            red = R.drawable.smallstarclick;
            gray = R.drawable.smallstar;
            halfred = R.drawable.smallstarclickban;
        } else {
            red = R.drawable.xuqiuzheaixin;
            gray = R.drawable.xuqiuzheaixinkongxin;
            halfred = R.drawable.xuqiuzheaixinbanxin;
        }


        if (taStar == 5) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(red);


        } else if (taStar > 4 && taStar < 5) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(halfred);


        } else if (taStar == 4) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar > 3 && taStar < 4) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(halfred);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar == 3) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar > 2 && taStar < 3) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(halfred);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar == 2) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar > 1 && taStar < 2) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(halfred);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar == 1) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(red);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);


        } else if (taStar > 0 && taStar < 1) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(halfred);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);

        } else if (taStar == 0) {
            activityNewNiuHuoDetailHeart1.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart2.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart3.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart4.setBackgroundResource(gray);
            activityNewNiuHuoDetailHeart5.setBackgroundResource(gray);

        }

    }

    public void hideInputMethod(Activity act) {
        View view = act.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) act
                    .getApplicationContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);

            try {
                imm.hideSoftInputFromWindow(act.getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void isCollect() {
        HttpRequest httpRequest = new HttpRequest("http://api.sample-service.example/index.php?g=user&m=collect&a=is_collect_job");
        httpRequest.getMethod("uid", myId,
                "job_id", job_id
        );

        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    if (jsonObject.has("success") && jsonObject.getString("success").equals("true")) {
                        isCollect = true;
                        jiaoyiStateBottomIShoucang.setImageResource(R.drawable.collect_click);
                    } else {
                        isCollect = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void collect() {
        if (isCollectSuccess) {
            isCollectSuccess = false;
            if (isCollect) {
                HttpRequest httpRequest2 = new HttpRequest("http://api.sample-service.example/index.php?g=user&m=collect&a=cancel_collect_job");
                httpRequest2.getMethod("excute_uid", myId,
                        "job_id", job_id
                );
                httpRequest2.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        isCollectSuccess = true;
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("success")) {
                                isCollect = false;
                                jiaoyiStateBottomIShoucang.setImageResource(R.drawable.collect);
                                Toast.makeText(getApplicationContext(), "取消收藏成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "取消收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                httpRequest2.GetFailListener(new HttpRequest.onFailure() {
                    @Override
                    public void onFail() {
                        isCollectSuccess = true;
                        Toast.makeText(getApplicationContext(), "取消收藏失败 请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                HttpRequest httpRequest3 = new HttpRequest("http://api.sample-service.example/index.php?g=user&m=collect&a=collect_jobs");
                httpRequest3.getMethod(
                        "collector_uid", myId,
                        "job_id", job_id
                );
                httpRequest3.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("收藏牛活" + json);

                        try {
                            isCollectSuccess = true;
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("success")) {
                                isCollect = true;
                                jiaoyiStateBottomIShoucang.setImageResource(R.drawable.collect_click);
                                Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getApplicationContext(), "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                httpRequest3.GetFailListener(new HttpRequest.onFailure() {
                    @Override
                    public void onFail() {
                        isCollectSuccess = true;
                        Toast.makeText(getApplicationContext(), "收藏失败 请检查网络", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

    public void ShareMethod() {

        final AlertDialog.Builder builder = new AlertDialog.Builder(NewNiuHuoDetailActivity.this);
        final View view = LayoutInflater.from(NewNiuHuoDetailActivity.this).inflate(R.layout.item_share, null);

        LinearLayout mweixing = (LinearLayout) view.findViewById(R.id.sharewechat);
        LinearLayout mpengyouquan = (LinearLayout) view.findViewById(R.id.sharepengyouquan);
        LinearLayout mweibo = (LinearLayout) view.findViewById(R.id.sharesinaweibo);
        LinearLayout mqq = (LinearLayout) view.findViewById(R.id.shareqq);
        LinearLayout mqqzone = (LinearLayout) view.findViewById(R.id.shareqqzone);

        final Dialog sharedialog = new Dialog(NewNiuHuoDetailActivity.this, R.style.pay_dialog);

        sharedialog.setContentView(view);
        Window window = sharedialog.getWindow();
        WindowManager.LayoutParams lp = sharedialog.getWindow().getAttributes();
        WindowManager windowManager = this.getWindow().getWindowManager();

        Display display = windowManager.getDefaultDisplay();

        lp.width = display.getWidth();  //设置宽度
        window.setAttributes(lp);
        window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        window.setWindowAnimations(R.style.mystyle); //添加动画
        sharedialog.show();
        mweixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withTargetUrl("http://www.sample-service.example/download/").withMedia(image).share();
            }
        });
        mpengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withTargetUrl("http://www.sample-service.example/download/").withMedia(image).share();
            }
        });
        mweibo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.SINA).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withMedia(image).share();
            }
        });

        mqq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharedialog.dismiss();
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withTargetUrl("http://www.sample-service.example/download/").withMedia(image).share();
            }
        });
        mqqzone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharedialog.dismiss();
                new ShareAction(NewNiuHuoDetailActivity.this).setPlatform(SHARE_MEDIA.QZONE).setCallback(umShareListener).withText("牛圈，人人都是自由职业者！http://www.sample-service.example/download/").withTargetUrl("http://www.sample-service.example/download/").withMedia(image).share();
            }
        });
    }


}
