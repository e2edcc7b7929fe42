/*
 * Implements gn1 by forwarding each call to a HealthServiceClient. a, c, l and m call the client's
 * methods directly. b, e, i and k wrap their arguments in a task, hand it to the client's
 * c.execute and return nothing. d, f, g, h and j pass a fresh hy0 receiver into such a task, then
 * read the result back from that receiver using a limit argument of 50 or 500.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class ServiceBinderImpl implements gn1 {
    public final HealthServiceClient service;

    public ServiceBinderImpl(HealthServiceClient healthServiceClient) {
        this.service = healthServiceClient;
    }

    @Override
    public final void a(String str, String str2, Bundle bundle) {
        // The two true flags and the final null are fixed here, so callers of a cannot change
        // them.
        this.service.d(str, str2, bundle, true, true, null);
    }

    @Override
    public final void b(String str) {
        HealthServiceClient healthServiceClient = this.service;
        healthServiceClient.c.execute(new bz0(healthServiceClient, str));
    }

    @Override
    public final List<Bundle> c(String str, String str2) {
        return this.service.g(str, str2);
    }

    @Override
    public final String d() {
        HealthServiceClient healthServiceClient = this.service;
        // A new receiver for each call keeps the results of separate calls apart.
        hy0 receiver = new hy0();
        healthServiceClient.c.execute(new fz0(healthServiceClient, receiver));
        // d is the only reader that passes 50 instead of 500.
        return receiver.l(50);
    }

    @Override
    public final void e(Bundle bundle) {
        HealthServiceClient healthServiceClient = this.service;
        healthServiceClient.c.execute(new wy0(healthServiceClient, bundle));
    }

    @Override
    public final String f() {
        HealthServiceClient healthServiceClient = this.service;
        hy0 receiver = new hy0();
        healthServiceClient.c.execute(new iz0(healthServiceClient, receiver));
        return receiver.l(500);
    }

    @Override
    public final String g() {
        HealthServiceClient healthServiceClient = this.service;
        hy0 receiver = new hy0();
        healthServiceClient.c.execute(new hz0(healthServiceClient, receiver));
        return receiver.l(500);
    }

    @Override
    public final String h() {
        HealthServiceClient healthServiceClient = this.service;
        hy0 receiver = new hy0();
        healthServiceClient.c.execute(new ez0(healthServiceClient, receiver));
        return receiver.l(500);
    }

    @Override
    public final void i(String str) {
        HealthServiceClient healthServiceClient = this.service;
        healthServiceClient.c.execute(new cz0(healthServiceClient, str));
    }

    @Override
    public final long j() {
        HealthServiceClient healthServiceClient = this.service;
        hy0 receiver = new hy0();
        healthServiceClient.c.execute(new gz0(healthServiceClient, receiver));
        // hy0.c0 turns the raw result into a Long, which can be null. In that case the value is a
        // random long, seeded from the nano and wall-clock times, plus the client's counter f
        // after incrementing it, so each fallback raises f by one. The sum wraps around if it
        // overflows.
        Long l = hy0.c0(receiver.m(500), Long.class);
        // Falls back to a locally generated value when no result arrives in time
        long nextLong = l == null ? new Random(System.nanoTime() ^ System.currentTimeMillis()).nextLong() + ++healthServiceClient.f : l.longValue();
        return nextLong;
    }

    @Override
    public final void k(String str, String str2, Bundle bundle) {
        HealthServiceClient healthServiceClient = this.service;
        healthServiceClient.c.execute(new xy0(healthServiceClient, str, str2, bundle));
    }

    @Override
    public final int l(String str) {
        return this.service.b(str);
    }

    @Override
    public final Map<String, Object> m(String str, String str2, boolean z) {
        return this.service.a(str, str2, z);
    }
}
