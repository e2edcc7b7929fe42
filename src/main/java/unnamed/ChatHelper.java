package unnamed;

import android.content.Context;

import com.dornelia.foody.nowmerchant.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The ready-made replies the merchant can send in a chat with one tap.
 */
public class ChatHelper {
    public final Context context;

    public ChatHelper(Context context) {
        this.context = context;
    }

    public List<String> getPredefinedTexts() {
        return new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.ex_chat_predefined_texts)));
    }
}
