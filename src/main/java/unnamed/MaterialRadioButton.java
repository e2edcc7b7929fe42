/*
 * Radio button that can use a color list built from the current theme. The constructor reads an
 * optional color list and a theme-colors flag from styled attributes, and passes that list to nd.c
 * when it is present. onAttachedToWindow acts on the flag only when nd.a returns null for this
 * button. The theme list is built on first use and then cached in materialThemeTintList.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.dalveren.shpssdk.R;

public class MaterialRadioButton extends a3 {
    /**
     * The state sets are matched in order, and a negative attribute id in a set means that state
     * must be absent.
     */
    public static final int[][] stateList = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -16842912}, new int[]{-16842910, android.R.attr.state_checked}, new int[]{-16842910, -16842912}};
    public ColorStateList materialThemeTintList;
    public boolean useMaterialThemeColors;


    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(yy1.a(context, attrs, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton), attrs, R.attr.radioButtonStyle);
        Context context2 = getContext();
        TypedArray buttonAttributes = xw1.d(context2, attrs, jt1.r, R.attr.radioButtonStyle, R.style.Widget_MaterialComponents_CompoundButton_RadioButton);
        // Attribute index 0 holds the optional color list, which is passed on only when the style
        // defines it.
        if (buttonAttributes.hasValue(0)) {
            nd.c(this, AppUtils.d0(context2, buttonAttributes, 0));
        }
        // Index 1 is the theme-colors flag and defaults to false; it is only stored here and acted
        // on later.
        this.useMaterialThemeColors = buttonAttributes.getBoolean(1, false);
        buttonAttributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        int colorControlActivated;
        int materialColorControlActivated;
        // The list is built once and reused on later calls, so a change of theme after the first
        // call is not picked up.
        if (this.materialThemeTintList == null) {
            colorControlActivated = AppUtils.c0(this, R.attr.colorControlActivated);
            int materialColorOnSurface = AppUtils.c0(this, R.attr.colorOnSurface);
            materialColorControlActivated = AppUtils.c0(this, R.attr.colorSurface);
            // Each color is AppUtils.C0 of colorSurface with a second color and a weight:
            // colorControlActivated at 1.0 for the first state set, then colorOnSurface at 0.54,
            // 0.38 and 0.38 for the following three.
            this.materialThemeTintList = new ColorStateList(stateList, new int[]{AppUtils.C0(materialColorControlActivated, colorControlActivated, 1.0f), AppUtils.C0(materialColorControlActivated, materialColorOnSurface, 0.54f), AppUtils.C0(materialColorControlActivated, materialColorOnSurface, 0.38f), AppUtils.C0(materialColorControlActivated, materialColorOnSurface, 0.38f)});
        }
        return this.materialThemeTintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Theme colors are switched on here only if the flag was set and nd.a returns null, so a
        // value that is already present is left alone.
        if (this.useMaterialThemeColors && nd.a(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors2) {
        this.useMaterialThemeColors = useMaterialThemeColors2;
        // Turning the flag on passes the cached theme list to nd.c; turning it off passes null
        // instead.
        if (useMaterialThemeColors2) {
            nd.c(this, getMaterialThemeColorsTintList());
        } else {
            nd.c(this, null);
        }
    }
}
