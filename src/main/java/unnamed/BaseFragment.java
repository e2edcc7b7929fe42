package unnamed;

import androidx.fragment.app.DialogFragment;

/**
 * Base of fragments that are either added to a container or shown as a dialog.
 */
public class BaseFragment extends DialogFragment {
}
