/*
 * A base for script statements that builds its node with a null argument.
 */
package unnamed;

public abstract class BaseScriptStatement extends ScriptNodeBase implements
    ScriptStatement {

  public static final int NO_OP = 0;

  protected BaseScriptStatement() {
    super(null);
  }
}
