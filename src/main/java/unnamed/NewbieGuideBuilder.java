package unnamed;


import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuideBuilder {
    public Activity activity;
    public Fragment fragment;
    public List<HighLightGuide> guidePages = new ArrayList<>();
    public String label;


    public NewbieGuideBuilder(Fragment fragment2) {
        this.fragment = fragment2;
        this.activity = fragment2.Q7();
    }

    public fv build() {
        if (!TextUtils.isEmpty(this.label)) {
            if (this.activity == null && this.fragment != null) {
                throw new IllegalStateException("activity is null, please make sure that fragment is showing when call NewbieGuide");
            }
            fv controller = new fv(this);
            int shownCount = controller.h.getInt(controller.c, 0);
            if (shownCount < 1 && !controller.j) {
                controller.j = true;
                controller.g.post(new ev(controller, shownCount));
            }
            return controller;
        }
        throw new IllegalArgumentException("the param 'label' is missing, please call setLabel()");
    }
}
