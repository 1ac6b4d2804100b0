/*
 * Defines an intrinsic toggle skill that only Arachnid players can obtain. While the skill is
 * toggled, each onTick runs a magicule check at cost 25. If the check fails, a player gets a red
 * message and the toggle is cleared, which stops later ticks through canTick. If it passes, the
 * skill counts the tick in the instance tag, awards mastery on every sixth count, and applies
 * DANGER_DETECTION at amplifier 4 for 200 ticks. Toggling off removes DANGER_DETECTION only when
 * its amplifier matches that value.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import com.example.tensuraextras.race.arachnid.Arachnid;
import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;
import com.github.manasmods.tensura.race.Race;
import com.github.manasmods.tensura.registry.effects.TensuraMobEffects;

import java.util.Objects;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SpiderSenseSkill extends Skill {
    public SpiderSenseSkill() {
        super(Skill.SkillType.INTRINSIC);
    }

    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("tensuraextras", "textures/skill/spidersense.png");
    }

    public boolean meetEPRequirement(Player entity, double newEP) {
        Race race = TensuraPlayerCapability.getRace(entity);
        if (!(race instanceof Arachnid)) {
            return false;
        } else {
            // EP must be strictly above 10000, so exactly 10000 fails.
            return newEP > 10000.0;
        }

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

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 25.0D;
    }

    public void onTick(ManasSkillInstance instance, LivingEntity entity) {
        if (SkillHelper.outOfMagicule(entity, instance)) {
            if (entity instanceof Player player) {
                player.m_5661_(Component.m_237110_("tensura.skill.lack_magicule.toggled_off", instance.getSkill().getName()).m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), false);
            }

            // With the toggle cleared, canTick returns false, so the effect is no longer renewed.
            instance.setToggled(false);
        } else {
            CompoundTag tag = instance.getOrCreateTag();
            // The count is read before it is incremented, so mastery is granted whenever the
            // stored value is a multiple of 6, which is one tick in six.
            int time = tag.m_128451_("activatedTimes");
            if (time % 6 == 0) {
                this.addMasteryPoint(instance, entity);
            }

            tag.m_128405_("activatedTimes", time + 1);
            // Amplifier 4 identifies this skill's effect; onToggleOff checks for the same value.
            entity.m_7292_(new MobEffectInstance(TensuraMobEffects.DANGER_DETECTION.get(), 200, 4, false, false, false));
        }
    }

    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
        entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11862_, SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
        if (entity.m_21023_(TensuraMobEffects.DANGER_DETECTION.get())) {
            // requireNonNull follows the presence check. A DANGER_DETECTION at any other amplifier
            // is left in place.
            int level = Objects.requireNonNull(entity.m_21124_(TensuraMobEffects.DANGER_DETECTION.get())).m_19564_();
            // Only remove the effect level this skill applies
            if (level == 4) {
                entity.m_21195_(TensuraMobEffects.DANGER_DETECTION.get());
            }
        }

    }
}
