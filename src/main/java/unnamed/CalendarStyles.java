package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;
import com.dalveren.shpssdk.R;

public final class CalendarStyles {

  public final CalendarItemStyle dayStyle;
  public final CalendarItemStyle yearStyle;
  public final CalendarItemStyle selectedDayStyle;
  public final CalendarItemStyle todayStyle;
  public final CalendarItemStyle selectedYearStyle;
  public final CalendarItemStyle yearTodayStyle;
  public final CalendarItemStyle invalidDayStyle;
  public final Paint rangeFillColor;

  public CalendarStyles(Context context) {
    TypedArray styledAttributes =
        context.obtainStyledAttributes(
            AppUtils.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()),
            StyleableAttrs.materialCalendar);
    dayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(3, 0));
    yearStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(1, 0));
    selectedDayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(2, 0));
    todayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(4, 0));
    ColorStateList rangeFillColorList =
        AppUtils.getColorStateList(context, styledAttributes, 5);
    selectedYearStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(7, 0));
    yearTodayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(6, 0));
    invalidDayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(8, 0));

    rangeFillColor = new Paint();
    rangeFillColor.setColor(rangeFillColorList.getDefaultColor());
    styledAttributes.recycle();
  }
}
