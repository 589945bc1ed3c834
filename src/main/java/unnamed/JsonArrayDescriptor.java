package unnamed;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;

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

    public final String getSerialName() {
        return serialName;
    }

    public final boolean isNullable() {
        return false;
    }

    public final int getElementIndex(String name) {
        return this.elementDescriptor.d(name);
    }

    public final SerialKind getKind() {
        return StructureKinds.LIST;
    }

    public final int getElementsCount() {
        return 1;
    }

    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    public final List getAnnotations() {
        return EmptyLists.INSTANCE;
    }

    public final boolean isInline() {
        return false;
    }

    public final List getElementAnnotations(int index) {
        this.elementDescriptor.i(index);
        return EmptyLists.INSTANCE;
    }

    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptor.j(index);
    }

    public final boolean isElementOptional(int index) {
        this.elementDescriptor.k(index);
        return false;
    }
}
