package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button of an ExPresetRadioGroup that carries the index of the option it stands for.
 */
public class PresetRadioButton extends AppCompatRadioButton {
    private final int uniqueId;

    public PresetRadioButton(Context context, int uniqueId, CharSequence label, boolean checked) {
        super(context);
        this.uniqueId = uniqueId;
        setText(label);
        setChecked(checked);
    }

    public int getUniqueId() {
        return uniqueId;
    }
}
