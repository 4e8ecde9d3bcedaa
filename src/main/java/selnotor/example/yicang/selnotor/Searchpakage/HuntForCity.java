/*
 * Lets the user type a place name, shows AMap input tips for it, and returns the chosen tip to the
 * caller as an activity result. The list adapter is attached in onCreate before progress registers
 * the text watcher, so tip callbacks have an adapter to fill. Each edit starts a new asynchronous
 * tip query. Picking a row sends back RESULT_OK with "address" and, when the tip has coordinates,
 * "locate". The cancel text closes the screen without setting a result, so the caller receives
 * RESULT_CANCELED.
 */
package selnotor.example.yicang.selnotor.Searchpakage;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;

import java.util.List;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.CustomView.LOG;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Searchpakage.Adapter.HunForCityAdapter;

/**
 * 搜索城市的界面
 */
public class HuntForCity extends BaseActivity {

    @Bind(R.id.item_huntforniuhuo_tohunt)
    ImageView itemHuntforniuhuoTohunt;
    @Bind(R.id.item_huntforcity_inputtext)
    EditText itemHuntforcityInputtext;
    @Bind(R.id.item_huntforcity_cancel)
    TextView itemHuntforcityCancel;
    @Bind(R.id.item_huntforcity_listview)
    ListView itemHuntforcityListview;
    private HunForCityAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunt_for_city);
        ButterKnife.bind(this);
        adapter = new HunForCityAdapter(this);
        itemHuntforcityListview.setAdapter(adapter);
        init();
        progress();
        onclicklistener();
    }


    private void init() {


    }

    private void progress() {
        itemHuntforcityInputtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LOG.v("=====>" + s.toString().trim());
                // Leading and trailing spaces are trimmed before the query, so typing only a space
                // sends the same text as an empty field.
                String newText = s.toString().trim();
                InputtipsQuery inputquery = new InputtipsQuery(newText, "");
                Inputtips inputTips = new Inputtips(HuntForCity.this, inputquery);
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int i) {
                        // A null or empty tip list leaves the current rows untouched, so earlier
                        // tips stay visible.
                        if (list != null && list.size() > 0) {
                            adapter.addAll(list);
                        }
                    }
                });
                inputTips.requestInputtipsAsyn();
            }
        });
    }

    private void onclicklistener() {
        itemHuntforcityListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The address is the district and the name joined with no separator; for example,
                // district "Downtown" and name "Library" give "DowntownLibrary".
                intent.putExtra("address",((Tip) adapter.getItem(position)).getDistrict()+((Tip) adapter.getItem(position)).getName());
                // Tips without coordinates leave out "locate" entirely, so the caller must handle
                // its absence.
                if(((Tip) adapter.getItem(position)).getPoint()!=null){
                    intent.putExtra("locate",((Tip) adapter.getItem(position)).getPoint().toString());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        itemHuntforcityCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
