package unnamed;

/** Holds the object a handler works on: the availability checker, or the keyboard manager for flutter/keyboard. */
public final class TargetHolder {
    public Object target;

    public TargetHolder() {
        target = PlayServicesAvailability.INSTANCE;
    }

    public TargetHolder(MessageBus messenger) {
        new MultiTypeDelegate(messenger).target = this;
    }
}
