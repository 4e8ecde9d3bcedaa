/*
 * Shows a user's pictures for one pro_id in a three-column grid inside a ScrollView. onViewCreated
 * sets up the grid with an empty PictureFragmentAdapter. onActivityCreated runs after it and reads
 * "uid" and "proid" from the arguments. It then requests the picture list and adds each picture's
 * text and URL to that adapter.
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
import selnotor.example.yicang.selnotor.ManagerTool.FullyGridLayoutManager;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.PictureFragmentAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.TaZuoPing;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.TaZuoJsonClass;

public class PictureFragment extends Fragment {
    @Bind(R.id.fragment_picture_recyclerview)
    RecyclerView fragmentPictureRecyclerview;
    @Bind(R.id.picture_fragment_scrollview)
    ScrollView pictureFragmentScrollview;

    private PictureFragmentAdapter adapter;
    private ArrayList<TaZuoPing> taZuoPings;

    /**
     * Both values come from getArguments in onActivityCreated, so the fragment must be created
     * with a Bundle that holds "proid" and "uid".
     */
    private String proid;
    private String uid;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picture, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pictureFragmentScrollview = (ScrollView) view.findViewById(R.id.picture_fragment_scrollview);
        // Three items per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getActivity(), 3);
        fragmentPictureRecyclerview.setLayoutManager(manager);
        adapter = new PictureFragmentAdapter(getActivity());
        fragmentPictureRecyclerview.setAdapter(adapter);
        // An unfocusable RecyclerView cannot pull the ScrollView's position toward itself by
        // taking focus. smoothScrollTo(0, 0) then keeps the page at its top.
        fragmentPictureRecyclerview.setFocusable(false);
        pictureFragmentScrollview.smoothScrollTo(0, 0);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        proid = bundle.getString("proid");
        uid = bundle.getString("uid");
        /**
         * 发送网络请求
         */
        HttpRequest request = new HttpRequest(
                "http://api.appserver.example/index.php?g=portal&m=nrdetail&a=get_masterpiece"
        );
        // Both uid and pro_id are sent, so the list is limited to that user and that pro_id.
        request.getMethod("uid", uid, "pro_id", proid);
        request.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                //解析json
                Gson gson = new Gson();
                TaZuoJsonClass taZuoJsonClass = gson.fromJson(json, TaZuoJsonClass.class);
                // A response without a pictures array leaves the grid empty. Otherwise each
                // entry's content becomes the name and its picture field the URL, in response
                // order.
                if (taZuoJsonClass.getPictures() != null) {
                    taZuoPings = new ArrayList<>();
                    for (int i = 0; i < taZuoJsonClass.getPictures().size(); i++) {
                        TaZuoPing taZuoPing = new TaZuoPing();
                        taZuoPing.setPicname(taZuoJsonClass.getPictures().get(i).getContent());
                        taZuoPing.setPicurl(taZuoJsonClass.getPictures().get(i).getPicture());
                        taZuoPings.add(taZuoPing);
                    }
                    adapter.addAll(taZuoPings);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only the views are released; adapter remains, so a late response still adds to it.
        ButterKnife.unbind(this);
    }
}
