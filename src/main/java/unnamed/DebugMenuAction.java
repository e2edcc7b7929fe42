/*
 * A click listener that opens one of two debug screens through the debug view API. It uses the
 * app-wide context. Two shared instances carry type 0 and type 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.dalveren.hamster.base.apm.api.ui.IDebugViewApi;

public final class DebugMenuAction implements View.OnClickListener {
    /**
     * type 0 opens the network request history.
     */
    public static final DebugMenuAction SHOW_NET_HISTORY = new DebugMenuAction(0);
    /**
     * type 1 opens the network log.
     */
    public static final DebugMenuAction SHOW_NET_LOG = new DebugMenuAction(1);
    public final int type;

    @Override
    public final void onClick(View view) {
        // Any type other than 0 or 1 ends in a NullPointerException from throw null.
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                DebugViewApiHolder holder = DebugViewApiHolder.INSTANCE;
                IDebugViewApi api = DebugViewApiHolder.getDebugViewApi();
                HamsterContext hamsterContext = HamsterContext.INSTANCE;
                Context context = HamsterContext.getContext();
                api.showNetLog(context);
                return;
            }
            throw null;
        }
        DebugViewApiHolder holder = DebugViewApiHolder.INSTANCE;
        IDebugViewApi api = DebugViewApiHolder.getDebugViewApi();
        HamsterContext hamsterContext = HamsterContext.INSTANCE;
        Context context = HamsterContext.getContext();
        api.showNetHistory(context);
    }

    public DebugMenuAction(int i) {
        this.type = i;
    }
}
