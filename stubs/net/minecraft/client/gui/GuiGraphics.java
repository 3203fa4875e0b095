// Stand-in for Minecraft's GuiGraphics (host): keeps the text drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color, boolean dropShadow) {
        @Override
        public String toString() { return String.format("\"%s\" at (%d, %d) colour 0x%08X%s", text, x, y, color, dropShadow ? " with shadow" : ""); }
    }

    private final List<Text> drawn = new ArrayList<>();

    /** Returns the x after the text. */
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        // Records the text instead of rendering it, unlike Minecraft, which draws glyphs.
        drawn.add(new Text(text.getString(), x, y, color, dropShadow));
        return x + font.width(text.getString());
    }

    public List<Text> drawn() { return drawn; }
}
