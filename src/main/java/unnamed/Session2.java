package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class Session2 {
	
	public final Channel2.Callback callback;
	public final Transport transport;
	public final SessionHandler handler;
	/**
	 * Backed by a HashSet, so each key is held at most once and iteration order is not defined.
	 */
	public final Set<String> seenKeys;
	
	public Session2(Transport transport, Channel2.Callback callback) {
		
		this.callback = callback;
		this.transport = transport;
		// The handler is given this session itself rather than its individual fields.
		this.handler = new SessionHandler(this);
		
		transport.register(handler);
		seenKeys = new HashSet<>();
		
	}
	
}
