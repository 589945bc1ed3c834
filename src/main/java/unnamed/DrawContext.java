/*
 * Empty type passed to DrawableNode.draw as its drawing context.
 */
package unnamed;

public final class DrawContext {
}
