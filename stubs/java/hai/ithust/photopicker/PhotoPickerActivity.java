// Stand-in for the photo picker library's activity (hai.ithust.photopicker), which no registry serves: hosts the app's PhotoPickerFragment with the caller's extras.
package hai.ithust.photopicker;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import unnamed.PhotoPickerFragment;

public class PhotoPickerActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            PhotoPickerFragment fragment = new PhotoPickerFragment();
            Bundle args = getIntent().getExtras();
            fragment.setArguments(args != null ? args : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), fragment)
                    .commit();
        }
    }
}
