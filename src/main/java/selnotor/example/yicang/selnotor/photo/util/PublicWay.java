/*
 * Static shared values: num, starting at 8, and one global list of activities.
 */
package selnotor.example.yicang.selnotor.photo.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay {
	public static  int num = 8;
	public static List<Activity> activityList = new ArrayList<Activity>();
}
