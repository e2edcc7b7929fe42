package unnamed;

import java.util.List;

/**
 * Receives the routes found between two map points, each with its legs and their durations.
 */
public interface RouteEtaListener {
    void onEtaReceived(List<EtaResult> list);
}
