// Host stand-in (Forge 1.19.2), not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class LivingFallEvent extends LivingEvent {
    public LivingFallEvent(LivingEntity entity) { super(entity); }
}
