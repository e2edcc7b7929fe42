/*
 * Gathers a label and guide pages for a fragment and builds them into a shown guide Controller.
 * The activity is taken from the fragment once, in the constructor, so a fragment that is not
 * attached at that point leaves it null. build requires a non-empty label and adds the pages in
 * list order.
 */
package unnamed;


import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.text.TextUtils;

import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuideBuilder {
    public Activity activity;
    public Fragment fragment;
    public List<GuidePage> guidePages = new ArrayList<>();
    public String label;


    public NewbieGuideBuilder(Fragment fragment2) {
        this.fragment = fragment2;
        this.activity = fragment2.getActivity();
    }

    public String getLabelText() {
        return label;
    }

    public void setLabelText(String labelText) {
        this.label = labelText;
    }

    public Controller build() {
        if (!TextUtils.isEmpty(this.label)) {
            // This check runs only after the label test passes; a null activity captured from the
            // fragment fails here with IllegalStateException.
            if (this.activity == null && this.fragment != null) {
                throw new IllegalStateException("activity is null, please make sure that fragment is showing when call NewbieGuide");
            }
            Builder builder = new Builder(this.fragment).setLabel(this.label);
            // Pages are added in the same order as they appear in guidePages.
            for (GuidePage page : this.guidePages) {
                builder.addGuidePage(page);
            }
            return builder.show();
        }
        // Reached when the label is null or empty.
        throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
    }
}
