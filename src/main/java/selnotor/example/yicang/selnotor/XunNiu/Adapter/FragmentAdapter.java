package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of a ViewPager, one fragment each, with the titles its TabLayout shows. Used as it is in
 * TaActivity (作品: pictures, then links); NiuShiFragmentAdapter and NewNiuRenAdapter pass their
 * own titles.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<Fragment> fragments;
    private String[] titles;

    public FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        this(fm, fragments, new String[]{"图片", "链接"});
    }

    /**
     * titles[i] is the tab title of fragments.get(i).
     */
    protected FragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.length ? titles[position] : "";
    }
}
