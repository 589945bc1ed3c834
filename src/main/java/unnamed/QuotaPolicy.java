/*
 * Enum with a single constant, RUN_AS_NON_EXPEDITED_WORK_REQUEST.
 */
package unnamed;

public enum QuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST
}
