package unnamed;

import kotlin.jvm.functions.Function0;

public final class ThreadNameLazy implements Function0<String> {

    public final String name;

    public ThreadNameLazy(String name) {
        this.name = name;
    }

    @Override
    public String invoke() {
        return "newThread: " + name;
    }
}
