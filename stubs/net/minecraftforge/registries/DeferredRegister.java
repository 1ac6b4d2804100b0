// Host stand-in (Forge 1.19.2), not the real class: builds and registers its entries on RegisterEvent.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> key, String modid) {
        this.key = key;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) { return new DeferredRegister<>(key, modid); }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        // Nothing here checks for a reused name or for an entry added after the RegisterEvent has
        // fired, where Forge's version throws in both cases.
        RegistryObject<I> holder = new RegistryObject<>(new ResourceLocation(modid, name));
        entries.put((RegistryObject<T>) holder, supplier);
        return holder;
    }

    public void register(IEventBus bus) {
        bus.addListener(RegisterEvent.class, event -> event.register(key, helper -> entries.forEach((holder, supplier) -> {
            holder.value = supplier.get();
            helper.register(holder.id, holder.value);
        })));
    }
}
