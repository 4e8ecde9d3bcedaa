/*
 * Three distinct int codes, LOCATING, SUCCESS and FAILED, compared by value.
 */
package selnotor.example.yicang.selnotor.citypicker.model;

public class LocateState {

    public static final int LOCATING = 111;

    public static final int SUCCESS = 888;

    public static final int FAILED = 666;
}
