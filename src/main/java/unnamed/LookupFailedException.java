/*
 * Unchecked exception for a class that could not be found. Its message names that class and gives
 * the Arrays.toString form of the names looked for and of the names found.
 */
package unnamed;

import java.util.Arrays;

public class LookupFailedException extends RuntimeException {

  public LookupFailedException(String classToLookup, String[] tryingToLook, String[] found) {
    super(
        CommonUtils2.appendTwo(
            CommonUtils2.newBuilderThree(
                    "Could not find '", classToLookup, "'. Looked for: ")
                .append(Arrays.toString(tryingToLook))
                .append(", but only found: "),
            Arrays.toString(found),
            "."));
  }
}
