package selnotor.example.yicang.selnotor;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class NewNiuHuoDetailActivity extends BaseActivity {
    @Bind(R.id.activity_new_niu_huo_detail__bottom_p)
    LinearLayout activityNewNiuHuoDetailBottomP;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips)
    LinearLayout activityNewNiuHuoDetailWanchengTips;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_title)
    TextView activityNewNiuHuoDetailWanchengTipsTitle;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_word)
    TextView activityNewNiuHuoDetailWanchengTipsWord;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_c)
    LinearLayout activityNewNiuHuoDetailBottomC;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_e)
    LinearLayout activityNewNiuHuoDetailBottomE;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_a)
    LinearLayout activityNewNiuHuoDetailBottomA;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_o)
    LinearLayout activityNewNiuHuoDetailBottomO;
    private String job_id;
    private boolean isMe = false;
    private String myId;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_j)
    LinearLayout activityNewNiuHuoDetailBottomJ;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_k)
    LinearLayout activityNewNiuHuoDetailBottomK;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_b)
    LinearLayout activityNewNiuHuoDetailBottomB;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_h)
    LinearLayout activityNewNiuHuoDetailBottomH;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            activityNewNiuHuoDetailBottomK.setVisibility(View.GONE);
            activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            activityNewNiuHuoDetailBottomK.setVisibility(View.GONE);
            activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
        }
        //需求者提交退款原因后申请退款
        if (requestCode == 3 && resultCode == RESULT_OK) {
            LOG.v("从RESON回来了" + getIntent().getStringExtra("reson"));
            String reson = data.getStringExtra("reson");
            if (reson != null) {
                HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=trade&m=creater&a=drawback");
                httpRequest.getMethod("job_id", job_id, "create_uid", myId, "reason", reson);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("需求者申请退款" + json);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            if (jsonObject.has("result")) {
                                Toast.makeText(NewNiuHuoDetailActivity.this.getApplicationContext(), "申请成功", Toast.LENGTH_SHORT).show();
                                makeAllBottomsGone();
                                activityNewNiuHuoDetailBottomE.setVisibility(View.GONE);
                                activityNewNiuHuoDetailBottomH.setVisibility(View.VISIBLE);
                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                activityNewNiuHuoDetailWanchengTipsTitle.setText("等待牛人确认退款");
                                activityNewNiuHuoDetailWanchengTipsWord.setText("退款原因已提交给牛人，等待牛人确认退款原因。");
                            } else if (jsonObject.has("error:")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
        }
        //牛人驳回退款原因后返回
        if (requestCode == 4 && resultCode == RESULT_OK) {
            LOG.v("从RESON回来了" + getIntent().getStringExtra("reson"));
            String reson = data.getStringExtra("reson");
            if (reson != null) {
                HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=trade&m=accepter&a=reject_creater_drawback");
                httpRequest.getMethod("job_id", job_id, "reason", reson);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("牛人评价" + json);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            if (jsonObject.has("result")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("拒绝成功").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                //进入“牛人拒绝退款，由需求方取消退款”流程
                                                makeAllBottomsGone();
                                                activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomB.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTipsTitle.setText("等待需求方取消退款");
                                                activityNewNiuHuoDetailWanchengTipsWord.setText("若需求方同意取消退款，则交易继续；若需求方不同意，则进入仲裁环节。你也可以选择“接受退款”。");
                                            }
                                        }).show();
                            } else if (jsonObject.has("error:")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
        }
        //申请仲裁
        if (requestCode == 5 && resultCode == RESULT_OK) {
            LOG.v("从RESON回来了" + getIntent().getStringExtra("reson"));
            String reson = data.getStringExtra("reson");
            if (reson != null) {
                HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=trade&m=arbitration&a=index");
                if (isMe) {
                    httpRequest.getMethod("job_id", job_id, "reason", reson, "type", "1");
                } else {
                    httpRequest.getMethod("job_id", job_id, "reason", reson, "type", "2");
                }
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("申请仲裁" + json);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(json);
                            if (jsonObject.has("result")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("申请仲裁成功").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                //进入“等待牛圈进行仲裁”流程
                                                makeAllBottomsGone();
                                                if (isMe) {
                                                    activityNewNiuHuoDetailBottomA.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailBottomP.setVisibility(View.VISIBLE);
                                                } else {
                                                    activityNewNiuHuoDetailBottomA.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailBottomO.setVisibility(View.VISIBLE);
                                                }
                                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTipsTitle.setText("您已提交仲裁请求");
                                                activityNewNiuHuoDetailWanchengTipsWord.setText("您已提交仲裁请求，牛圈将会在3天内为您反馈仲裁结果，请耐心等待。");
                                            }
                                        }).show();
                            } else if (jsonObject.has("error:")) {
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新").
                                        setPositiveButton("确定", new DialogInterface.OnClickListener() {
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
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        notifyData();
        getIsMeIdentify();//判断是否《我》操作
        getNiuHuoDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
