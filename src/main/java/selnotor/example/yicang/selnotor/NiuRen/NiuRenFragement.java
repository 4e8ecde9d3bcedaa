/*
 * Hosts the chat screen. When its view is created, it signs the stored user in to the Easemob chat
 * service, and after a successful sign-in it loads local groups and conversations on the main
 * thread. It also places an EaseConversationListFragment into the activity's R.id.replace
 * container. Tapping a conversation fetches that contact's profile over HTTP, using the
 * conversation user name, and opens ChatActivity with it. ButterKnife binds the title view after
 * login starts and unbinds it when the view is destroyed.
 */
package selnotor.example.yicang.selnotor.NiuRen;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMGroupManager;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity.ChatActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.easeui.ui.EaseConversationListFragment;

import org.json.JSONException;
import org.json.JSONObject;

public class NiuRenFragement extends Fragment {

    public NiuRenFragement() {
    }

    /**
     * Returns a new instance on each call, with no arguments bundle set.
     */
    public static NiuRenFragement getInstance() {
        NiuRenFragement niuRenFragement = new NiuRenFragement();
        return niuRenFragement;
    }

    /**
     * Signs in with the phone as the account name and a fixed password. Progress is ignored and
     * failure is only logged, so the UI gets no signal either way.
     */
    public void loginHX(final String phone) //登陆环信
    {
        EMChatManager.getInstance().login(phone, "000000", new EMCallBack() {
            @Override
            public void onSuccess() {
                // The callback is not assumed to run on the main thread, so the loading is posted
                // to the main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // ** manually load all local groups and
                        // conversations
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

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_niuren, container, false);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("User", 0);
        // An empty user_login value means there is no saved login. A toast is shown and the chat
        // login is skipped, while the rest of the view still loads.
        final String phone = sharedPreferences.getString("user_login", "");
        if (phone.equals("")) {
            Toast.makeText(getActivity(), "还没有登陆账号哦！", Toast.LENGTH_SHORT).show();
        } else {
            loginHX(phone);
        }//登陆环信
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 会话列表fragment
        EaseConversationListFragment conversationListFragment = new EaseConversationListFragment();
        // The conversation's user name is sent as the tel parameter, so chat user names are
        // expected to be the phone numbers used as account names in loginHX.
        conversationListFragment.setConversationListItemClickListener(new EaseConversationListFragment.EaseConversationListItemClickListener() {

            @Override
            public void onListItemClicked(EMConversation conversation) {
                final String username = conversation.getUserName();

                HttpRequest httpRequest = new HttpRequest("http://a.sample-host.example/index.php?g=chat&m=chat&a=get_userinfo_by_tel_ls");
                httpRequest.getMethod("tel", username);
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        try {
                            // A response without a "user" object opens nothing. Malformed JSON, or
                            // a missing user_nicename, avatar or uid field, throws JSONException,
                            // which is only printed.
                            JSONObject jsonObject = new JSONObject(json);
                            if (jsonObject.has("user")) {
                                JSONObject userinfo = jsonObject.getJSONObject("user");
                                Intent intent = new Intent(getActivity(), ChatActivity.class);
                                intent.putExtra("userId", username);
                                intent.putExtra("niceName", userinfo.getString("user_nicename"));
                                intent.putExtra("avatar", userinfo.getString("avatar"));
                                intent.putExtra("uid", userinfo.getString("uid"));
                                LOG.v("EaseConversationListFragment" + userinfo.getString("uid"));
                                startActivity(intent);


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
            }
        });
        // The list goes into the activity's own fragment manager, not this fragment's child
        // manager, so it replaces whatever occupies R.id.replace in the activity.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.replace, conversationListFragment).commit();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        onclicklistener();
    }

    private void onclicklistener() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound title view so the fragment keeps no reference to a destroyed view.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    /**
     * Set by ButterKnife.bind in onCreateView and cleared in onDestroyView; it is null outside
     * that span.
     */
    @Bind(R.id.fragment_niuren_niurentitle)
    TextView fragmentNiurenNiurentitle;

}
