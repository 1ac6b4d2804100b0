// Host stand-in (Minecraft 1.19.2), not the real class: an entity's modifiers on one attribute.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public AttributeModifier m_22111_(UUID id) { return modifiers.get(id); }

    public void addModifier(AttributeModifier modifier) { modifiers.put(modifier.id, modifier); }

    public void removeModifier(UUID id) { modifiers.remove(id); }
}
