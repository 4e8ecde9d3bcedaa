/*
 * Shows an about screen whose rows lead to other screens. onCreate sets the layout, binds the
 * three rows through ButterKnife, looks up the cancel icon by hand, and then wires the click
 * handlers. The order matters because onclicklistener dereferences fields that binding and init
 * fill in, so calling it earlier would hit null views. Tapping the cancel icon finishes the
 * screen, and the function, advice and http rows start FunctionActivity, AdaviceActivity and
 * UserXieYi.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.ZGAdapter.UserXieYi;

/*
*
* 关于牛圈
* */
public class AboutSelnoTor extends BaseActivity {

    /**
     * This field carries no binding annotation, so it stays null until init finds it by id.
     */
    private ImageView mcancel;
    @Bind(R.id.activity_aboutouts_function)
    RelativeLayout activityAboutoutsFunction;
    @Bind(R.id.activity_aboutouts_advice)
    RelativeLayout activityAboutoutsAdvice;
    @Bind(R.id.activity_aboutouts_http)
    RelativeLayout activityAboutoutsHttp;
    /**
     * The function and advice handlers share this field, and each tap overwrites it with a new
     * Intent before starting it.
     */
    private Intent intent ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_niu_cir_cle);
        ButterKnife.bind(this);
        init();
        progress();
        onclicklistener();
    }

    private void init() {
        mcancel = (ImageView) findViewById(R.id.activity_aboutniucircle_cancel);
    }

    /**
     * Does nothing, but onCreate still calls it between init and the listener setup.
     */
    private void progress() {

    }



    private void onclicklistener() {
        mcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 功能说明
        activityAboutoutsFunction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(AboutSelnoTor.this ,FunctionActivity.class);
                startActivity(intent);
            }
        });
        //意见反馈
        activityAboutoutsAdvice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(AboutSelnoTor.this ,AdaviceActivity.class);
                startActivity(intent);
            }
        });

        activityAboutoutsHttp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses a local Intent rather than the shared field, so this tap leaves that field
                // unchanged.
                Intent http = new Intent(AboutSelnoTor.this, UserXieYi.class);
               startActivity(http);
            }
        });


    }


}
