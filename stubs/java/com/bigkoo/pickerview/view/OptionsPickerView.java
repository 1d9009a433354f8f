// Stand-in for Android-PickerView 4.1 (com.bigkoo.pickerview), which Maven Central does not serve: only what this app calls.
// Up to three wheels: linked (setPicker: the second and third lists depend on the selection before them) or
// independent (setNPicker).
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<T> items1;
    private List<? extends List<T>> items2;
    private List<? extends List<? extends List<T>>> items3;
    private List<T> nItems2;
    private List<T> nItems3;
    private boolean linked;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        wheel1.setLabel(options.label1);
        wheel2.setLabel(options.label2);
        wheel3.setLabel(options.label3);
        wheel1.setOnItemSelectedListener(changed(1));
        wheel2.setOnItemSelectedListener(changed(2));
        wheel3.setOnItemSelectedListener(changed(3));
        initViews();
    }

    /** A turn of this wheel: linked lists after it follow it (back to their first item if restoreItem asks). */
    private OnItemSelectedListener changed(final int wheel) {
        return new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (linked && wheel == 1) {
                    relink(mPickerOptions.restoreItem);
                } else if (linked && wheel == 2) {
                    linkThird(mPickerOptions.restoreItem);
                }
                if (mPickerOptions.optionsSelectChangeListener != null) {
                    mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(wheel1.getCurrentItem(),
                            wheel2.getCurrentItem(), wheel3.getCurrentItem());
                }
            }
        };
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<? extends List<T>> options2Items,
                          List<? extends List<? extends List<T>>> options3Items) {
        linked = true;
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(items1));
        wheel1.setCurrentItem(mPickerOptions.option1);
        relink(false);
        wheel2.setCurrentItem(mPickerOptions.option2);
        relink(false);
        wheel3.setCurrentItem(mPickerOptions.option3);
    }

    /** Three independent lists. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items;
        nItems2 = options2Items;
        nItems3 = options3Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        wheel2.setAdapter(new ArrayWheelAdapter<>(options2Items));
        wheel3.setAdapter(new ArrayWheelAdapter<>(options3Items));
        showWheels(options2Items != null, options3Items != null);
        setSelectOptions(mPickerOptions.option1, mPickerOptions.option2, mPickerOptions.option3);
    }

    private void relink(boolean restore) {
        int i1 = wheel1.getCurrentItem();
        List<T> second = items2 != null && i1 < items2.size() ? items2.get(i1) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(second));
        if (restore) {
            wheel2.setCurrentItem(0);
        }
        linkThird(restore);
    }

    /** The third list, of the first two wheels' items. */
    private void linkThird(boolean restore) {
        int i1 = wheel1.getCurrentItem();
        int i2 = wheel2.getCurrentItem();
        List<T> third = items3 != null && i1 < items3.size() && i2 < items3.get(i1).size() ? items3.get(i1).get(i2) : null;
        wheel3.setAdapter(new ArrayWheelAdapter<>(third));
        if (restore) {
            wheel3.setCurrentItem(0);
        }
        showWheels(items2 != null, items3 != null);
    }

    private void showWheels(boolean second, boolean third) {
        wheel2.setVisibility(second ? android.view.View.VISIBLE : android.view.View.GONE);
        wheel3.setVisibility(third ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        mPickerOptions.option3 = option3;
        wheel1.setCurrentItem(option1);
        if (linked) {
            relink(false);
        }
        wheel2.setCurrentItem(option2);
        if (linked) {
            relink(false);
        }
        wheel3.setCurrentItem(option3);
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), clickView);
        }
    }
}
