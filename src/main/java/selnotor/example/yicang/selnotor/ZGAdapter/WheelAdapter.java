/*
 * Contract for supplying indexed String items, their count and a maximum length.
 */
package selnotor.example.yicang.selnotor.ZGAdapter;

public interface WheelAdapter {
	String getItem(int index);

	int getItemsCount();

	int getMaximumLength();
}
