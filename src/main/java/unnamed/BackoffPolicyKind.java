/*
 * Lists backoff policies; the only one is exponential.
 */
package unnamed;

public enum BackoffPolicyKind {
    EXPONENTIAL
}
