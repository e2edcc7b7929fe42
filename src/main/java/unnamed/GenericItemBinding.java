package unnamed;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import com.dornelia.foody.nowmerchant.core.ui.roboto.widget.RobotoTextView;

public final class GenericItemBinding implements ViewBinding {
    private final CardView rootView;
    public final AppCompatImageView managerAvatar;
    public final CardView cardView;
    public final RobotoTextView managerEmail;
    public final RobotoTextView managerName;
    public final View managerPhone;

    public GenericItemBinding(CardView rootView, AppCompatImageView managerAvatar, CardView cardView, RobotoTextView managerEmail, RobotoTextView managerName, View managerPhone) {
        this.rootView = rootView;
        this.managerAvatar = managerAvatar;
        this.cardView = cardView;
        this.managerEmail = managerEmail;
        this.managerName = managerName;
        this.managerPhone = managerPhone;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
