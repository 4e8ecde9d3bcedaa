/*
 * Shows the user's wallet balance and links to other wallet screens. onCreate registers the
 * activity with SysApplication, binds the views, and sends a user-center request with the stored
 * user id. Gson parses the JSON reply into MineJson, which sets the balance text, and then the
 * buttons are wired. The three action buttons each start another activity without passing data,
 * and the back icon finishes this one.
 */
package selnotor.example.yicang.selnotor.Mine.MineActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import selnotor.example.yicang.selnotor.Base.BaseActivity;
import selnotor.example.yicang.selnotor.HttpRequest.HttpRequest;
import selnotor.example.yicang.selnotor.Mine.JsonBean.MineJson;
import selnotor.example.yicang.selnotor.R;
import selnotor.example.yicang.selnotor.SysApplication;

public class WalletActivity extends BaseActivity {
    //我的钱包
    @Bind(R.id.activity_wallet_cancel)
    ImageView activityWalletCancel;
    @Bind(R.id.activity_wallet_aboutwallet)
    TextView activityWalletAboutwallet;
    @Bind(R.id.activity_wallet_money)
    TextView activityWalletMoney;
    @Bind(R.id.activity_wallet_charegemoney)
    TextView activityWalletCharegemoney;
    @Bind(R.id.activity_wallet_tixianmoney)
    TextView activityWalletTixianmoney;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        SysApplication.getInstance().addActivity(this);
        // Must come before the request, because the reply callback writes to activityWalletMoney.
        ButterKnife.bind(this);

        SharedPreferences user = this.getSharedPreferences("User", Context.MODE_PRIVATE);

        HttpRequest httpRequest = new HttpRequest("http://a.app.example/index.php?g=user&m=ucenter&a=index");
        // Uses the stored id from the "User" preferences, or an empty string when none is saved.
        httpRequest.getMethod("uid", user.getString("id", ""));
        httpRequest.GetJsonstr(new HttpRequest.OnJsonListener() {
            @Override
            public void onJson(String json) {

                Gson gson = new Gson();

                MineJson mineJson;
                // A body that Gson cannot parse is dropped without notice, leaving the balance
                // text as the layout set it.
                try {
                    mineJson = gson.fromJson(json, MineJson.class);
                } catch (JsonParseException e) {
                    return;
                }

                // A null result or a missing info block also leaves the balance text unchanged.
                if (mineJson != null && mineJson.getInfo() != null) {

                    // Prefixes the coin value with the ¥ sign and a space, so a value of 250 shows
                    // as "¥ 250". Appending "" turns the value into a string whatever its type.
                    activityWalletMoney.setText("¥ "+mineJson.getInfo().getNiu_coin()+"");

                }
            }
        });



        init();

        progress();

        onclicklistener();
    }

    private void init() {

    }

    private void progress() {

    }

    private void onclicklistener() {

        activityWalletCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WalletActivity.this.finish();
            }
        });

        activityWalletCharegemoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(WalletActivity.this, ChargeActivity.class);
                startActivity(i);
            }
        });

        activityWalletTixianmoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(WalletActivity.this, TiXianActivity.class);
                startActivity(i);
            }
        });

        activityWalletAboutwallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(WalletActivity.this, MoneyActivity.class);
                startActivity(i);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling has run.
        super.onBackPressed();
        finish();

    }

}
