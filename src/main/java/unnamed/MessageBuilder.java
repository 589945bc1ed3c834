/*
 * build returns the wrapped message itself, so later changes to that object show in the built
 * result.
 */
package unnamed;

/** Builds its message in place. */
public class MessageBuilder {
    public Object message;

    public MessageBuilder(Object message) {
        this.message = message;
    }

    public void prepareWrite() {
    }

    public Object build() {
        return message;
    }
}
