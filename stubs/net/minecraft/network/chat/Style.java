// Host stand-in (Minecraft 1.19.2), not the real class.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Style {
    public static final Style f_131099_ = new Style(null);
    public final ChatFormatting color;

    private Style(ChatFormatting color) { this.color = color; }

    public Style m_131140_(ChatFormatting color) { return new Style(color); }
}
