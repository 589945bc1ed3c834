/*
 * Holds a required non-null file; subclasses decide what resolveFile returns.
 */
package unnamed;

import java.io.File;

public abstract class FileHolder {
  public final File file;

  public FileHolder(File file) {
    if (file == null) throw new NullPointerException();
    this.file = file;
  }

  public abstract File resolveFile();
}
