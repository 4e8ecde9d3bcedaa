/*
 * Shows the link entries of a work as a vertical list inside a scroll view. onCreateView inflates
 * the layout and ButterKnife binds the two view fields. onViewCreated then installs the layout
 * manager and an empty LianJieFragmentAdapter. onActivityCreated requests JSON for the "uid" and
 * "pro_id" pair taken from the arguments, and fills the adapter when the reply arrives. This call
 * order means the adapter exists before any reply can reach it, and onDestroyView releases the
 * bound views.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.ManagerTool.FullyLinearLayoutManager;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.LianJieFragmentAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SortClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.TaZuoJsonClass;

//展示作品中 的链接作品
public class UrlFragment extends Fragment {
    @Bind(R.id.fragment_lianjie_recyclerview)
    RecyclerView fragmentLianjieRecyclerview;
    @Bind(R.id.url_fragment)
    ScrollView urlFragment;
    /**
     * Rebuilt on each reply; it holds one SortClass per link, with the link text stored as its
     * sort name.
     */
    private ArrayList<SortClass> sortClasses;
    private LianJieFragmentAdapter adapter;
    private String proid;
    private String uid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragmenturl, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FullyLinearLayoutManager manager = new FullyLinearLayoutManager(getActivity());
        fragmentLianjieRecyclerview.setLayoutManager(manager);
        adapter = new LianJieFragmentAdapter(getActivity());
        // Keeps the list from taking focus, so the scroll view is not moved onto it; the scroll to
        // (0, 0) then shows the top of the page.
        fragmentLianjieRecyclerview.setFocusable(false);
        fragmentLianjieRecyclerview.setAdapter(adapter);
        urlFragment.smoothScrollTo(0, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires arguments that hold "proid" and "uid". Without a bundle, getArguments returns
        // null and the next line throws.
        Bundle bundle = getArguments();
        proid = bundle.getString("proid");
        uid = bundle.getString("uid");
        HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=portal&m=nrdetail&a=get_masterpiece");
        httpRequest.getMethod("uid", uid, "pro_id", proid);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                TaZuoJsonClass taZuoJsonClass = gson.fromJson(json, TaZuoJsonClass.class);
                // A reply without links adds nothing. With links, each link string becomes one
                // row: two links give two SortClass rows, appended through addAll.
                if (taZuoJsonClass.getLinks() != null) {
                    sortClasses = new ArrayList<SortClass>();
                    for (int i = 0; i < taZuoJsonClass.getLinks().size(); i++) {
                        SortClass sortClass = new SortClass();
                        sortClass.setSortname(taZuoJsonClass.getLinks().get(i).getLink());
                        sortClasses.add(sortClass);
                    }
                    adapter.addAll(sortClasses);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is destroyed, so they are not held past its
        // lifetime.
        ButterKnife.unbind(this);
    }
}
