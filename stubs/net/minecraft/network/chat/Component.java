// Stand-in for Minecraft's text Component (host): literal text or a translation key.
package net.minecraft.network.chat;

public class Component {
    private final String text;
    private final boolean translatable;

    protected Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static MutableComponent m_237113_(String text) { return new MutableComponent(text, false); }
    public static MutableComponent m_237115_(String key) { return new MutableComponent(key, true); }

    /** The literal text, or the key of a translatable component. */
    public String getString() { return text; }

    @Override public String toString() { return translatable ? "translatable{" + text + "}" : text; }
}
