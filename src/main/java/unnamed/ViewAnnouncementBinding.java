package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewAnnouncementBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout groupWarning;
    public final ImageView ivWarning;
    public final AppCompatTextView tvAnnouncement;
    public final TextView tvAnnouncementContent;
    public final AppCompatTextView tvAnnouncementStatus;
    public final TextView tvWarning;
    public final LinearLayout vgAnnouncementContent;

    public ViewAnnouncementBinding(LinearLayout rootView, LinearLayout groupWarning, ImageView ivWarning, AppCompatTextView tvAnnouncement, TextView tvAnnouncementContent, AppCompatTextView tvAnnouncementStatus, TextView tvWarning, LinearLayout vgAnnouncementContent) {
        this.rootView = rootView;
        this.groupWarning = groupWarning;
        this.ivWarning = ivWarning;
        this.tvAnnouncement = tvAnnouncement;
        this.tvAnnouncementContent = tvAnnouncementContent;
        this.tvAnnouncementStatus = tvAnnouncementStatus;
        this.tvWarning = tvWarning;
        this.vgAnnouncementContent = vgAnnouncementContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
