// Stand-in for Minecraft's StatePropertiesPredicate (host): exact block state property values, as JSON text.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import java.util.Optional;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public record StatePropertiesPredicate(JsonObject json) {
    public boolean matches(BlockState state) {
        return json.entrySet().stream().allMatch(wanted -> state.getValues().entrySet().stream().anyMatch(value -> value.getKey().getName().equals(wanted.getKey())
                && value.getKey().getValue(wanted.getValue().getAsString()).equals(Optional.of(value.getValue()))));
    }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder m_67693_() { return new Builder(); }

        public Builder m_67694_(Property<Integer> property, int value) {
            json.addProperty(property.getName(), String.valueOf(value));
            return this;
        }

        public StatePropertiesPredicate build() { return new StatePropertiesPredicate(json.deepCopy()); }
    }
}
