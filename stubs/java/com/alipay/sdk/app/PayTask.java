/*
 * Stand-in for the Alipay SDK's PayTask, written from this app's calls. No payment service can
 * be reached from this build, so pay() never pays: it always answers with the "cancelled by the
 * user" status 6001 in the usual result form resultStatus={..};memo={..};result={..}.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean showLoading) {
        return "resultStatus={6001};memo={支付服务不可用};result={}";
    }
}
