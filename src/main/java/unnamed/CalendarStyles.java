/*
 * Reads the look of a date picker calendar from the current theme. It resolves the theme's
 * materialCalendarStyle, reads the MaterialCalendar attributes from it, and builds one
 * CalendarItemStyle for each day or year state, plus a Paint for the range fill. Every field is
 * set once here, and the attribute array is recycled at the end.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;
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
    // resolveOrThrow throws when the theme has no materialCalendarStyle, naming MaterialCalendar
    // in the error; the style it returns is where the attributes below are read.
    TypedArray styledAttributes =
        context.obtainStyledAttributes(
            MaterialAttributes.resolveOrThrow(context, R.attr.materialCalendarStyle, MaterialCalendar.class.getCanonicalName()),
            R.styleable.MaterialCalendar);
    // An attribute missing from the style gives resource id 0, which is passed to
    // CalendarItemStyle.create unchanged.
    dayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_dayStyle, 0));
    yearStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_yearStyle, 0));
    selectedDayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_daySelectedStyle, 0));
    todayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_dayTodayStyle, 0));
    ColorStateList rangeFillColorList =
        MaterialResources.getColorStateList(context, styledAttributes, R.styleable.MaterialCalendar_rangeFillColor);
    selectedYearStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_yearSelectedStyle, 0));
    yearTodayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_yearTodayStyle, 0));
    invalidDayStyle =
        CalendarItemStyle.create(
            context, styledAttributes.getResourceId(R.styleable.MaterialCalendar_dayInvalidStyle, 0));

    rangeFillColor = new Paint();
    // Only the list's default color is used, so per-state range colors have no effect on the
    // paint.
    rangeFillColor.setColor(rangeFillColorList.getDefaultColor());
    // Recycled last, after every read, because a TypedArray must not be used once it has been
    // recycled.
    styledAttributes.recycle();
  }
}
