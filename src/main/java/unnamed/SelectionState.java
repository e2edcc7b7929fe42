/*
 * AutoValue-generated immutable value holding a title and a list of string items.
 */
package unnamed;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class SelectionState {

    public abstract List<String> getItems();

    public abstract String getTitle();

}
