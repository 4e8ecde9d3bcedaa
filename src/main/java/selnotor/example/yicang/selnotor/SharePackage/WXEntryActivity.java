/*
 * Adds nothing; all WeChat callback handling is inherited from WXCallbackActivity.
 */
package selnotor.example.yicang.selnotor.SharePackage;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity{
}
