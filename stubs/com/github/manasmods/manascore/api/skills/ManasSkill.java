// Host stand-in (ManasCore), not the real class: a skill's hooks, mastery and held attribute modifiers.
package com.github.manasmods.manascore.api.skills;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraftforge.event.entity.ProjectileImpactEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public abstract class ManasSkill {
    private final Map<Attribute, AttributeModifier> heldModifiers = new LinkedHashMap<>();

    public Component getName() {
        ResourceLocation id = SkillAPI.getSkillRegistry().getKey(this);
        return Component.m_237115_(id.getNamespace() + ".skill." + id.getPath());
    }

    public int getMaxMastery() { return 100; }

    public boolean canIgnoreCoolDown(ManasSkillInstance instance, LivingEntity entity) { return false; }

    public void onToggleOn(ManasSkillInstance instance, LivingEntity entity) {
    }

    public void onToggleOff(ManasSkillInstance instance, LivingEntity entity) {
    }

    public void onTick(ManasSkillInstance instance, LivingEntity entity) {
    }

    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
    }

    /** Returns false to end the hold. */
    public boolean onHeld(ManasSkillInstance instance, LivingEntity entity, int heldTicks) { return false; }

    public void onRelease(ManasSkillInstance instance, LivingEntity entity, int heldTicks) {
    }

    public void onBeingDamaged(ManasSkillInstance instance, LivingAttackEvent event) {
    }

    public void onProjectileHit(ManasSkillInstance instance, LivingEntity entity, ProjectileImpactEvent event) {
    }

    public void addMasteryPoint(ManasSkillInstance instance, LivingEntity entity) { instance.setMastery(instance.getMastery() + 1); }

    public boolean isMastered(ManasSkillInstance instance, LivingEntity entity) { return instance.getMastery() >= getMaxMastery(); }

    public void addHeldAttributeModifier(Attribute attribute, String uuid, double amount, AttributeModifier.Operation operation) {
        heldModifiers.put(attribute, new AttributeModifier(UUID.fromString(uuid), "held", amount, operation));
    }

    public double getAttributeModifierAmplifier(ManasSkillInstance instance, LivingEntity entity, AttributeModifier modifier) { return modifier.m_22218_(); }

    public void addHeldAttributeModifiers(ManasSkillInstance instance, LivingEntity entity) {
        heldModifiers.forEach((attribute, template) -> {
            AttributeInstance attributeInstance = entity.m_21051_(attribute);
            attributeInstance.removeModifier(template.id);
            attributeInstance.addModifier(new AttributeModifier(template.id, "held", getAttributeModifierAmplifier(instance, entity, template), template.operation));
        });
    }

    public void removeHeldAttributeModifiers(ManasSkillInstance instance, LivingEntity entity) {
        heldModifiers.forEach((attribute, template) -> entity.m_21051_(attribute).removeModifier(template.id));
    }
}
