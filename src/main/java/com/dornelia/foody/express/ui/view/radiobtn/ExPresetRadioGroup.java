package com.dornelia.foody.express.ui.view.radiobtn;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import unnamed.PresetRadioButton;

/**
 * A column of preset radio buttons of which one at most is checked: checking one unchecks the others.
 */
public class ExPresetRadioGroup extends LinearLayout {

    public ExPresetRadioGroup(Context context) {
        this(context, null);
    }

    public ExPresetRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof PresetRadioButton) {
            ((PresetRadioButton) child).setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    for (int i = 0; i < getChildCount(); i++) {
                        View other = getChildAt(i);
                        if (other != button && other instanceof PresetRadioButton) {
                            ((PresetRadioButton) other).setChecked(false);
                        }
                    }
                }
            });
        }
    }
}
