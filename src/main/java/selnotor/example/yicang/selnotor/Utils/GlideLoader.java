/*
 * Supplies the image picker library with a loader that draws images through Glide. Network paths
 * go to Glide unchanged and local paths are turned into file URIs. Glide then loads the image at
 * the requested width and height, caches it on disk and in memory, and shows a default image on
 * error. The pending request is kept in a keyed view tag.
 */
package selnotor.example.yicang.selnotor.Utils;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.lzy.imagepicker.loader.ImageLoader;

import selnotor.example.yicang.selnotor.R;

public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, final ImageView imageView, int width, int height) {
        String new_path = "";
        if(path.contains("http")){
            new_path = path;
        }else{
            new_path = "file://" + path;
        }

        Glide.with(activity)                             //配置上下文
                .load(new_path)      //设置图片路径
                .error(R.mipmap.default_image)           //设置错误图片
                .override(width, height)                            //设置大小
                .diskCacheStrategy(DiskCacheStrategy.ALL)  //缓存全尺寸
                .skipMemoryCache(false)                     //不跳过内存缓存
                .into(new ImageViewTarget<GlideDrawable>(imageView) {
                    @Override
                    protected void setResource(GlideDrawable resource) {
                        imageView.setImageDrawable(resource);
                    }

                    // Glide stores its request on the target so it can clear an earlier load when
                    // the view is reused; keeping it under adapter_item_tag_key leaves the view's
                    // plain tag free for other code.
                    @Override
                    public void setRequest(Request request) {
                        imageView.setTag(R.id.adapter_item_tag_key, request);
                    }

                    @Override
                    public Request getRequest() {
                        return (Request) imageView.getTag(R.id.adapter_item_tag_key);
                    }
                });
    }

    @Override
    public void clearMemoryCache() {

    }
}
