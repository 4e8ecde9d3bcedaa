/*
 * Shows a list of categories by downloading two levels of them on a background thread and handing
 * both to a ListViewAdapter. onCreateView inflates the layout, binds the list view and creates a
 * Handler on the calling UI thread. onActivityCreated then empties the two shared lists, attaches
 * a fresh adapter and starts the worker. The worker fills titles with level-one entries and
 * strategies with level-two entries, then posts a message whose callback passes both lists to
 * adapter.addAll. The handler and the adapter must both exist before the worker posts, and the
 * fragment lifecycle runs onCreateView before onActivityCreated to give that order.
 */
package selnotor.example.yicang.selnotor.NiuShi.FragmentPakage;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.ManagerTool.UrlGet;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.ListViewAdapter;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.OneClass;
import selnotor.example.yicang.selnotor.NiuShi.JavaBean.TwoClass;
import selnotor.example.yicang.selnotor.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExploreFragment extends Fragment {

    @Bind(R.id.fragment_explore_recyclerview)
    ListView fragmentExploreRecyclerview;


    /**
     * Written by the worker thread and read by the adapter once the handler message arrives.
     */
    ArrayList<OneClass> titles = new ArrayList<>();
    ArrayList<TwoClass> strategies = new ArrayList<>();
    private ListViewAdapter adapter;
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_explore, container, false);
        ButterKnife.bind(this, view);

        // Hands the loaded categories to the adapter on the UI thread
        handler =new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                adapter.addAll(strategies, titles);
                // Returning false lets the Handler go on to its own handleMessage, which is not
                // overridden here; the arg1 value set by the sender is never read.
                return false;
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Emptied first so that a second onActivityCreated on this instance does not append
        // another copy of each category.
        titles.clear();
        strategies.clear();
        adapter =new ListViewAdapter(getActivity());
        fragmentExploreRecyclerview.setAdapter(adapter);
        new Thread(){
            @Override
            public void run() {

                String str=new UrlGet().get("http://a.service.example/index.php?g=portal&m=main&a=get_category_by_level&level=1");

                try {
                    JSONObject object=new JSONObject(str);
                    JSONArray category =object.getJSONArray("category");
                    // A JSONException from a missing "id" or "name" ends the loop but keeps the
                    // entries already added; for example, if the third element lacks "name",
                    // titles holds two items and the level-two request still runs.
                    for(int i=0;i<category.length();i++){
                        OneClass oc=new OneClass();
                        JSONObject json=category.getJSONObject(i);
                        oc.setId(json.getString("id"));
                        oc.setName(json.getString("name"));

                        titles.add(oc);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String str1=new UrlGet().get("http://a.service.example/index.php?g=portal&m=main&a=get_category_by_level&level=2");

                try {
                    JSONObject object1=new JSONObject(str1);
                    JSONArray category1 =object1.getJSONArray("category");

                    for(int i=0;i<category1.length();i++){
                        TwoClass oc=new TwoClass();
                        JSONObject json=category1.getJSONObject(i);
                        // The element's own id goes into uid and its parent_id into id, while
                        // optString lets a missing picture pass without throwing.
                        oc.setUid(json.getString("id"));
                        oc.setName(json.getString("name"));
                        oc.setId(json.getString("parent_id"));
                        oc.setUrl(json.optString("picture"));
                        strategies.add(oc);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                System.out.println("******"+strategies.size()+"  "+titles.size());

                // Sent after both requests whether or not either one parsed, so the adapter is
                // still updated when one or both lists are empty.
                Message m=new Message();
                m.arg1=1;
                handler.sendMessage(m);
            }
        }.start();

        onclicklistener();
    }

    private void onclicklistener() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
