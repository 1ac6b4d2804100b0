// Host stand-in (Minecraft 1.19.2), not the real class: keeps the messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) { super(level); }

    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }
}
