// Stand-in for Minecraft's StringRepresentable (host): the name of a value in block states.
package net.minecraft.util;

public interface StringRepresentable {
    String m_7912_();
}
