// Stand-in for Minecraft's Entity (host): a position in a level and a motion.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class Entity {
    protected final Level level;
    private double x;
    private double y;
    private double z;
    private double[] deltaMovement = {0, 0, 0};

    public Entity(Level level, double x, double y, double z) {
        this.level = level;
        setPos(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public Level level() { return level; }
    public void m_20334_(double dx, double dy, double dz) { deltaMovement = new double[]{dx, dy, dz}; }
}
