// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.world.entity.ai.attributes;

import java.util.UUID;

public class AttributeModifier {
    public final UUID id;
    private final double amount;
    public final Operation operation;

    /**
     * Name is ignored here; Minecraft's modifier keeps it.
     */
    public AttributeModifier(UUID id, String name, double amount, Operation operation) {
        this.id = id;
        this.amount = amount;
        this.operation = operation;
    }

    public double m_22218_() { return amount; }

    public enum Operation { ADDITION, MULTIPLY_BASE, MULTIPLY_TOTAL }
}
