/*
 * Singleton marker object that prints as "Active".
 */
package unnamed;

import kotlinx.coroutines.NotCompleted;

public final class ActiveState implements NotCompleted {
    public static final ActiveState INSTANCE = new ActiveState();

    @Override
    public String toString() {
        return "Active";
    }
}
