// Host stand-in (Minecraft 1.19.2), not the real class: a translatable chat text.
package net.minecraft.network.chat;

public class Component {
    public final String key;
    public final Object[] args;
    public Style style = Style.f_131099_;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component m_237115_(String key) { return new Component(key, new Object[0]); }

    public static Component m_237110_(String key, Object... args) { return new Component(key, args); }

    public Component m_6270_(Style style) {
        this.style = style;
        return this;
    }
}
