package unnamed;

import android.content.Context;

public class AppCompatInitializer implements q {

    public final m0 host;

    public AppCompatInitializer(m0 host) {
        this.host = host;
    }

    @Override
    public void a(Context context) {
        o0 registry = host.a1();
        registry.i();
        // Passes registry.l the value host.o.b returns for "androidx:appcompat".
        registry.l(host.o.b.a("androidx:appcompat"));
    }
}
