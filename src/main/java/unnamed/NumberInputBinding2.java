/*
 * Holds the views of a screen with two number inputs, a simple action bar and five labels, with
 * the ConstraintLayout root returned by getRoot. The constructor takes every view of the layout,
 * including the layout around the inputs and the texts around each label, but keeps only nine as
 * fields. Callers reach the rest through rootView.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dornelia.foody.nowmerchant.core.view.FdSimpleActionBar;
import com.dornelia.foody.nowmerchant.core.view.NewNumberInputView;

public final class NumberInputBinding2 implements ViewBinding {
    public final ConstraintLayout rootView;

    public final NewNumberInputView firstNumberInput;

    public final NewNumberInputView secondNumberInput;

    public final FdSimpleActionBar actionBar;

    public final TextView labelFive;

    public final TextView labelFour;

    public final TextView labelOne;

    public final TextView labelThree;

    public final TextView labelTwo;

    /**
     * Most parameters are TextViews, so swapped arguments still compile. The labels come from
     * arguments 7, 9, 11, 15 and 18, in the order five, four, one, three, two.
     */
    public NumberInputBinding2(ConstraintLayout rootView, NewNumberInputView firstNumberInput,
                               NewNumberInputView secondNumberInput, FdSimpleActionBar actionBar,
                               LinearLayout numberInputLayout, TextView textBeforeLabelFive, TextView labelFive,
                               TextView textAfterLabelFive, TextView labelFour, TextView textAfterLabelFour,
                               TextView labelOne, TextView textAfterLabelOne, TextView secondTextAfterLabelOne,
                               TextView thirdTextAfterLabelOne, TextView labelThree, TextView textAfterLabelThree,
                               TextView secondTextAfterLabelThree, TextView labelTwo, TextView textAfterLabelTwo) {
        this.rootView = rootView;
        this.firstNumberInput = firstNumberInput;
        this.secondNumberInput = secondNumberInput;
        this.actionBar = actionBar;
        this.labelFive = labelFive;
        this.labelFour = labelFour;
        this.labelOne = labelOne;
        this.labelThree = labelThree;
        this.labelTwo = labelTwo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
