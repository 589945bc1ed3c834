package unnamed;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";

    public final ElementListDescriptor elementDescriptor;

    public JsonArrayDescriptor() {
        this.elementDescriptor = new ElementListDescriptor(
            Objects.requireNonNull(
                ElementSerializer.INSTANCE.getDescriptor()
            )
        );
    }

    public final String a() {
        return serialName;
    }

    public final boolean c() {
        return false;
    }

    public final int d(String name) {
        return this.elementDescriptor.d(name);
    }

    public final LoggerFactory e() {
        return StructureKinds.LIST;
    }

    public final int f() {
        return 1;
    }

    public final String g(int index) {
        return String.valueOf(index);
    }

    public final List getAnnotations() {
        return EmptyLists.INSTANCE;
    }

    public final boolean h() {
        return false;
    }

    public final List i(int index) {
        this.elementDescriptor.i(index);
        return EmptyLists.INSTANCE;
    }

    public final SerialDescriptor j(int index) {
        return this.elementDescriptor.j(index);
    }

    public final boolean k(int index) {
        this.elementDescriptor.k(index);
        return false;
    }
}
