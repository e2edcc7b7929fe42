/*
 * Component factory that builds the FirebaseMessaging instance from a dependency container. It
 * fetches the app, instance ID, installations, transport and event subscriber as instances, and
 * passes the user-agent and heartbeat sources as providers.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.HeartBeatInfo;
import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingComponentFactory implements ComponentCreator {
    public static final MessagingComponentFactory INSTANCE = new MessagingComponentFactory();

    @Override
    public final Object create(ComponentLookup container) {
        return new FirebaseMessaging(container.get(FirebaseAppInstance.class), container.get(InstanceIdInternal.class), container.getProvider(UserAgentSource.class), container.getProvider(HeartBeatInfo.class), container.get(InstallationsApi.class), container.get(TransportProvider.class), container.get(EventSubscriber.class));
    }
}
