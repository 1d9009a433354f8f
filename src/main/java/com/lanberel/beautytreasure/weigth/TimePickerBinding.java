/*
 * Binds two WheelViews into a TimePicker, ButterKnife style. The constructor finds both wheels in
 * source and assigns them to the target's fields. unbind nulls the fields and drops the target, so
 * calling it twice throws IllegalStateException.
 */
package com.lanberel.beautytreasure.weigth;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.contrarywind.view.WheelView;
import com.lanberel.beautytreasure.R;

public class TimePickerBinding<T extends TimePicker> implements Unbinder {
  protected T target;

  public TimePickerBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mHourview = finder.findRequiredViewAsType(source, R.id.wheelview1, "field 'mHourview'", WheelView.class);
    target.mMinuview = finder.findRequiredViewAsType(source, R.id.wheelview2, "field 'mMinuview'", WheelView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHourview = null;
    target.mMinuview = null;

    this.target = null;
  }
}
