package selnotor.example.yicang.selnotor.Base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the app's screens: an AppCompat activity, so that the support fragment manager is there.
 */
public class BaseActivity extends AppCompatActivity {

}
