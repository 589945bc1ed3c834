/*
 * Serial descriptor for a JSON array, treated as a list of JSON elements. Questions about element
 * indices and element descriptors go to a list descriptor built around the JSON element
 * serializer's descriptor. The serial name, kind, nullability, inline flag and annotations are
 * fixed answers. One shared instance is exposed.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ArrayListClassDesc;
import kotlinx.serialization.json.JsonElementSerializer;

public final class JsonArrayDescriptor implements SerialDescriptor {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";

    /**
     * Built per instance around the JsonElement descriptor, so element descriptor lookups resolve
     * to that element type.
     */
    public final ArrayListClassDesc elementDescriptor;

    public JsonArrayDescriptor() {
        this.elementDescriptor = new ArrayListClassDesc(
            Objects.requireNonNull(
                JsonElementSerializer.INSTANCE.getDescriptor()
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
        return this.elementDescriptor.getElementIndex(name);
    }

    public final SerialKind getKind() {
        return StructureKind.LIST.INSTANCE;
    }

    /**
     * A list descriptor reports a single element slot that stands for all items, whatever the
     * array's length.
     */
    public final int getElementsCount() {
        return 1;
    }

    /**
     * Element names are just the index as text, e.g. index 3 gives "3".
     */
    public final String getElementName(int index) {
        return String.valueOf(index);
    }

    public final List getAnnotations() {
        return CollectionsKt.emptyList();
    }

    public final boolean isInline() {
        return false;
    }

    public final List getElementAnnotations(int index) {
        this.elementDescriptor.getElementAnnotations(index);
        return CollectionsKt.emptyList();
    }

    public final SerialDescriptor getElementDescriptor(int index) {
        return this.elementDescriptor.getElementDescriptor(index);
    }

    /**
     * Always answers false, so array items are never optional.
     */
    public final boolean isElementOptional(int index) {
        this.elementDescriptor.isElementOptional(index);
        return false;
    }
}
