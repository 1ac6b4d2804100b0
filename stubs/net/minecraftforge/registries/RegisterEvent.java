// Host stand-in (Forge 1.19.2), not the real class: fired once per registry.
package net.minecraftforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoadingContext;

public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) { this.registry = registry; }

    /** Runs the consumer only when this event is for the registry the key names. */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
        if (key.equals(registry.getRegistryKey())) consumer.accept(new RegisterHelper<>((IForgeRegistry<T>) registry));
    }

    public static class RegisterHelper<T> {
        private final IForgeRegistry<T> registry;

        RegisterHelper(IForgeRegistry<T> registry) { this.registry = registry; }

        /** The name takes the active mod's namespace. */
        public void register(String name, T value) { register(new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name), value); }

        public void register(ResourceLocation id, T value) { registry.register(id, value); }
    }
}
