/*
 * Collects eleven intrinsic skills into one Forge deferred register bound to the skill registry
 * key that SkillAPI supplies, under the "tensuraextras" namespace. Each skill is added as a static
 * RegistryObject, and init attaches the register to the mod event bus so the entries are created
 * during the registry's registration event.
 */
package com.example.tensuraextras.registry.skill;

import com.example.tensuraextras.ability.skill.intrinsic.CryoAuraSkill;
import com.example.tensuraextras.ability.skill.intrinsic.DeflectiveShellSkill;
import com.example.tensuraextras.ability.skill.intrinsic.EarthquakeSkill;
import com.example.tensuraextras.ability.skill.intrinsic.FrozenWastelandSkill;
import com.example.tensuraextras.ability.skill.intrinsic.PounceStrikeSkill;
import com.example.tensuraextras.ability.skill.intrinsic.PyroAuraSkill;
import com.example.tensuraextras.ability.skill.intrinsic.ShadowMeldSkill;
import com.example.tensuraextras.ability.skill.intrinsic.SingularityPullSkill;
import com.example.tensuraextras.ability.skill.intrinsic.SpatialJammingSkill;
import com.example.tensuraextras.ability.skill.intrinsic.SpiderSenseSkill;
import com.example.tensuraextras.ability.skill.intrinsic.VectorShiftSkill;
import com.github.manasmods.manascore.api.skills.ManasSkill;
import com.github.manasmods.manascore.api.skills.SkillAPI;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred-register for TensuraExtras intrinsic skills (e.g. Spider Sense).
 */
public class IntrinsicSkills {
    /**
     * Entries are added when this class is initialised, which completes before init's body runs,
     * so every field below is already queued when the register is attached, even though the fields
     * are declared after init.
     */
    public static final DeferredRegister<ManasSkill> skillRegistry = DeferredRegister.create(SkillAPI.getSkillRegistryKey(),
            "tensuraextras");

    /**
     * Must be given the mod event bus, not the game bus, for the registration event to reach the
     * register; call it once during mod construction.
     */
    public static void init(IEventBus modEventBus) {
        skillRegistry.register(modEventBus);
    }

    /**
     * The name combines with the namespace into an id such as tensuraextras:spider_sense; each
     * name must be unique within this register.
     */
    public static final RegistryObject<SpiderSenseSkill> SPIDER_SENSE = skillRegistry.register("spider_sense",
            SpiderSenseSkill::new);
    public static final RegistryObject<ShadowMeldSkill> SHADOWMELD = skillRegistry.register("shadowmeld",
            ShadowMeldSkill::new);
    public static final RegistryObject<EarthquakeSkill> EARTHQUAKE = skillRegistry.register("earthquake",
            EarthquakeSkill::new);
    public static final RegistryObject<DeflectiveShellSkill> DEFLECTIVE_SHELL = skillRegistry.register("deflective_shell",
            DeflectiveShellSkill::new);
    public static final RegistryObject<VectorShiftSkill> VECTOR_SHIFT = skillRegistry.register("vector_shift",
            VectorShiftSkill::new);
    public static final RegistryObject<SpatialJammingSkill> SPATIAL_JAMMING = skillRegistry.register("spatial_jamming",
            SpatialJammingSkill::new);
    public static final RegistryObject<SingularityPullSkill> SINGULARITY_PULL = skillRegistry.register("singularity_pull",
            SingularityPullSkill::new);
    public static final RegistryObject<PounceStrikeSkill> POUNCE_STRIKE = skillRegistry.register("pounce_strike",
            PounceStrikeSkill::new);
    public static final RegistryObject<CryoAuraSkill> CRYO_AURA = skillRegistry.register("cryo_aura",
            CryoAuraSkill::new);
    public static final RegistryObject<FrozenWastelandSkill> FROZEN_WASTELAND = skillRegistry.register("frozen_wasteland",
            FrozenWastelandSkill::new);
    /**
     * The constructor reference runs only when the registration event fires, so the RegistryObject
     * holds no skill before then.
     */
    public static final RegistryObject<PyroAuraSkill> PYRO_AURA = skillRegistry.register("pyro_aura",
            PyroAuraSkill::new);
}
