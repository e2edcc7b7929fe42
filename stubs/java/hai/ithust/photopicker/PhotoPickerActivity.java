// Stand-in for the photo picker library's activity (hai.ithust.photopicker), which no registry serves: hosts the app's PhotoPickerFragment with the caller's extras.
package hai.ithust.photopicker;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class PhotoPickerActivity extends FragmentActivity {
    private static final String PICKER_FRAGMENT = "unnamed.PhotoPickerFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), PICKER_FRAGMENT);
            Bundle args = getIntent().getExtras();
            fragment.setArguments(args != null ? args : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), fragment)
                    .commit();
        }
    }
}
