// Host stand-in (Forge 1.19.2), not the real class: ids to objects, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

    public ForgeRegistry(ResourceLocation name) { this.key = new ResourceKey<>(name); }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    @Override
    public void register(ResourceLocation id, V value) {
        if (entries.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
    }

    @Override
    public V getValue(ResourceLocation id) { return entries.get(id); }

    @Override
    public ResourceLocation getKey(V value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    /**
     * Returns the map's live key set, so a removal through it also drops the entry; Forge's
     * registry hands out an unmodifiable view.
     */
    @Override
    public Set<ResourceLocation> getKeys() { return entries.keySet(); }
}
