/*
 * Wraps View.postOnAnimation, which runs the runnable on the next animation frame and needs API
 * 16.
 */
package selnotor.example.yicang.selnotor.easeui.widget.photoview;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
class SDK16 {

   public static void postOnAnimation(View view, Runnable runnable) {
      view.postOnAnimation(runnable);
   }
}
