/*
 * Hosts two pages in a ViewPager with tabs, PictureFragment first and UrlFragment second. onCreate
 * binds the views and reads the "proid" and "uid" extras. init then gives both fragments one
 * Bundle holding those values and links the TabLayout to the pager, and the cancel icon closes the
 * activity.
 */
package selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.XunNiu.Adapter.FragmentAdapter;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage.PictureFragment;
import selnotor.example.yicang.selnotor.XunNiu.XunNiuActivity.Fragmentpackage.UrlFragment;

public class TaActivity extends BaseActivity {

    //TabLayout+ViewPager+Fragment：图片和链接两个页面，传入的proid和uid交给两个Fragment
    private String proid,uid;
    @Bind(R.id.activity_ta_cancel)
    ImageView activityTaCancel;     //取消按钮
    @Bind(R.id.activity_ta_tablayout)
    TabLayout activityTaTablayout;
    @Bind(R.id.activity_ta_viewpager)
    ViewPager activityTaViewpager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ta);
        // Must follow setContentView and come before init and onclicklistener, since both use the
        // bound fields.
        ButterKnife.bind(this);

        Intent intent=getIntent();
        // A missing extra comes back as null and is stored in the Bundle unchanged.
        proid=intent.getStringExtra("proid");
        uid=intent.getStringExtra("uid");
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        // bundle is created by a field initializer, so it already exists when onCreate calls init
        // even though it is declared further down. Both fragments receive this same Bundle object
        // as their arguments.
        bundle.putString("proid",proid);
        bundle.putString("uid",uid);
        ArrayList<Fragment>fragments=new ArrayList<>();
        PictureFragment pictureFragment=new PictureFragment();
        pictureFragment.setArguments(bundle);
        UrlFragment urlFragment=new UrlFragment();
        urlFragment.setArguments(bundle);
        // The order of adding sets the page order: index 0 is the picture page and index 1 is the
        // url page.
        fragments.add(pictureFragment);
        fragments.add(urlFragment);
        FragmentAdapter adapter=new FragmentAdapter(getSupportFragmentManager(),fragments);
        activityTaViewpager.setAdapter(adapter);
        // MODE_FIXED spreads the tabs across the width instead of scrolling them. The indicator
        // colour is opaque black in ARGB.
        activityTaTablayout.setTabMode(TabLayout.MODE_FIXED);
        activityTaTablayout.setSelectedTabIndicatorColor(0xff000000);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set first.
        activityTaTablayout.setupWithViewPager(activityTaViewpager);
        //指定 TabLayout 所选和 ViewPager 同步
    }

    private void progress() {}
    private Bundle bundle=new Bundle();

    private void onclicklistener() {
        activityTaCancel.setOnClickListener(new View.OnClickListener() {  //取消按钮
            @Override
            public void onClick(View v) {
                    finish();
            }
        });
    }
}
