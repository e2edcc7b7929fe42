// Stand-in for the photo picker library (hai.ithust.photopicker), which no registry serves: the screen that hosts the picker fragment with the caller's extras.
package hai.ithust.photopicker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/**
 * Shows the photo grid. The caller's extras (MAX_COUNT, PREVIEW_ENABLED, ORIGINAL_PHOTOS, column)
 * become the fragment's arguments; the fragment sets the SELECTED_PHOTOS result and finishes.
 */
public class PhotoPickerActivity extends AppCompatActivity {
    /**
     * The app's picker fragment, named so that this screen builds without it.
     */
    static final String PICKER_FRAGMENT = "unnamed.PhotoPickerFragment";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), PICKER_FRAGMENT);
            fragment.setArguments(extras != null ? extras : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, fragment)
                    .commit();
        }
    }
}
