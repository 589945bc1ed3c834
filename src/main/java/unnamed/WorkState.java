/*
 * Enum with a single constant, ENQUEUED, which WorkSpecData uses as its default state.
 */
package unnamed;

public enum WorkState {
    ENQUEUED
}
