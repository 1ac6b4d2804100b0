// Host stand-in (Tensura), not the real class: costs, knockback, block launching and the look ray.
package com.github.manasmods.tensura.ability;

import com.github.manasmods.manascore.api.skills.ManasSkillInstance;
import com.github.manasmods.tensura.capability.race.TensuraPlayerCapability;

import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class SkillHelper {
    /** True, taking nothing, when the entity's magicule is below the cost; otherwise takes it. */
    public static boolean outOfMagicule(LivingEntity entity, double cost) {
        TensuraPlayerCapability data = TensuraPlayerCapability.get(entity);
        if (data.magicule < cost) return true;
        data.magicule -= cost;
        return false;
    }

    public static boolean outOfMagicule(LivingEntity entity, ManasSkillInstance instance) {
        return outOfMagicule(entity, cost(entity, instance));
    }

    public static boolean outOfAura(LivingEntity entity, ManasSkillInstance instance) {
        TensuraPlayerCapability data = TensuraPlayerCapability.get(entity);
        double cost = cost(entity, instance);
        if (data.aura < cost) return true;
        data.aura -= cost;
        return false;
    }

    private static double cost(LivingEntity entity, ManasSkillInstance instance) {
        return ((TensuraSkill) instance.getSkill()).magiculeCost(entity, instance);
    }

    /** Pushes the target horizontally away from the attacker. */
    public static void knockBack(LivingEntity attacker, LivingEntity target, float strength) {
        Vec3 away = target.m_20182_().m_82546_(attacker.m_20182_());
        Vec3 push = new Vec3(away.f_82479_, 0, away.f_82481_).m_82541_().m_82490_(strength);
        target.m_20256_(target.m_20184_().m_82549_(push));
    }

    /** Throws up every block within the radius of the center that passes both tests; each leaves air. */
    public static void launchBlock(LivingEntity entity, Vec3 center, int radius, int lift, float speed, float spread,
                                   Predicate<BlockState> stateTest, Predicate<BlockPos> posTest, ManasSkillInstance instance) {
        Level level = entity.m_9236_();
        BlockPos origin = new BlockPos((int) Math.floor(center.f_82479_), (int) Math.floor(center.f_82480_), (int) Math.floor(center.f_82481_));
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    BlockPos pos = origin.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(pos);
                    if (!state.m_60795_() && stateTest.test(state) && posTest.test(pos)) level.m_7731_(pos, Blocks.AIR.m_49966_(), 3);
                }
            }
        }
    }

    /** The first block that isn't air on a ray from the eyes along the look, or the ray's end. */
    public static BlockHitResult getPlayerPOVHitResult(Level level, LivingEntity entity, ClipContext.Fluid fluid, ClipContext.Block block, double range) {
        double yaw = Math.toRadians(entity.yRot), pitch = Math.toRadians(entity.xRot);
        Vec3 look = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        Vec3 eyes = entity.m_20182_().m_82520_(0, entity.height * 0.9, 0);
        BlockPos pos = null, before = null;
        for (double step = 0; step <= range; step += 0.05) {
            Vec3 point = eyes.m_82549_(look.m_82490_(step));
            BlockPos at = new BlockPos((int) Math.floor(point.f_82479_), (int) Math.floor(point.f_82480_), (int) Math.floor(point.f_82481_));
            if (!at.equals(pos)) {
                before = pos;
                pos = at;
            }
            if (!level.m_8055_(pos).m_60795_()) return new BlockHitResult(HitResult.Type.BLOCK, pos, face(pos, before));
        }
        return new BlockHitResult(HitResult.Type.MISS, pos, face(pos, before));
    }

    /** The face of pos toward the block the ray was in before it; UP when there was none. */
    private static Direction face(BlockPos pos, BlockPos before) {
        if (before == null) return Direction.UP;
        int dx = before.m_123341_() - pos.m_123341_(), dy = before.m_123342_() - pos.m_123342_(), dz = before.m_123343_() - pos.m_123343_();
        for (Direction face : Direction.values()) {
            if (face.x * dx + face.y * dy + face.z * dz > 0) return face;
        }
        return Direction.UP;
    }
}
