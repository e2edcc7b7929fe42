/*
 * Callback that receives a title with its tags on success, or an error message.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemsCallback extends ResultHolder{
    void onItemsLoaded(String title, ArrayList<String> tags);
    void onError(String err);
}
