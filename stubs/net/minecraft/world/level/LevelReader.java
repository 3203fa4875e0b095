// Stand-in for Minecraft's LevelReader (host).
package net.minecraft.world.level;

public interface LevelReader extends BlockGetter {
    /**
     * Fixed at 320 for every level; Minecraft takes it from the dimension type.
     */
    default int m_151558_() { return 320; }
}
