/*
 * Immutable bundle of a fetch's model, target, payload, options, priority, size limit, name and
 * listener.
 */
package unnamed;

import java.util.Arrays;

public final class FetchRequest {

    public final Options options;
    public final Object target;
    public final Object model;
    public final byte[] payload;
    public final int maxSize;

    public final String name;

    public final Listener listener;

    public final PriorityLevel priority;

    public FetchRequest(Object model, Object target, byte[] payload, Options options,
                 PriorityLevel priority, int maxSize, String name,
                 Listener listener) {
        this.model = model;
        this.target = target;

        // The copy keeps later changes to the caller's array out of this request; a null payload
        // throws NullPointerException here.
        this.payload = Arrays.copyOf(payload, payload.length);

        this.options = options;
        this.priority = priority;
        this.maxSize = maxSize;
        this.name = name;
        this.listener = listener;
    }

}
