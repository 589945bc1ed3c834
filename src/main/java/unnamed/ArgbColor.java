/*
 * Wraps one packed 32-bit ARGB int as a ColorBase value, with ready-made opaque black and fully
 * transparent constants.
 */
package unnamed;

/**
 * ARGB color.
 */
public final class ArgbColor extends ColorBase {

  public final static ArgbColor BLACK = new ArgbColor(0xff000000);
  public final static ArgbColor TRANSPARENT = new ArgbColor(0x00000000);

  /**
   * Alpha sits in the top byte, then red, green and blue, so BLACK's 0xff000000 is full alpha with
   * zero color.
   */
  public final int argb;

  public ArgbColor(int argb) {
    this.argb = argb;
  }

  @Override
  public String toString() {
    return String.format("", argb);
  }
}
