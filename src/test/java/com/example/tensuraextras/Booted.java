package com.example.tensuraextras;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;

import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.loading.ExampleLoader;

/** Boots the mod through the example loader, as Forge would, and hands out what the tests play with. */
public final class Booted {
    private Booted() {
    }

    /** Boots with the config files under gameDir/config (none under target/config). */
    public static void boot(Path gameDir) {
        try {
            ExampleLoader.start(gameDir);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh instance of the registered skill tensuraextras:name. */
    public static ManasSkillInstance skill(String name) {
        boot(Path.of("target"));
        return new ManasSkillInstance(SkillAPI.getSkillRegistry().getValue(new ResourceLocation("tensuraextras", name)));
    }

    /** Places the entity on the ground at x, y, z with the given magicule and aura. */
    public static <T extends LivingEntity> T at(T entity, double x, double y, double z, double magicule, double aura) {
        entity.m_6034_(x, y, z);
        entity.onGround = true;
        TensuraPlayerCapability.get(entity).magicule = magicule;
        TensuraPlayerCapability.get(entity).aura = aura;
        return entity;
    }
}
