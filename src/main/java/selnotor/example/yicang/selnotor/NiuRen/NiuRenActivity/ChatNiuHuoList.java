/*
 * Screen that only shows the activity_chat_niu_huo_list layout on top of BaseActivity's setup,
 * with no data loading or listeners.
 */
package selnotor.example.yicang.selnotor.NiuRen.NiuRenActivity;

import android.os.Bundle;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

public class ChatNiuHuoList extends BaseActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_niu_huo_list);
    }
}
