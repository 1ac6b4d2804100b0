/*
 * Defines an intrinsic skill with two uses. A press warps the caster along its line of sight.
 * While the skill is toggled, each incoming attack has a one-in-five chance to be cancelled with a
 * warp to a random nearby spot. The press path checks for teleport blocking, casts a ray, refuses
 * labyrinth barrier blocks, charges magicule by distance, then warps and sets the cooldown. The
 * dodge path shares one Random with findNearbyTeleportLocation, which samples up to 20 candidates.
 */
package com.example.tensuraextras.ability.skill.intrinsic;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.ability.SkillHelper;
import com.github.manasmods.tensura.ability.skill.Skill;
import com.github.manasmods.tensura.ability.skill.extra.SpatialMotionSkill;
import com.github.manasmods.tensura.effect.template.MobEffectHelper;
import com.github.manasmods.tensura.registry.blocks.TensuraBlocks;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class VectorShiftSkill extends Skill {
    public VectorShiftSkill() {
        super(Skill.SkillType.INTRINSIC);
    }

    public double magiculeCost(LivingEntity entity, ManasSkillInstance instance) {
        return 150.0D;
    }

    public ResourceLocation getSkillIcon() {
        return new ResourceLocation("tensuraextras", "textures/skill/teleport.png");
    }

    public boolean canBeToggled(ManasSkillInstance instance, LivingEntity living) {
        return true;
    }

    public void onPressed(ManasSkillInstance instance, LivingEntity entity) {
        // When teleportation is blocked, the press stops before any cost or cooldown, and players
        // get a red message.
        if (MobEffectHelper.noTeleportation(entity)) {
            if (entity instanceof Player player) {
                player.m_5661_(Component.m_237115_("tensura.skill.spatial_blockade").m_6270_(Style.f_131099_.m_131140_(ChatFormatting.RED)), true);
            }
            return;
        }

        Level level = entity.m_9236_();
        // Ray reach is 60, or 120 once mastered. Fluids are ignored and blocks are hit by their
        // outline shape.
        BlockHitResult result = SkillHelper.getPlayerPOVHitResult(level, entity, ClipContext.Fluid.NONE, ClipContext.Block.OUTLINE, isMastered(instance, entity) ? 120 : 60);
        BlockPos pos = result.m_82425_();

        // Aiming at a labyrinth barrier plays a sound and aborts with no cost or cooldown.
        if (level.m_8055_(pos).m_60713_(TensuraBlocks.LABYRINTH_BARRIER_BLOCK.get())) {
            level.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_12317_, SoundSource.PLAYERS, 1.0F, 1.0F);
            return;
        }
        // The caster lands in the open block in front of the face the ray hit, not inside it.
        if (result.m_6662_() == HitResult.Type.BLOCK) pos = pos.m_121945_(result.m_82434_());

        // The cost is the base 150 plus 10 per block of distance, with the sqrt turning the
        // squared value from m_20275_ into blocks. A target with squared distance 256 is 16 blocks
        // away and costs 150 + 10 × 16 = 310.
        if (SkillHelper.outOfMagicule(entity, magiculeCost(entity, instance) + (10 * Math.sqrt(entity.m_20275_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()))))) return;

        SpatialMotionSkill.warp(entity, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
        addMasteryPoint(instance, entity);
        // The cooldown is 3, or 1 once mastered.
        instance.setCoolDown(instance.isMastered(entity) ? 1 : 3);
        instance.markDirty();
    }

    /**
     * Shared by onBeingDamaged and findNearbyTeleportLocation.
     */
    private final Random random = new Random();

    public void onBeingDamaged(ManasSkillInstance instance, LivingAttackEvent e) {
        LivingEntity entity = e.getEntity();

        // Dodging needs the toggle; the press path does not.
        if (!instance.isToggled()) return;

        // nextInt(5) == 0 gives a 1-in-5 chance per attack event.
        if (random.nextInt(5) == 0) {
            Level level = entity.m_9236_();
            BlockPos randomPos = findNearbyTeleportLocation(entity.m_20183_(), level, 15);
            // If no spot is found, the attack goes through; cancellation only happens together
            // with a warp.
            if (randomPos != null) {
                e.setCanceled(true);
                SpatialMotionSkill.warp(entity, randomPos.m_123341_(), randomPos.m_123342_(), randomPos.m_123343_());
                level.m_5594_(null, randomPos, SoundEvents.f_11852_, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
        }
    }

    private BlockPos findNearbyTeleportLocation(BlockPos origin, Level level, int range) {
        // Up to 20 random tries, returning null when every try fails.
        for (int i = 0; i < 20; i++) {
            // Horizontal offsets span -range to range inclusive (-15 to 15 here); the vertical
            // offset spans -3 to 2, since nextInt(6) gives 0 to 5.
            int xOffset = random.nextInt(range * 2 + 1) - range;
            int yOffset = random.nextInt(6) - 3;
            int zOffset = random.nextInt(range * 2 + 1) - range;

            BlockPos candidate = origin.m_7918_(xOffset, yOffset, zOffset);

            // A candidate is accepted only when its own state passes m_60795_ and the state of the
            // block given by m_7495_ passes m_60815_.
            if (level.m_8055_(candidate).m_60795_() && level.m_8055_(candidate.m_7495_()).m_60815_()) {
                return candidate;
            }
        }

        return null;
    }
}
