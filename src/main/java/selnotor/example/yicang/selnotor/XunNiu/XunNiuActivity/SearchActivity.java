/*
 * Lists the child categories of the category whose id arrives in the launching intent, and shows
 * the children of the selected entry in a three-column grid. onCreate binds the views, sets up
 * both adapters, requests the first level and attaches the click handlers. When the first reply
 * arrives, the list is filled with its first entry marked, and setfirstnoclickdata requests that
 * entry's children. Tapping another entry marks it and requests its children instead. secondid and
 * title track the current entry, and the see-all button passes them on to ToSearchActivity.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.ManagerTool.FullyGridLayoutManager;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Searchpakage.HuntForNiuRen;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.SortListViewAdapter;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.SortRecyclerViewAdapter;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SortClass;
import selnotor.example.yicang.selnotor.XunNiu.JavaBean.SortMoreClass;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.SecondJson;
import selnotor.example.yicang.selnotor.XunNiu.JsonBean.ThirdJson;

public class SearchActivity extends BaseActivity {

    @Bind(R.id.activity_search_cancel)
    ImageView activitySearchCancel;
    @Bind(R.id.activity_search_title)
    TextView activitySearchTitle;
    @Bind(R.id.activity_search_topflag)
    RelativeLayout activitySearchTopflag;
    @Bind(R.id.activity_search_sortlistview)
    ListView activitySearchSortlistview;
    @Bind(R.id.activity_search_recyclerview)
    RecyclerView activitySearchRecyclerview;
    @Bind(R.id.activity_search_tosearch)
    ImageView activitySearchTosearch;
    @Bind(R.id.activity_search_toseeallniuren)
    RelativeLayout activitySearchToseeallniuren;
    /**
     * Left-hand list of entries. Its items are the SortClass objects in sortClasses, whose flag
     * marks the selected one.
     */
    private SortListViewAdapter sortListViewAdapter;
    /**
     * Grid showing the children of the selected entry.
     */
    private SortRecyclerViewAdapter sortRecyclerViewAdapter;
    private ProgressDialog mProgressDialog;
    /**
     * Null until the first reply is parsed. The list has no rows before then, so no item click can
     * reach it earlier.
     */
    private ArrayList<SortClass> sortClasses;
    /**
     * Id of the selected entry. Each child request captures it and compares it again when the
     * reply arrives. It stays null if the first reply has no entries, and then see-all sends a
     * null sd.
     */
    private String secondid;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Views must be bound before init and progress use them.
        ButterKnife.bind(this);
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        sortListViewAdapter = new SortListViewAdapter(this);
        // Grid with three columns per row.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3);
        activitySearchRecyclerview.setLayoutManager(manager);
        sortRecyclerViewAdapter = new SortRecyclerViewAdapter(this);
        activitySearchRecyclerview.setAdapter(sortRecyclerViewAdapter);
    }

    private void progress() {
        Intent intent = getIntent();
        // Parent id for the first request; the activity title comes from the typename extra.
        String id = intent.getStringExtra("id");
        activitySearchTitle.setText(intent.getStringExtra("typename"));
        HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=portal&m=main&a=get_son_by_parentid");
        httpRequest.getMethod("parent_id", id);
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                Gson gson = new Gson();
                SecondJson secondJson = gson.fromJson(json, SecondJson.class);
                // A new list is built for each reply, and it becomes the field that the item click
                // handler reads.
                sortClasses = new ArrayList<SortClass>();
                if (secondJson.getCategory() != null) {
                    for (int i = 0; i < secondJson.getCategory().size(); i++) {
                        SortClass sortClass = new SortClass();
                        sortClass.setSortname(secondJson.getCategory().get(i).getName());
                        // Only index 0 gets flag true, matching the entry that setfirstnoclickdata
                        // preloads.
                        if (i == 0) {
                            sortClass.setFlag(true);
                        } else {
                            sortClass.setFlag(false);
                        }
                        sortClass.setId(secondJson.getCategory().get(i).getId());
                        sortClasses.add(sortClass);
                    }
                    sortListViewAdapter.addAlllist(sortClasses);

                    // Preloads the first entry's children so the grid is not empty before any tap.
                    setfirstnoclickdata(sortClasses);
                }

            }
        });
        // The adapter is attached right away and filled later, when the reply arrives.
        activitySearchSortlistview.setAdapter(sortListViewAdapter);
        activitySearchSortlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every flag and then sets only the tapped one, so exactly one row is
                // marked. For example, tapping position 2 after position 0 turns 0 false and 2
                // true.
                for (SortClass sort : sortClasses) {
                    sort.setFlag(false);
                }
                sortClasses.get(position).setFlag(true);
                sortListViewAdapter.notifyDataSetChanged();
                // Scrolls the tapped row to the top over 600 ms.
                activitySearchSortlistview.smoothScrollToPositionFromTop(position, 0, 600);
                HttpRequest httpRequest = new HttpRequest("http://api.example/index.php?g=portal&m=main&a=get_son_by_parentid");
                // secondid is set before the request is sent, so a reply for an earlier tap finds
                // a different secondid and is ignored.
                secondid = ((SortClass) sortListViewAdapter.getItem(position)).getId();
                // Copy held by the callback. For example, tap id A and then B: A's late reply
                // compares A with B and returns without changing the grid.
                final String requestedid = secondid;
                title = ((SortClass) sortListViewAdapter.getItem(position)).getSortname();
                httpRequest.getMethod("parent_id",
                        ((SortClass) sortListViewAdapter.getItem(position)).getId());
                httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
                    @Override
                    public void onJson(String json) {
                        // Ignores a reply for an entry that is no longer the selected one.
                        if (!TextUtils.equals(requestedid, secondid)) {
                            return;
                        }
                        Gson gson = new Gson();
                        ThirdJson thirdJson = gson.fromJson(json, ThirdJson.class);
                        ArrayList<SortMoreClass> sortMoreClasses = new ArrayList<SortMoreClass>();
                        if (thirdJson.getCategory() != null) {
                            for (int i = 0; i < thirdJson.getCategory().size(); i++) {
                                SortMoreClass sortMoreClass = new SortMoreClass();
                                sortMoreClass.setId(thirdJson.getCategory().get(i).getId());
                                sortMoreClass.setMbitmap(thirdJson.getCategory().get(i).getPicture());
                                sortMoreClass.setMsortname(thirdJson.getCategory().get(i).getName());
                                sortMoreClasses.add(sortMoreClass);
                            }
                            sortRecyclerViewAdapter.addAll(sortMoreClasses);
                        }
                    }
                });
            }
        });
    }

    /**
     * Sends the same request a tap on position 0 would, but leaves the flags alone because the
     * caller has already set them. The parameter hides the field of the same name.
     */
    public void setfirstnoclickdata(ArrayList<SortClass> sortClasses) {
        // No sub-categories: nothing to preload
        if (sortClasses.isEmpty()) {
            return;
        }
        HttpRequest httpRequest2 = new HttpRequest("http://api.example/index.php?g=portal&m=main&a=get_son_by_parentid");
        // Sets secondid and title here as well, so see-all works before any tap.
        secondid = sortClasses.get(0).getId();
        final String requestedid = secondid;
        title = sortClasses.get(0).getSortname();
        httpRequest2.getMethod("parent_id",
                sortClasses.get(0).getId());
        httpRequest2.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {
                // Ignores the preload reply once another entry has been selected.
                if (!TextUtils.equals(requestedid, secondid)) {
                    return;
                }
                Gson gson = new Gson();
                ThirdJson thirdJson = gson.fromJson(json, ThirdJson.class);
                ArrayList<SortMoreClass> sortMoreClasses = new ArrayList<SortMoreClass>();
                if (thirdJson.getCategory() != null) {
                    for (int i = 0; i < thirdJson.getCategory().size(); i++) {
                        SortMoreClass sortMoreClass = new SortMoreClass();
                        sortMoreClass.setId(thirdJson.getCategory().get(i).getId());
                        sortMoreClass.setMbitmap(thirdJson.getCategory().get(i).getPicture());
                        sortMoreClass.setMsortname(thirdJson.getCategory().get(i).getName());
                        sortMoreClasses.add(sortMoreClass);
                    }
                    sortRecyclerViewAdapter.addAll(sortMoreClasses);
                }

            }
        });

    }

    /**
     * Cancel finishes the activity. See-all passes the current secondid and title, with id fixed
     * to "-1". The search image opens HuntForNiuRen.
     */
    private void onclicklistener() {
        activitySearchCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        activitySearchToseeallniuren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, ToSearchActivity.class);
                intent.putExtra("sd", secondid);
                intent.putExtra("id", "-1");
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });
        activitySearchTosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, HuntForNiuRen.class);
                startActivity(intent);
            }
        });
    }

}
