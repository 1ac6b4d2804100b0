// Host stand-in (ManasCore), not the real class: the skill registry.
package com.github.manasmods.manascore.api.skills;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class SkillAPI {
    private static final IForgeRegistry<ManasSkill> SKILLS = new ForgeRegistry<>(new ResourceLocation("manascore", "skills"));

    public static IForgeRegistry<ManasSkill> getSkillRegistry() { return SKILLS; }

    public static ResourceKey<Registry<ManasSkill>> getSkillRegistryKey() { return SKILLS.getRegistryKey(); }
}
