package selnotor.example.yicang.selnotor.XunNiu.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;

/**
 * The two tabs of a talent's profile: his skills (HisKillFragment), then about him
 * (HisAboutFragment).
 */
public class NewNiuRenAdapter extends FragmentAdapter {

    public NewNiuRenAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
        super(fm, fragments, new String[]{"Ta的技能", "关于Ta"});
    }
}
