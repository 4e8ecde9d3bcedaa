package selnotor.example.yicang.selnotor.photo.util;

/**
 * One picture of an ImageBucket. Nothing reads its members, so it holds none.
 */
public class ImageItem {
}
