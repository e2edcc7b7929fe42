/*
 * Sets up the activity's AppCompat delegate once a context is available. It installs the
 * delegate's view factory first, then calls the delegate's onCreate with the state restored under
 * the "androidx:appcompat" key, which the registry hands out only once.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public class AppCompatInitializer implements OnContextAvailableListener {

    public final AppCompatActivity host;

    public AppCompatInitializer(AppCompatActivity host) {
        this.host = host;
    }

    @Override
    public void onContextAvailable(Context context) {
        AppCompatDelegate registry = host.getDelegate();
        registry.installViewFactory();
        // Passes registry.onCreate the state the saved-state registry restored for "androidx:appcompat".
        registry.onCreate(host.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat"));
    }
}
