// Stand-in for Minecraft's MobEffects (host): the effects the mod gives.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19605_ = new MobEffect("minecraft:regeneration");
    public static final MobEffect f_19621_ = new MobEffect("minecraft:luck");
}
