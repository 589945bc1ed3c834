/*
 * Three levels, HIGH to LOW, with no IMMEDIATE level.
 */
package unnamed;

public enum PriorityLevel {
    HIGH, NORMAL, LOW
}
