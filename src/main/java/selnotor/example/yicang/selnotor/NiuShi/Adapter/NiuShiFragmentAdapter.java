package selnotor.example.yicang.selnotor.NiuShi.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.XunNiu.Adapter.FragmentAdapter;

/**
 * The two tabs of the job market: subscribe (订阅, SubscribleFragment), then explore (探索,
 * ExploreFragment).
 */
public class NiuShiFragmentAdapter extends FragmentAdapter {

    public NiuShiFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments, new String[]{"订阅", "探索"});
    }
}
