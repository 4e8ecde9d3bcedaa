/*
 * Builds a flat row list from the cities resource and the stored city, and shows it through the
 * inner CityAdapter. onCreate runs init, progress and onclicklistener in that order; init must
 * create the adapter first, because progress calls showCities, which notifies it. rows is the
 * shared state: showCities rebuilds it from cities on every text change, and both the adapter and
 * the item-click listener index it by position.
 */
package selnotor.example.yicang.selnotor.citypicker;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.citypicker.model.LocateState;
import selnotor.example.yicang.selnotor.citypicker.utils.PinyinUtils;

/**
 * City picker, started for result (request 2333) by ToSearchActivity and ResultTableActivity.
 * The picked city goes back as the extra "picked_city" with RESULT_OK; the "不限" button sends
 * "reset", which the callers take as "no city filter". The list (res/values/cities.xml,
 * "name|pinyin") is sorted by pinyin and grouped by its first letter; the first row is the
 * user's stored city (prefs "User" city), if any. The search box filters by name or pinyin.
 */
public class CityPickerActivity extends BaseActivity {

    /**
     * Header rows are letter separators and cannot be picked; TYPE_LOCATE marks the stored-city
     * row, and TYPE_CITY marks a city that can be picked.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CITY = 1;
    private static final int TYPE_LOCATE = 2;

    private TextView mcancel;
    private TextView mreset;
    private EditText msearch;
    private ListView mlist;
    /**
     * progress fills cities once and sorts it there; after that, showCities only reads it.
     */
    private ArrayList<City> cities = new ArrayList<>();
    private ArrayList<Row> rows = new ArrayList<>();
    private CityAdapter adapter;
    /**
     * Set once in progress, to SUCCESS or FAILED, according to whether locatedCity is empty.
     */
    private int locateState;
    private String locatedCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_picker);
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        mcancel = (TextView) findViewById(R.id.activity_city_picker_cancel);
        mreset = (TextView) findViewById(R.id.activity_city_picker_reset);
        msearch = (EditText) findViewById(R.id.activity_city_picker_search);
        mlist = (ListView) findViewById(R.id.activity_city_picker_list);
        // The empty view appears only for a search with no matches, because an empty keyword
        // always yields at least the location header and the location row.
        mlist.setEmptyView(findViewById(R.id.activity_city_picker_empty));
        adapter = new CityAdapter();
        mlist.setAdapter(adapter);
    }

    private void progress() {
        for (String item : getResources().getStringArray(R.array.cities)) {
            // split takes a regex, so the pipe has to be escaped. For example, an item
            // "北京|beijing" gives the name 北京 and the pinyin beijing. An item with no pipe yields
            // one part, and pair[1] then throws ArrayIndexOutOfBoundsException.
            String[] pair = item.split("\\|");
            cities.add(new City(pair[0], pair[1]));
        }
        Collections.sort(cities, new Comparator<City>() {
            @Override
            public int compare(City a, City b) {
                // This is plain case-sensitive String order, in which every upper-case letter
                // sorts before any lower-case one, so pinyins need to share one case to come out
                // alphabetical.
                return a.pinyin.compareTo(b.pinyin);
            }
        });
        // A missing key gives "", which counts as no stored city.
        locatedCity = getSharedPreferences("User", MODE_PRIVATE).getString("city", "");
        if (locatedCity.equals("")) {
            locateState = LocateState.FAILED;
        } else {
            locateState = LocateState.SUCCESS;
        }
        showCities("");
    }

    /**
     * An empty keyword shows the location row and every city under its letter; otherwise only the
     * cities whose name contains the keyword or whose pinyin starts with it.
     */
    private void showCities(String keyword) {
        rows.clear();
        if (keyword.equals("")) {
            rows.add(new Row(TYPE_HEADER, PinyinUtils.getFirstLetter("0")));
            // The location row appears even with no stored city; it then shows a placeholder, and
            // tapping it only shows a toast.
            rows.add(new Row(TYPE_LOCATE, locateState == LocateState.SUCCESS ? locatedCity : "暂无定位城市"));
            // Starting with "" means the first city always opens a header. Sorting keeps cities
            // that share a first letter together, so the pinyins anqing, anshan, baoding yield
            // header, anqing, anshan, header, baoding.
            String letter = "";
            for (City city : cities) {
                String first = PinyinUtils.getFirstLetter(city.pinyin);
                if (!first.equals(letter)) {
                    letter = first;
                    rows.add(new Row(TYPE_HEADER, letter));
                }
                rows.add(new Row(TYPE_CITY, city.name));
            }
        } else {
            // The name test uses the keyword as typed, and the pinyin test uses its lower-case
            // form, so "Bei" matches beijing. A city that matches both ways is still added once,
            // and search results carry no headers.
            String key = keyword.toLowerCase();
            for (City city : cities) {
                if (city.name.contains(keyword) || city.pinyin.startsWith(key)) {
                    rows.add(new Row(TYPE_CITY, city.name));
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Every pick goes through here: city rows, the stored city and the reset sentinel all return
     * RESULT_OK and close the screen.
     */
    private void pick(String city) {
        Intent intent = new Intent();
        intent.putExtra("picked_city", city);
        setResult(RESULT_OK, intent);
        finish();
    }

    private void onclicklistener() {
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the screen without setResult, so callers get RESULT_CANCELED and
                // no picked_city extra.
                finish();
            }
        });
        mreset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sentinel travels in the same picked_city extra as real city names, so
                // callers must test for it before treating the value as a city.
                pick("reset");
            }
        });
        msearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimming means a keyword made only of spaces brings back the full grouped list.
                showCities(s.toString().trim());
            }
        });
        mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes rows directly, because the list has no header views; header
                // rows never reach this listener, since isEnabled disables them.
                Row row = rows.get(position);
                if (row.type == TYPE_CITY) {
                    pick(row.text);
                } else if (row.type == TYPE_LOCATE) {
                    if (locateState == LocateState.SUCCESS) {
                        pick(locatedCity);
                    } else {
                        // With no stored city the row stays clickable, but it only shows a toast
                        // and leaves the screen open.
                        Toast.makeText(CityPickerActivity.this, "暂无定位城市", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private static class City {
        String name;
        String pinyin;

        City(String name, String pinyin) {
            this.name = name;
            this.pinyin = pinyin;
        }
    }

    private static class Row {
        int type;
        String text;

        Row(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    private class CityAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            return rows.get(position).type != TYPE_HEADER;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused for any row type, so both branches set the background and
            // the text colour; dropping one of them would leave a header's colours on a city row.
            if (convertView == null) {
                convertView = LayoutInflater.from(CityPickerActivity.this).inflate(R.layout.item_city_picker, parent, false);
            }
            TextView name = (TextView) convertView.findViewById(R.id.item_city_picker_name);
            Row row = rows.get(position);
            name.setText(row.text);
            if (row.type == TYPE_HEADER) {
                convertView.setBackgroundColor(getResources().getColor(R.color.listcolornotclick));
                name.setTextColor(getResources().getColor(R.color.indextextcolor));
            } else {
                convertView.setBackgroundColor(getResources().getColor(R.color.white));
                name.setTextColor(getResources().getColor(R.color.black));
            }
            return convertView;
        }
    }
}
