/*
 * Adds nothing; all Weibo share-callback handling is inherited from WBShareCallBackActivity.
 */
package selnotor.example.yicang.selnotor.SharePackage;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity{
}
