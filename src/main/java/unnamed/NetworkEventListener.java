/*
 * Callback contract for network changes; each call gets the affected Network together with its
 * blocked status, capabilities, link properties, or NetworkInfo plus a flag.
 */
package unnamed;

import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public interface NetworkEventListener {
    void onBlockedStatusChanged(Network network, boolean z);

    void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities);

    void onLinkPropertiesChanged(Network network, LinkProperties linkProperties);

    void onNetworkStateChanged(Network network, NetworkInfo networkInfo, boolean z);
}
