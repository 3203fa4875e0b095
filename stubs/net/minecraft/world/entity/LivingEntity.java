// Stand-in for Minecraft's LivingEntity (host): hands and active effects.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};

    public LivingEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }
    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    /**
     * Replaces any current instance and returns true; Minecraft merges with the current effect and
     * may refuse one.
     */
    public final boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect(), effect);
        return true;
    }

    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
}
