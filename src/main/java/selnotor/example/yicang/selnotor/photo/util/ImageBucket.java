/*
 * Plain holder for one named image bucket with its items and count.
 */
package selnotor.example.yicang.selnotor.photo.util;

import java.util.List;

public class ImageBucket {
   public int count = 0;
   public String bucketName;
   public List<ImageItem> imageList;
}
