/*
 * Defines a toggle-only intrinsic skill that cannot be slotted. canTick lets onTick run only while
 * the skill is toggled. For a player caster, each onTick gives every other living entity within a
 * 20-block cube around the player a 100-tick SPATIAL_BLOCKADE effect.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

public class SpatialJammingSkill extends Skill {
    public SpatialJammingSkill() {
        super(Skill.SkillType.INTRINSIC);
    }

    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("tensuraextras", "textures/skill/spatialjamming.png");
    }

    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity living) {
        return true;
    }

    public boolean canBeSlotted(ManasSkillInstance instance) {
        return false;
    }

    public boolean canTick(ManasSkillInstance instance, LivingEntity entity) {
        return instance.isToggled();
    }

    public void onTick(ManasSkillInstance instance, LivingEntity entity) {
        // A holder that is not a player gets no effect; the isToggled test repeats the canTick
        // gate.
        if (entity instanceof Player player && instance.isToggled()) {

            int radius = 20;

            // The box is 40 blocks per side and centred on the player, so for a player at x 100 it
            // spans x 80 to 120.
            AABB area = new AABB(player.m_20185_() - radius, player.m_20186_() - radius, player.m_20189_() - radius, player.m_20185_() + radius, player.m_20186_() + radius, player.m_20189_() + radius);

            // The caster is filtered out, so it never blockades itself.
            List<LivingEntity> nearbyEntities = player.m_9236_().m_6443_(LivingEntity.class, area, (e) -> e != player);

            for (LivingEntity target : nearbyEntities) {
                // The effect lasts 100 ticks at amplifier 0 and is reapplied on each onTick, so it
                // lapses 100 ticks after a target leaves the box or the skill is toggled off.
                target.m_7292_(new MobEffectInstance(TensuraMobEffects.SPATIAL_BLOCKADE.get(), 100, 0, false, false));
            }

        }
    }
}
