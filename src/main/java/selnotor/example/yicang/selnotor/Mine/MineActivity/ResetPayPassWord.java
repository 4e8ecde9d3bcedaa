/*
 * Takes the second entry of a new payment password, checks it against the first entry passed in
 * the starting intent, and posts the change to the server with the user id from the "User"
 * preferences and the old password read at creation. On a success reply it shows a toast, runs the
 * login request again with the phone and password stored in "Pass" preferences to refresh the
 * cached profile, and opens the settings screen. If the two entries differ, or the server answers
 * "same as old", the user is sent back to the first-entry screen. onCreate reads the extras and
 * preferences before attaching the listeners, because the confirm handler uses those fields.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.jungly.gridpasswordview.GridPasswordView;

import java.util.Timer;
import java.util.TimerTask;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.HttpRequest.HttpsRequset;
import selnotor.example.yicang.selnotor.HttpRequest.MyCallBack;
import selnotor.example.yicang.selnotor.HttpRequest.UrlBean;
import selnotor.example.yicang.selnotor.Mine.JavaBean.UserPay;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ResetPayPassWord extends BaseActivity
{
	private TextView mcancel;
	private GridPasswordView mgrid2;
	private Button msure;
	/**
	 * paypassword1 comes from the starting intent; paypasword2 stays null until the grid reports a
	 * full entry, and the confirm button ignores clicks while either is null.
	 */
	private String paypassword1,paypasword2;
	/**
	 * Both are read once in onCreate, so later changes to the stored id or pay password are not
	 * seen by this screen; orginalword is sent as old_pay_password.
	 */
	private String uid,orginalword;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reset_pay_pass_word);
        // Null when the starting intent has no "password1" extra, which leaves the confirm button
        // doing nothing.
        paypassword1 = getIntent().getStringExtra("password1");
		SharedPreferences id = getSharedPreferences("User",0);
		// Empty string when no id has been stored, and that empty value is still sent as uid.
		uid = id.getString("id","");
		orginalword = UserPay.getPayPwd();
		init();
		progress();
		onclicklistener();
	}

	private void init() {
		mcancel = (TextView)findViewById(R.id.activity_resetpaypassword_cancel);
		mgrid2 = (GridPasswordView)findViewById(R.id.activity_resetpaypassword_psw2);
		msure = (Button)findViewById(R.id.activity_resetpaypassword_sure);
	}

	private void progress() {
	}
	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not only the first, and the 100 ms delay runs the click after this
		// resume pass has returned.
		mgrid2.postDelayed(new Runnable() {
			@Override
			public void run() {
				mgrid2.performClick();// 显示软键盘
			}
		}, 100);
	}
	private void onclicklistener() {
		mcancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		mgrid2.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
			@Override
			public void onTextChanged(String psw) {

			}
			@Override
			public void onInputFinish(String psw) {
				// Stored only when the grid reports a full entry; onTextChanged does nothing, so
				// partial edits never reach this field.
				paypasword2 = psw;
				hideInputMethod(ResetPayPassWord.this);
			}
		});

		msure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With either entry missing the click gives no message at all.
				if(paypassword1!=null&&paypasword2!=null) {
					if(paypasword2.equals(paypassword1)) {
						HttpRequest httpRequest = new HttpRequest("https://api.app.example/index.php?g=user&m=reset&a=reset_pay_pass_remember");
						httpRequest.postMethod("uid",uid,"old_pay_password",orginalword,"new_pay_password",paypasword2);
						LOG.v("--->"+uid);
						httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
							@Override
							public void onJson(String json) {
								LOG.v("-->修改"+json);
								JSONObject jsonObject = null;
								try {
									jsonObject = new JSONObject(json);
									// A reply without "success" carries its reason under the key
									// "error:"; the two reasons matched below each get a toast,
									// and other reasons show nothing.
									if(!jsonObject.has("success")) {
                                        String result = jsonObject.getString("error:");
                                        if(result.equals("same as old"))
                                        {
                                            Toast.makeText(ResetPayPassWord.this,"和原支付密码相同 请重新输入",Toast.LENGTH_LONG).show();
                                            mgrid2.clearPassword();
                                            // Sends the user back to enter a fresh first password;
                                            // finish is not called, so this screen stays
                                            // underneath.
                                            Intent intent = new Intent(ResetPayPassWord.this,FirstResetPayPassword.class);
                                            intent.putExtra("intent","noforget");
                                            startActivity(intent);
                                        } else if(result.equals("wrong pay password")) {
                                            Toast.makeText(ResetPayPassWord.this,"原支付密码输入错误",Toast.LENGTH_LONG).show();
                                        }
									}
									// Only the exact text "update pay_pass success" counts as a
									// successful change.
									if(jsonObject.getString("success").equals("update pay_pass success"))
									{
										Toast.makeText(ResetPayPassWord.this,"支付密码修改成功",Toast.LENGTH_LONG).show();
										Intent intent = new Intent(ResetPayPassWord.this, SeetingActivity.class);
                                        // userinfo reports through a callback, so the refreshed
                                        // profile, including is_set_paypass, is written once that
                                        // reply is parsed.
                                        userinfo();
										startActivity(intent);
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
						});
					} else {
						Toast.makeText(ResetPayPassWord.this,"两次输入密码不一致",Toast.LENGTH_SHORT).show();
						// The mismatch path passes "return" = "1" in addition to "intent" =
						// "noforget", while the same-as-old path passes only "intent".
						Intent intent = new Intent(ResetPayPassWord.this,FirstResetPayPassword.class);
						intent.putExtra("return","1");
						intent.putExtra("intent","noforget");
						startActivity(intent);
					}

				}
			}
		});
	}

	/**
	 * 隐藏软键盘
	 */
	public void hideInputMethod(Activity activity)
	{
		// 没有获得焦点的控件时不处理
		View v = activity.getCurrentFocus();
		if (v == null)
		{
			return;
		}
		else
		{
			// Uses the application context's service and the focused view's window token; any
			// exception while hiding is printed and not rethrown.
			InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(
					Context.INPUT_METHOD_SERVICE);
			try
			{
				imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	/**
	 * A single run after 998 ms on the Timer's own thread shows the keyboard for the given grid,
	 * and the task then cancels its timer so the thread ends.
	 */
	public void toggleSoftInput(final GridPasswordView view)
	{
		try {
			final Timer timer = new Timer();
			timer.schedule(new TimerTask() {
				public void run() {
					InputMethodManager imm = (InputMethodManager)
							getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.showSoftInput(view,
							InputMethodManager.SHOW_FORCED);
					timer.cancel();

				}
			}, 998);// 延迟998 ms
		} catch (Exception e) {
		}
	}
    /**
     * Logs in again with the phone and password saved in "Pass" preferences (both default to ""),
     * and passes the reply's "user" object to parse; a reply without that object is only printed.
     */
    private void userinfo() {
        SharedPreferences pass = getSharedPreferences("Pass", 0);
        String pass_word = pass.getString("password","");
        String phone = pass.getString("phone","");
        if(pass_word != null || phone != null) {
            HttpsRequset.httpsGet(UrlBean.LOGIN, new MyCallBack() {
                @Override
                public String getResult(final String result) {
                    Log.i("result", ">>" + result);
                    try {
                        JSONObject object = new JSONObject(result);
                        parse(object.getJSONObject("user").toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }, "tel", phone, "password",pass_word);
        }
    }
    /**
     * Copies the profile fields into "User" preferences with a blocking commit; getString throws
     * on the first missing field, and since commit comes last, nothing is written in that case.
     */
    private void parse(final String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            SharedPreferences user = getSharedPreferences("User",MODE_PRIVATE);
            SharedPreferences.Editor editer_id = user.edit();
            editer_id.putString("id", jsonObject.getString("id"));
            editer_id.putString("user_login", jsonObject.getString("user_login"));
            editer_id.putString("user_nicename", jsonObject.getString("user_nicename"));
            editer_id.putString("user_email", jsonObject.getString("user_email"));
            editer_id.putString("avatar", jsonObject.getString("avatar"));
            editer_id.putString("sex", jsonObject.getString("sex"));
            editer_id.putString("last_login_ip", jsonObject.getString("last_login_ip"));
            editer_id.putString("last_login_time", jsonObject.getString("last_login_time"));
            editer_id.putString("create_time", jsonObject.getString("create_time"));
            editer_id.putString("user_status", jsonObject.getString("user_status"));
            editer_id.putString("score", jsonObject.getString("score"));
            editer_id.putString("user_type", jsonObject.getString("user_type"));
            editer_id.putString("niu_coin", jsonObject.getString("niu_coin"));
            editer_id.putString("focus_count", jsonObject.getString("focus_count"));
            editer_id.putString("view_count", jsonObject.getString("view_count"));
            editer_id.putString("evaluate", jsonObject.getString("evaluate"));
            editer_id.putString("level", jsonObject.getString("level"));
            editer_id.putString("verify_code", jsonObject.getString("verify_code"));
            editer_id.putString("collect_count", jsonObject.getString("collect_count"));
            editer_id.putString("identity_count", jsonObject.getString("identity_count"));
            editer_id.putString("fans_count", jsonObject.getString("fans_count"));
            editer_id.putString("is_set_paypass", jsonObject.getString("is_set_paypass"));
            editer_id.putString("city", jsonObject.getString("city"));
            editer_id.commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
