/*
 * Lists block types; the only one is JPG_JUMBF.
 */
package unnamed;

public enum BlockType {
    JPG_JUMBF
}
