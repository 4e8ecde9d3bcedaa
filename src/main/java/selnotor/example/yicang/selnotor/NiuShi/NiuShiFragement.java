/*
 * Fragment that holds a subscription page and an explore page in a ViewPager tied to a TabLayout,
 * plus a search icon that opens the search screen. onCreateView binds the views and registers the
 * fragment with the default EventBus. onDestroyView undoes both, so the registration follows the
 * lifetime of the view. A ChangeColorEvent switches the pager to the second tab.
 */
package selnotor.example.yicang.selnotor.NiuShi;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Event.ChangeColorEvent;
import selnotor.example.yicang.selnotor.NiuShi.Adapter.NiuShiFragmentAdapter;
import selnotor.example.yicang.selnotor.NiuShi.FragmentPakage.ExploreFragment;
import selnotor.example.yicang.selnotor.NiuShi.FragmentPakage.SubscribleFragment;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.Searchpakage.HuntForNiuHuo;
import selnotor.example.yicang.selnotor.CustomView.LOG;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NiuShiFragement extends Fragment {

    @Bind(R.id.fragment_niushi_tosearch)
    ImageView fragmentNiushiTosearch;
    @Bind(R.id.fragment_niushi_tablayout)
    TabLayout fragmentNiushiTablayout;
    @Bind(R.id.fragment_niushi_viewpager)
    ViewPager fragmentNiushiViewpager;
    @Bind(R.id.fragment_niushi_niushititle)
    TextView fragmentNiushiNiushititle;

    /**
     * Takes no arguments and returns a fresh instance on every call.
     */
    public static NiuShiFragement getInstance() {
        return new NiuShiFragement();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_niushi, container, false);
        ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView. EventBus throws if the same object is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayList<Fragment> fragments = new ArrayList<>();
        ExploreFragment exploreFragment = new ExploreFragment();
        SubscribleFragment subscribleFragment = new SubscribleFragment();
        // The subscription page is handed the pager and added first, which makes it tab 0 and the
        // explore page tab 1.
        subscribleFragment.setViewPager(fragmentNiushiViewpager);
        fragments.add(subscribleFragment);
        fragments.add(exploreFragment);
        // The child fragment manager keeps both pages nested under this fragment.
        NiuShiFragmentAdapter niuShiFragmentAdapter = new NiuShiFragmentAdapter(getChildFragmentManager(), fragments);
        fragmentNiushiViewpager.setAdapter(niuShiFragmentAdapter);
        // Fixed mode lays the two tabs out across the full width instead of scrolling.
        fragmentNiushiTablayout.setTabMode(TabLayout.MODE_FIXED);
        int redcolor = getResources().getColor(R.color.appcolors);
        fragmentNiushiTablayout.setSelectedTabIndicatorColor(redcolor);
        // Unselected tab text is black, and the selected tab uses the same app color as the
        // indicator.
        fragmentNiushiTablayout.setTabTextColors(Color.BLACK, redcolor);
        // Builds the tabs from the adapter's page titles and keeps tab and page selection in step
        // in both directions.
        fragmentNiushiTablayout.setupWithViewPager(fragmentNiushiViewpager);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attaches the click listener once the view exists, because it needs the bound search
        // icon.
        onclicklistener();
    }


    /**
     * Selects index 1, which is the explore page given the order the pages were added in
     * onViewCreated. It depends on both tabs already existing.
     */
    @Subscribe
    public void changeColor(ChangeColorEvent event) {
        LOG.d("come -------------");
        fragmentNiushiTablayout.getTabAt(1).select();
    }


    private void onclicklistener() {
        fragmentNiushiTosearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HuntForNiuHuo.class);
                startActivity(intent);

            }
        });

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the view fields, and unregistering stops events from reaching a
        // fragment whose view is gone.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
}
