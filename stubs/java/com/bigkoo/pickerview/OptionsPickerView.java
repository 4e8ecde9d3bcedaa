/*
 * Stand-in for the Android-PickerView library's OptionsPickerView, written from this app's
 * calls: a dialog built in code with three linked NumberPicker columns (the second column lists
 * the children of the first column's pick, the third those of the second's); items show their
 * toString(). "确定" hands the three picked positions to the OnOptionsSelectListener.
 */
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final PickerFrame frame;
    private final NumberPicker column1;
    private final NumberPicker column2;
    private final NumberPicker column3;
    private boolean cyclic1;
    private boolean cyclic2;
    private boolean cyclic3;
    private ArrayList<T> options1Items;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        frame = new PickerFrame(context, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onOptionsSelect(column1.getValue(), column2.getValue(), column3.getValue());
                }
            }
        });
        column1 = frame.addColumn();
        column2 = frame.addColumn();
        column3 = frame.addColumn();
        column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(column2, childList(options2Items, newVal), 0, cyclic2);
                fill(column3, grandChildList(newVal, 0), 0, cyclic3);
            }
        });
        column2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(column3, grandChildList(column1.getValue(), newVal), 0, cyclic3);
            }
        });
    }

    /** The app always passes linkage true; the columns here are always linked. */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        setSelectOptions(0, 0, 0);
    }

    public void setTitle(String title) {
        frame.title.setText(title);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        this.cyclic3 = cyclic3;
        column1.setWrapSelectorWheel(cyclic1);
        column2.setWrapSelectorWheel(cyclic2);
        column3.setWrapSelectorWheel(cyclic3);
    }

    public void setCancelable(boolean cancelable) {
        frame.dialog.setCancelable(cancelable);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fill(column1, options1Items, option1, cyclic1);
        fill(column2, childList(options2Items, column1.getValue()), option2, cyclic2);
        fill(column3, grandChildList(column1.getValue(), column2.getValue()), option3, cyclic3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    public void show() {
        frame.dialog.show();
    }

    private static <E> List<E> childList(List<? extends List<E>> lists, int index) {
        if (lists == null || index >= lists.size()) {
            return null;
        }
        return lists.get(index);
    }

    private List<T> grandChildList(int index1, int index2) {
        return childList(childList(options3Items, index1), index2);
    }

    /** Puts the items' toString() texts in the column; an empty column shows one blank line. */
    private static void fill(NumberPicker column, List<?> items, int selected, boolean cyclic) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(texts.length - 1);
        column.setDisplayedValues(texts);
        column.setValue(Math.min(Math.max(selected, 0), texts.length - 1));
        column.setWrapSelectorWheel(cyclic);
    }
}
