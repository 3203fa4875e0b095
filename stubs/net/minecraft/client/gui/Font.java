// Stand-in for Minecraft's Font (host).
package net.minecraft.client.gui;

public class Font {
}
