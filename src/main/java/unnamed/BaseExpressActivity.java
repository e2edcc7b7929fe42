package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Base of the express screens that hold one fragment in a container.
 */
public abstract class BaseExpressActivity extends BaseActivity2 {

    /** Puts the fragment in the container, in place of the one shown there if any. */
    public void showFragment(int containerId, Fragment fragment) {
        if (getSupportFragmentManager().findFragmentById(containerId) == null) {
            addFragment(containerId, fragment);
        } else {
            replaceFragment(containerId, fragment);
        }
    }
}
