/*
 * Lists another user's skills. onViewCreated sets a vertical list layout and calls init, which
 * requests the user record for the uid given through Setuid. From that record's "tel" it creates
 * the HisSkillAdapter, attaches it, passes it the uid and then calls setskill. setskill requests
 * the skill list, converts each entry into a SkillClass and adds them to that adapter. If the
 * first response has no "user" or fails to parse, init creates no adapter and issues no skill
 * request.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.HisSkillAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SkillClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.LeftJson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 他的技能
 */

public class HisKillFragment extends Fragment {
    @Bind(R.id.fragment_hisskill_recyclerview)
    RecyclerView fragmentHisskillRecyclerview;
    private HisSkillAdapter adapter;

    private String mineid;

    private String userid;

    /**
     * Must be called before onViewCreated, since both requests send this value as their uid
     * parameter.
     */
    public void Setuid(String userid)
    {
        this.userid=userid;
    }

    /**
     * Rebuilt from scratch on each skill response before it is handed to the adapter.
     */
    private ArrayList<SkillClass> skillClasses;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hisskill, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The RecyclerView needs a layout manager to display rows, so it is set before the adapter
        // arrives.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        fragmentHisskillRecyclerview.setLayoutManager(manager);
        init();
    }

    /**
     * 根据uid获取用户信息
     */
    private void init() {
        HttpRequest request = new HttpRequest(
                "http://api.appserver.example/index.php?g=chat&m=chat&a=get_userinfo_by_uid"
        );
        request.getMethod("uid", userid);
        request.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("通过uid"+userid+"得到的信息:"+json);
                // A JSONException, from parsing or from a missing "tel", is only printed. It
                // leaves no adapter and no skill request.
                try {
                    JSONObject jsonObject=new JSONObject(json);
                    if (jsonObject.has("user")) {
                        //得到user
                        JSONObject user = jsonObject.getJSONObject("user");
                        String tel = user.getString("tel");
                        adapter = new HisSkillAdapter(getActivity(),tel);
                        // The response can arrive after onDestroyView has nulled the field. The
                        // adapter is still created and filled then, but it is not attached.
                        if (fragmentHisskillRecyclerview !=null)
                        {
                            fragmentHisskillRecyclerview.setAdapter(adapter);
                        }
                        // setskill adds its result to adapter, so it is called only after the
                        // assignment above.
                        adapter.getuserid(userid);
                        setskill();
                    }
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * 设置技能
     */
    public void setskill() {
        //发送网络请求获取数据
        HttpRequest request = new HttpRequest(
                "http://api.appserver.example/index.php?g=portal&m=nrdetail&a=nr_detail_left"
        );
        request.getMethod("uid", userid);
        request.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                LOG.v("王明的字符串"+userid);
                //解析JSON
                Gson gson = new Gson();
                LeftJson leftJson = gson.fromJson(json, LeftJson.class);

                // A response without a skill array adds nothing. Otherwise each entry is copied
                // field by field in response order, so two skills give two SkillClass objects.
                if (leftJson.getSkill() != null) {
                    skillClasses = new ArrayList<>();
                    for (int i = 0; i < leftJson.getSkill().size(); i++) {
                        SkillClass skillClass = new SkillClass();
                        skillClass.setSkilid(leftJson.getSkill().get(i).getSkill_id());
                        skillClass.setProfessionalid(leftJson.getSkill().get(i).getProfession_id());
                        skillClass.setSkillstr(leftJson.getSkill().get(i).getSkill_name());
                        skillClass.setMoneystr(leftJson.getSkill().get(i).getPrice());
                        skillClass.setMoneytypestr(leftJson.getSkill().get(i).getPrice_type());
                        skillClass.setDescstr(leftJson.getSkill().get(i).getDesc());
                        skillClass.setPingfenstr(leftJson.getSkill().get(i).getScore());
                        skillClass.setDealtimestr(leftJson.getSkill().get(i).getDeal_times());
                        skillClass.setPinglunstr(leftJson.getSkill().get(i).getComment_count());
                        skillClasses.add(skillClass);
                    }
                    // adapter must already exist when this response arrives; init guarantees that
                    // by calling setskill only after creating it.
                    adapter.addAll(skillClasses);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are released, so a request still in flight can fill the adapter
        // afterwards.
        ButterKnife.unbind(this);
    }


}
