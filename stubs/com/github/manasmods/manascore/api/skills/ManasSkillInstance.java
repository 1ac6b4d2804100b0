// Host stand-in (ManasCore), not the real class: one entity's copy of a skill, and the game's calls into it.
package com.github.manasmods.manascore.api.skills;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;

public class ManasSkillInstance {
    private final ManasSkill skill;
    private final CompoundTag tag = new CompoundTag();
    private int coolDown, mastery;
    private boolean toggled;

    public ManasSkillInstance(ManasSkill skill) { this.skill = skill; }

    public ManasSkill getSkill() { return skill; }

    public int getCoolDown() { return coolDown; }

    public void setCoolDown(int coolDown) { this.coolDown = coolDown; }

    public boolean onCoolDown() { return coolDown > 0; }

    public boolean isToggled() { return toggled; }

    public void setToggled(boolean toggled) { this.toggled = toggled; }

    public int getMastery() { return mastery; }

    public void setMastery(int mastery) { this.mastery = mastery; }

    public boolean isMastered(LivingEntity entity) { return skill.isMastered(this, entity); }

    public CompoundTag getOrCreateTag() { return tag; }

    /** Nothing is synced to clients here. */
    public void markDirty() {
    }

    /** A key press: skipped on cooldown unless the skill may ignore it. */
    public void onPressed(LivingEntity entity) {
        if (!onCoolDown() || skill.canIgnoreCoolDown(this, entity)) skill.onPressed(this, entity);
    }

    /** One tick of holding the key: the held modifiers go on, then the skill may take them off or end the hold. */
    public boolean onHeld(LivingEntity entity, int heldTicks) {
        skill.addHeldAttributeModifiers(this, entity);
        return skill.onHeld(this, entity, heldTicks);
    }

    public void onRelease(LivingEntity entity, int heldTicks) {
        skill.onRelease(this, entity, heldTicks);
        skill.removeHeldAttributeModifiers(this, entity);
    }
}
