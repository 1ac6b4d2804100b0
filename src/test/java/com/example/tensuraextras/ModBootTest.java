/*
 * Boots the mod from the target directory and checks that its skills and races landed in the
 * shared registries under the expected ids. It reflects over the public static fields of the mod's
 * IntrinsicSkills and ExampleRaces holders, so each field's name ties it to an id and a class.
 */
package com.example.tensuraextras;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.example.tensuraextras.registry.race.ExampleRaces;
import com.example.tensuraextras.registry.skill.IntrinsicSkills;
import com.github.manasmods.manascore.api.skills.SkillAPI;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.race.TensuraRaces;

import java.lang.reflect.Field;
import java.nio.file.Path;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.loading.ExampleLoader;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

class ModBootTest {
    @Test
    void bootRegistersEverySkillAndRace() throws Exception {
        ExampleLoader.start(Path.of("target"));
        assertEquals(11, SkillAPI.getSkillRegistry().getKeys().size());
        for (Field field : IntrinsicSkills.class.getFields()) {
            // Fields that are not RegistryObjects are skipped. Each one found must resolve to the
            // same object under tensuraextras and the lower-cased field name.
            if (field.get(null) instanceof RegistryObject<?> skill) {
                ResourceLocation id = new ResourceLocation("tensuraextras", field.getName().toLowerCase());
                assertSame(skill.get(), SkillAPI.getSkillRegistry().getValue(id), id.toString());
            }
        }
        IForgeRegistry<Race> races = TensuraRaces.RACE_REGISTRY.get();
        assertEquals(24, races.getKeys().size());
        for (Field field : ExampleRaces.class.getFields()) {
            // Every public field on ExampleRaces must hold a ResourceLocation, or this cast
            // throws.
            ResourceLocation id = (ResourceLocation) field.get(null);
            assertEquals(field.getName().toLowerCase(), id.getPath());
            // The field name without underscores must equal the registered class's simple name in
            // upper case: LEVIATHAN_TERRAPIN gives LEVIATHANTERRAPIN, which matches
            // LeviathanTerrapin.
            assertEquals(field.getName().replace("_", ""), races.getValue(id).getClass().getSimpleName().toUpperCase(), id.toString());
        }
    }
}
