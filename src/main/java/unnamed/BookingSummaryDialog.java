package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.dornelia.foody.express.ui.view.radiobtn.ExPresetRadioGroup;
import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The delivery time choice of the express order: as soon as possible, or one of the times the city
 * can still be booked for today or the next day.
 */
public class BookingSummaryDialog extends Dialog {

    /** Told the time confirmed: asap, or the moment of the calendar. */
    public interface TimeListener {
        void onTimeConfirmed(boolean asap, Calendar time);
    }

    private final DayItemsHolder dayItems;
    private final BookingTime current;
    private final TimeListener listener;
    private final List<Calendar> times = new ArrayList<>();

    public BookingSummaryDialog(Activity activity, DayItemsHolder dayItems, BookingTime current, TimeListener listener) {
        super(activity);
        this.dayItems = dayItems;
        this.current = current;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.ex_dialog_schedule_time);
        ExPresetRadioGroup group = findViewById(R.id.rg_schedule_time);
        times.add(null);
        group.addView(new PresetRadioButton(getContext(), 0, getContext().getString(R.string.ex_schedule_asap), current == null || current.asap));
        addDay(group, dayItems.getCurrentItems(), 0, R.string.ex_schedule_today);
        addDay(group, dayItems.getNextDayItems(), 1, R.string.ex_schedule_tomorrow);
        TextView confirm = findViewById(R.id.btn_confirm_time);
        confirm.setOnClickListener(v -> {
            for (int i = 0; i < group.getChildCount(); i++) {
                PresetRadioButton button = (PresetRadioButton) group.getChildAt(i);
                if (button.isChecked()) {
                    Calendar time = times.get(button.getUniqueId());
                    listener.onTimeConfirmed(time == null, time != null ? time : Calendar.getInstance());
                    break;
                }
            }
            dismiss();
        });
    }

    /** One button a "HH:mm" time of the day that is days after today. */
    private void addDay(ExPresetRadioGroup group, List<String> items, int days, int dayLabel) {
        if (items == null) {
            return;
        }
        for (String item : items) {
            String[] parts = item.split(":");
            Calendar time = Calendar.getInstance();
            time.add(Calendar.DAY_OF_MONTH, days);
            time.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
            time.set(Calendar.MINUTE, Integer.parseInt(parts[1].trim()));
            time.set(Calendar.SECOND, 0);
            time.set(Calendar.MILLISECOND, 0);
            boolean checked = current != null && !current.asap && current.getSelectedTime() == time.getTimeInMillis();
            group.addView(new PresetRadioButton(getContext(), times.size(), getContext().getString(dayLabel) + " " + item, checked));
            times.add(time);
        }
    }
}
