package selnotor.example.yicang.selnotor;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.AssetReceive;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.AssetSend;
import selnotor.example.yicang.selnotor.NiuShi.NiuShiActivity.JuBaoNiuHuo;
import selnotor.example.yicang.selnotor.Utils.T;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新牛活详情
 */

public class NewNiuHuoDetailActivity extends BaseActivity {
    @Bind(R.id.activity_new_niu_huo_detail_miaoshu)
    TextView activityNewNiuHuoDetailMiaoshu;
    @Bind(R.id.activity_new_niu_huo_detail_miaoshu_extend)
    ImageView activityNewNiuHuoDetailMiaoshuExtend;
    @Bind(R.id.jiaoyi_state_bottom_a_liaotian)
    ImageView jiaoyiStateBottomALiaotian;
    @Bind(R.id.jiaoyi_state_bottom_a_shenqingzhongcai)
    TextView jiaoyiStateBottomAShenqingzhongcai;
    @Bind(R.id.jiaoyi_state_bottom_b_shenqingzhongcai)
    TextView jiaoyiStateBottomBShenqingzhongcai;
    @Bind(R.id.jiaoyi_state_bottom_b_liaotian)
    ImageView jiaoyiStateBottomBLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_b_jieshoutuikuan)
    TextView jiaoyiStateBottomBJieshoutuikuan;
    @Bind(R.id.jiaoyi_state_bottom_c_jieshou)
    TextView jiaoyiStateBottomCJieshou;
    @Bind(R.id.jiaoyi_state_bottom_c_jujue)
    TextView jiaoyiStateBottomCJujue;
    @Bind(R.id.jiaoyi_state_bottom_c_liaotian)
    ImageView jiaoyiStateBottomCLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_d_quxiaodingdan)
    TextView jiaoyiStateBottomDQuxiaodingdan;
    @Bind(R.id.jiaoyi_state_bottom_d_querenwancheng)
    TextView jiaoyiStateBottomDQuerenwancheng;
    @Bind(R.id.jiaoyi_state_bottom_d_liaotian)
    ImageView jiaoyiStateBottomDLiaotian;
    @Bind(R.id.jiaoyi_state_bottom_e_liaotian)
    ImageView jiaoyiStateBottomELiaotian;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_qianghuozhe)
    LinearLayout activityNewNiuHuoDetailWanchengQianghuozhe;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips)
    LinearLayout activityNewNiuHuoDetailWanchengTips;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_title)
    TextView activityNewNiuHuoDetailWanchengTipsTitle;
    @Bind(R.id.activity_new_niu_huo_detail_wancheng_tips_word)
    TextView activityNewNiuHuoDetailWanchengTipsWord;
    @Bind(R.id.jiaoyi_state_bottom_a_cancelTuikuan)
    TextView jiaoyiStateBottomACancelTuikuan;
    @Bind(R.id.activity_new_niu_huo_detail_report)
    TextView activityNewNiuHuoDetailReport;
    private String creat_id;
    private String job_id;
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
    @Bind(R.id.activity_new_niu_huo_detail__bottom_f)
    LinearLayout activityNewNiuHuoDetailBottomF;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_g)
    LinearLayout activityNewNiuHuoDetailBottomG;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_i)
    LinearLayout activityNewNiuHuoDetailBottomI;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_j)
    LinearLayout activityNewNiuHuoDetailBottomJ;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_k)
    LinearLayout activityNewNiuHuoDetailBottomK;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_l)
    LinearLayout activityNewNiuHuoDetailBottomL;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_m)
    LinearLayout activityNewNiuHuoDetailBottomM;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_n)
    LinearLayout activityNewNiuHuoDetailBottomN;
    @Bind(R.id.activity_new_niu_huo_detail__bottom_q)
    LinearLayout activityNewNiuHuoDetailBottomQ;

private void Click() {
    //举报牛活
    activityNewNiuHuoDetailReport.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent=new Intent(NewNiuHuoDetailActivity.this,JuBaoNiuHuo.class);
            intent.putExtra("jobid",job_id);
            startActivity(intent);
        }
    });
    //描述收缩拉伸
    activityNewNiuHuoDetailMiaoshuExtend.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
         if (activityNewNiuHuoDetailMiaoshu.getVisibility()==View.VISIBLE){
             activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
             activityNewNiuHuoDetailMiaoshuExtend.setBackgroundResource(R.drawable.xiala_jiantou);
         }else {
             activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
             activityNewNiuHuoDetailMiaoshuExtend.setBackgroundResource(R.drawable.shangla_jiantou);

         }
        }
    });


    //----------------------------------------------------底部A
    jiaoyiStateBottomALiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb();
        }
    });
    //取消申请退款
    jiaoyiStateBottomACancelTuikuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //取消申请退款
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认取消申请退款？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=creater&a=cancel_drawback");
                            httpRequest.getMethod("job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("发布者申请退款"+json);
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("取消成功")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                    //显示状态
                                                                    activityNewNiuHuoDetailBottomA.setVisibility(View.GONE);
                                                                    activityNewNiuHuoDetailBottomE.setVisibility(View.VISIBLE);
                                                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                                    activityNewNiuHuoDetailWanchengTipsTitle.setText("交易进行中");
                                                                    activityNewNiuHuoDetailWanchengTipsWord.setText("若完成订单，请点击”确认完成“；若点击”申请退款“，则需向”牛人“反馈原因并征得其同意。");
                                                                }
                                                            }).show();

                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    });

    //申请终裁
    jiaoyiStateBottomAShenqingzhongcai.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //input zhongcai
            Intent intent =new Intent(NewNiuHuoDetailActivity.this,InputZhongCai.class);
            startActivityForResult(intent,5);

        }
    });
    //------------------------------------------------------------------底部B
    jiaoyiStateBottomBLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            //与线上交易的方聊天
            chatWithSb(job_id);

        }
    });
    //申请终裁
    jiaoyiStateBottomBShenqingzhongcai.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //input zhongcai
            Intent intent =new Intent(NewNiuHuoDetailActivity.this,InputZhongCai.class);
            startActivityForResult(intent,5);
        }
    });
    //接受退款
    jiaoyiStateBottomBJieshoutuikuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认接受发布者的退款申请？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=accept_creater_drawback");
                            httpRequest.getMethod("job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("牛人接受发布者的退款请求"+json);
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            //显示状态
                                            activityNewNiuHuoDetailBottomB.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                            T.showShort(getApplicationContext(),"接受退款成功");
                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    //------------------------------------------------------------------底部C
    jiaoyiStateBottomCLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与对方聊天
            chatWithSb(job_id);
        }
    });
    //拒绝
    jiaoyiStateBottomCJujue.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //拒绝
            if (niuhuoStatus.equals("100")){
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认拒绝这个牛活？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=sendjob&a=nr_reject");
                                httpRequest.getMethod("reject_uid", myId, "job_id", job_id);
                                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                    @Override
                                    public void onJson(String json) {
                                        LOG.v("牛人拒绝这个牛活" + json);
                                        try {
                                            JSONObject jsonObject = new JSONObject(json);
                                            if (jsonObject.has("result")) {
                                                activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTipsTitle.setText("您拒绝了对方的邀请");
                                                activityNewNiuHuoDetailWanchengTipsWord.setText("您拒绝了对方的牛活邀请");
                                                T.showShort(getApplicationContext(), "拒绝成功");

                                            } else if (jsonObject.has("error:")) {
                                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                        .setPositiveButton("确定",
                                                                new DialogInterface.OnClickListener() {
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
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

            }else if (niuhuoStatus.equals("200")){
                //申请退款
                //input reson
                Intent intent =new Intent(NewNiuHuoDetailActivity.this,inputReson.class);
                startActivityForResult(intent,4);
            }

        }
    });
    //接受
    jiaoyiStateBottomCJieshou.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (niuhuoStatus.equals("100")){
                final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=user&m=robjob&a=rob_job");
                httpRequest.getMethod("job_id",job_id,"uid",myId);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        LOG.v("牛人接受需求者发的牛活"+json);

                        try {
                            JSONObject jsonObject=new JSONObject(json);
                            if (jsonObject.has("error:")){
                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                        .setPositiveButton("确定",
                                                new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        notifyData();
                                                        getNiuHuoDetail();
                                                    }
                                                }).show();
                            }else {
                                String result=jsonObject.getString("result");
                                if (result.equals("0")){

                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                    activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                    setJiaoYiRen(result);
                                    T.showShort(getApplicationContext(),"接受成功");


                                }else {
                                    //需先付款
                                    loadDialog.show();
                                    initdialog(result,insure_to_payMoney);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            loadDialog.dismiss();
                                            activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomM.setVisibility(View.VISIBLE);
                                            mdialog.show();
                                        }
                                    }, 1000);

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

            }else if (niuhuoStatus.equals("200")){
                //接受退款
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认接受对方的退款请求？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=accept_creater_drawback");
                                httpRequest.getMethod("job_id",job_id);
                                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                    @Override
                                    public void onJson(String json) {
                                        LOG.v("牛人接受对方的退款请求"+json);
                                        try {
                                            JSONObject jsonObject=new JSONObject(json);
                                            if (jsonObject.has("result")){
                                                //显示状态
                                                activityNewNiuHuoDetailBottomC.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                activityNewNiuHuoDetailWanchengTipsTitle.setText("需求者已退款");
                                                activityNewNiuHuoDetailWanchengTipsWord.setText("您接受了对方的退款请求");

                                                T.showShort(getApplicationContext(),"接受成功");
                                            }else if (jsonObject.has("error:")){
                                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                        .setPositiveButton("确定",
                                                                new DialogInterface.OnClickListener() {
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
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }


        }
    });

    //------------------------------------------------------------------底部D
    jiaoyiStateBottomDLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与对方聊天
            chatWithSb(job_id);
        }
    });
    //取消订单
    jiaoyiStateBottomDQuxiaodingdan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定取消？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //取消订单
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=drawback");
                            httpRequest.getMethod("job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("牛人取消订单"+json);
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            //显示状态
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                            Toast.makeText(getApplicationContext(),"取消成功",Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailBottomD.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomJ.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("您已经取消该订单");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("您已取消该订单，请及时告知需求方");
                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    //确认完成
    jiaoyiStateBottomDQuerenwancheng.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您确认已完成？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=comfirm_complete");
                            httpRequest.getMethod("accept_uid",myId,"job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            Toast.makeText(getApplicationContext(),"确认成功",Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailBottomD.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomG.setVisibility(View.VISIBLE);
                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    //------------------------------------------------------------------底部E
    jiaoyiStateBottomELiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb();
        }
    });
    jiaoyiStateBottomEShengqingtuikuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //申请退款
            //input reson
            Intent intent =new Intent(NewNiuHuoDetailActivity.this,inputReson.class);
            startActivityForResult(intent,3);
        }
    });
    //确认完成
    jiaoyiStateBottomEQuerenwancheng.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //确定完成
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定完成？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            final HttpRequest httpRequest=new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=creater&a=creater_confirm_pay");
                            httpRequest.getMethod("create_uid",creat_id,"job_id",job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("发布者确认完成"+json);
                                    try {
                                        JSONObject jsonObject=new JSONObject(json);
                                        if (jsonObject.has("result")){
                                            Toast.makeText(getApplicationContext(),"确认成功",Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailBottomE.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomK.setVisibility(View.VISIBLE);

                                            if(creat_id.equals(myId)){
                                                //创建者评价对方
                                                Intent intent=new Intent(NewNiuHuoDetailActivity.this,AssetReceive.class);
                                                intent.putExtra("job_id",job_id);
                                                startActivityForResult(intent,1);
                                            }else {
                                                Intent intent=new Intent(NewNiuHuoDetailActivity.this,AssetSend.class);
                                                intent.putExtra("job_id",job_id);
                                                startActivityForResult(intent,2);
                                            }
                                        }else if (jsonObject.has("error:")){
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    //---------------------------------------------------------------------------------------------底部F
    jiaoyiStateBottomFLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb(job_id);
        }
    });
    jiaoyiStateBottomFQuxiaoqianghuo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //取消抢活
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定取消抢活吗？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=market&m=getjob&a=cancel_candidate");
                            httpRequest.getMethod("uid", myId, "job_id", job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("牛人取消抢活" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("success")) {
                                            notifyData();
                                            getNiuHuoDetail();


                                            //显示状态

                                            Toast.makeText(getApplicationContext(), "取消抢活成功", Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.VISIBLE);
                                                }
                                            },250);


                                            if (isSingle.equals("true")) {
                                                activityNewNiuHuoDetailBottomF.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomC.setVisibility(View.VISIBLE);
                                            } else {
                                                activityNewNiuHuoDetailBottomF.setVisibility(View.GONE);
                                                activityNewNiuHuoDetailBottomI.setVisibility(View.VISIBLE);

                                            }

                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });

    //------------------------------------------------------------------底部G
    jiaoyiStateBottomGLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与对方聊天
            chatWithSb(job_id);
        }
    });
    jiaoyiStateBottomGTixingfukuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //提醒付款
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定提醒对方付款吗？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=accepter&a=notice_to_pay");
                            httpRequest.getMethod("job_id", job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("牛人提醒对方付款" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("result")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("提醒成功！我们会向对方发短信提醒").setPositiveButton("确定",
                                                    new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.dismiss();
                                                            activityNewNiuHuoDetailBottomG.setVisibility(View.GONE);
                                                            activityNewNiuHuoDetailBottomQ.setVisibility(View.VISIBLE);
                                                        }
                                                    }).show();
                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });

    //-----------------------------------------------------------------底部H
    jiaoyiStateBottomHLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb();
        }
    });
    jiaoyiStateBottomHQuxiaotuikuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确认取消申请退款？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();

                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=trade&m=creater&a=cancel_drawback");
                            httpRequest.getMethod("job_id", job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("发布者取消申请退款" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("result")) {
                                            //显示状态
                                            T.showShort(getApplicationContext(), "取消申请退款成功");
                                            activityNewNiuHuoDetailBottomA.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomE.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("交易进行中");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("若完成订单，请点击”确认完成“；若点击”申请退款“，则需向”牛人“反馈原因并征得其同意。");

                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();
        }
    });
    //----------------------------------------------------底部I
    jiaoyiStateBottomIFenxiang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //分享
            ShareMethod();
        }
    });
    jiaoyiStateBottomIYutaliaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb(job_id);
        }
    });
    jiaoyiStateBottomIShoucang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //收藏
            collect();
        }
    });
    jiaoyiStateBottomIZhijieqianghuo.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //直接抢活

            if (isidentify.equals("1")){
                //未认证
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您没有进行身份验证？是否去验证？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(NewNiuHuoDetailActivity.this, IdentityAuthActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();

            }else if(isidentify.equals("2")){
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您的身份正在验证中，还不能进行该操作...").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
            }else if(isidentify.equals("4")){
                //重新认证
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您的身份认证未通过 是否重新认证？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(NewNiuHuoDetailActivity.this, IdentityAuthActivity.class);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
            }else{
                //已认证
                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("是否直接抢活？").setPositiveButton("确定",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //牛人
                                final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=user&m=robjob&a=rob_job");
                                httpRequest.getMethod("job_id", job_id, "uid", myId);
                                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                    @Override
                                    public void onJson(String json) {
                                        LOG.v("牛人直接抢活" + json);
                                        try {
                                            JSONObject jsonObject = new JSONObject(json);
                                            if (jsonObject.has("result")) {

                                                String result = jsonObject.getString("result");
                                                if (result.equals("0")) {
                                                    //抢活成功
                                                    Toast.makeText(getApplicationContext(), "抢活成功", Toast.LENGTH_SHORT).show();
                                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                    if (isSingle.equals("true")) {
                                                        setJiaoYiRen(result);

                                                    } else {
                                                        activityNewNiuHuoDetailBottomI.setVisibility(View.GONE);
                                                        activityNewNiuHuoDetailBottomF.setVisibility(View.VISIBLE);
                                                        activityNewNiuHuoDetailWanchengTipsTitle.setText("等待需求方确认接活者");
                                                        activityNewNiuHuoDetailWanchengTipsWord.setText("您已经抢了该牛活，请耐心等待需求方确认接活者。您也可以点击“取消抢活”撤销该次抢活。");
                                                    }


                                                } else {
                                                    //需先付款
                                                    if (jsonObject.has("insure_pay_money")) {
                                                        if (jsonObject.getString("insure_pay_money") != null) {

                                                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.GONE);
                                                            activityNewNiuHuoDetailBottomI.setVisibility(View.GONE);
                                                            activityNewNiuHuoDetailBottomM.setVisibility(View.VISIBLE);
                                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                                            initdialog(result, jsonObject.getString("insure_pay_money"));
                                                            loadDialog.show();
                                                            new Handler().postDelayed(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    loadDialog.dismiss();
                                                                    mdialog.show();
                                                                }
                                                            }, 1000);


                                                        }
                                                    } else {

                                                        if (result.equals("without this skill")) {
                                                            final String profession_name = jsonObject.getString("profession_name");
                                                            final String profession_id = jsonObject.getString("profession_id");
                                                            //没有这技能
                                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("您没有该项技能？是否去添加？").setPositiveButton("确定",
                                                                    new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            //显示抢活
                                                                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.VISIBLE);
                                                                            activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
                                                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                                                            //跳页面
                                                                            Intent intent = new Intent(NewNiuHuoDetailActivity.this, selnotor.example.yicang.selnotor.photo.activity.MainActivity.class);
                                                                            intent.putExtra("type", "jia");
                                                                            intent.putExtra("workname", profession_name);
                                                                            intent.putExtra("profession_id", profession_id);
                                                                            intent.putExtra("isAdd", true);
                                                                            startActivity(intent);
                                                                            dialog.dismiss();
                                                                        }
                                                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.dismiss();
                                                                }
                                                            }).show();
                                                        }
                                                    }
                                                }
                                            } else if (jsonObject.has("error:")) {
                                                new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                        .setPositiveButton("确定",
                                                                new DialogInterface.OnClickListener() {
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
                        }).setNegativeButton("取消", null).show();
            }
        }
    });


    //-----------------------------------------------------------------------------------------底部J
    jiaoyiStateBottomJLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
            chatWithSb(job_id);
        }
    });


    //-----------------------------------------------------------------------------------------底部K
    jiaoyiStateBottomKLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
                if (creat_id.equals(myId)){
                    //创建者与对方聊天
                    chatWithSb();
                }else {
                    chatWithSb();
                }
        }
    });
    jiaoyiStateBottomKQupingjia.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(creat_id.equals(myId)){
                //创建者评价对方
                Intent intent=new Intent(NewNiuHuoDetailActivity.this,AssetReceive.class);
                intent.putExtra("job_id",job_id);
                startActivityForResult(intent,1);
            }else {
                Intent intent=new Intent(NewNiuHuoDetailActivity.this,AssetSend.class);
                intent.putExtra("job_id",job_id);
                startActivityForResult(intent,2);
            }
        }
    });

    //----------------------------------------------------------------------------------------------底部L
    jiaoyiStateBottomLFenxiang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShareMethod();
        }
    });
    jiaoyiStateBottomLQuxiaodingdan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
    new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定取消？").setPositiveButton("确定",
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    //隐藏底部抢活
                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                    final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=market&m=postjob&a=cancel_job");
                    httpRequest.getMethod("uid", myId, "job_id", job_id);
                    httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                        @Override
                        public void onJson(String json) {
                            LOG.v("发布者取消自己发布的订单" + json);
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                if (jsonObject.has("result")) {
                                    Toast.makeText(getApplicationContext(), "取消成功", Toast.LENGTH_SHORT).show();
                                    activityNewNiuHuoDetailBottomL.setVisibility(View.GONE);
                                    activityNewNiuHuoDetailBottomN.setVisibility(View.VISIBLE);
                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                    activityNewNiuHuoDetailWanchengTipsTitle.setText("该牛活已取消");
                                    activityNewNiuHuoDetailWanchengTipsWord.setText("该牛活已被您取消");
                                } else if (jsonObject.has("error:")) {
                                    new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                            .setPositiveButton("确定",
                                                    new DialogInterface.OnClickListener() {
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
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }).show();
    }
    });


    //-------------------------------------------------------------------------------------底部M
    jiaoyiStateBottomMLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与需求发布者聊天
            chatWithSb(job_id);
        }
    });
    //取消订单
    jiaoyiStateBottomMQuxiaodingdan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("是否取消？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(final DialogInterface dialog, int which) {
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=market&m=getjob&a=cancel_candidate");
                            httpRequest.getMethod("job_id", job_id, "uid", myId);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    dialog.dismiss();
                                    LOG.v("牛人取消订单" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("success")) {
                                            if (jsonObject.getString("success").equals("cancel success")) {
                                                Toast.makeText(getApplicationContext(), "取消成功", Toast.LENGTH_SHORT).show();
                                                if (is_send.equals("0")) {
                                                    activityNewNiuHuoDetailBottomM.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailBottomI.setVisibility(View.VISIBLE);
                                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.VISIBLE);
                                                    activityNewNiuHuoDetailWanchengTips.setVisibility(View.GONE);
                                                } else {
                                                    makeAllBottomsGone();
                                                    activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                                                    activityNewNiuHuoDetailMiaoshu.setVisibility(View.VISIBLE);
                                                    activityNewNiuHuoDetailBottomC.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", null).show();
        }
    });
    jiaoyiStateBottomMQufukuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          //去付款
          loadDialog.show();
          final HttpRequest httpRequest=new HttpRequest("http://api.trade-app.example/index.php?g=user&m=robjob&a=get_jc_id");
          httpRequest.getMethod("job_id",job_id,"uid",myId);
          httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
              @Override
              public void onJson(String json) {
                  LOG.v("去付款"+json);
                  try {
                      JSONObject jsonObject=new JSONObject(json);
                      if (jsonObject.has("result")){
                          String insurePayMoney=jsonObject.getString("insure_pay_money");
                          String  jcId=jsonObject.getString("result");
                          //再去付款
                          initdialog(jcId,insurePayMoney);
                          new Handler().postDelayed(new Runnable() {
                              @Override
                              public void run() {
                                  loadDialog.dismiss();
                                  mdialog.show();
                              }
                          }, 1000);

                      }else if (jsonObject.has("error:")){
                          new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                  .setPositiveButton("确定",
                                          new DialogInterface.OnClickListener() {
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
    });

    //------------------------------------------------------------------------------------底部O
    jiaoyiStateBottomOLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与需求发布者聊天
            chatWithSb(job_id);

        }
    });
    //------------------------------------------------------------------------------------底部P
    jiaoyiStateBottomPLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与ta聊天
           chatWithSb();
        }
    });
    //----------------------------------------------------------------------------------底部Q
    jiaoyiStateBottomQLiaotian.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //与需求发布者聊天
            chatWithSb(job_id);
        }
    });
    //----------------------------------------------------------------------------------底部R
    jiaoyiStateBottomRFenxiang.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ShareMethod();
        }
    });
    jiaoyiStateBottomRQuxiaodingdan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("确定取消？").setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //隐藏底部抢活
                            activityNewNiuHuoDetailWanchengQianghuozhe.setVisibility(View.GONE);
                            final HttpRequest httpRequest = new HttpRequest("http://api.trade-app.example/index.php?g=market&m=postjob&a=cancel_job");
                            httpRequest.getMethod("uid", myId, "job_id", job_id);
                            httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                                @Override
                                public void onJson(String json) {
                                    LOG.v("发布者取消自己发布的订单" + json);
                                    try {
                                        JSONObject jsonObject = new JSONObject(json);
                                        if (jsonObject.has("result")) {
                                            Toast.makeText(getApplicationContext(), "取消成功", Toast.LENGTH_SHORT).show();
                                            activityNewNiuHuoDetailBottomL.setVisibility(View.GONE);
                                            activityNewNiuHuoDetailBottomN.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTips.setVisibility(View.VISIBLE);
                                            activityNewNiuHuoDetailWanchengTipsTitle.setText("该牛活已取消");
                                            activityNewNiuHuoDetailWanchengTipsWord.setText("该牛活已被您取消");
                                        } else if (jsonObject.has("error:")) {
                                            new AlertDialog.Builder(NewNiuHuoDetailActivity.this).setMessage("牛活状态已发生变化 去刷新")
                                                    .setPositiveButton("确定",
                                                            new DialogInterface.OnClickListener() {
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
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).show();

        }
    });
    jiaoyiStateBottomRQufukuan.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //去付款
            loadDialog.show();
            initdialog("",need_to_payMoney);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadDialog.dismiss();
                    mdialog.show();
                }
            }, 1000);
        }
    });

}


}
