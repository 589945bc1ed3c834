package unnamed;

public final class Logger {
    public final String name;

    public Logger(byte kind, String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
