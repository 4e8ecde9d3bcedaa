/*
 * Shows the activity_service_http layout and adds no behaviour beyond that of the base activity.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.os.Bundle;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;

public class ServiceHttpActivity extends BaseActivity
{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_service_http);
	}
}
