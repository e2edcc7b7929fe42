/*
 * Abstract library module whose applyOptions leaves the image loader builder unchanged.
 */
package unnamed;

import android.content.Context;

public abstract class BaseAbstractComponent extends LibraryModuleBase implements AppliesOptions {

  @Override
  public void applyOptions(Context context, ImageLoaderBuilder builder) { }
}
