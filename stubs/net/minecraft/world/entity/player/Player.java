// Stand-in for Minecraft's Player (host): creative abilities, sneaking, the direction looked in,
// hunger, and the plain-named actions a player takes on blocks and food.
package net.minecraft.world.entity.player;

import com.mojang.datafixers.util.Pair;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private boolean shiftKeyDown;
    private Direction facing = Direction.NORTH;

    public Player(Level level, double x, double y, double z) {
        super(level, x, y, z);
    }

    public Abilities m_150110_() { return abilities; }
    public boolean m_7500_() { return abilities.f_35937_; }
    public void setCreative(boolean creative) { abilities.f_35937_ = creative; }
    public boolean m_6144_() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public Direction getDirection() { return facing; }
    public void setDirection(Direction facing) { this.facing = facing; }
    public FoodData getFoodData() { return foodData; }

    /**
     * Right-click on a face of a block, as the game does it: the block's use first (skipped when
     * sneaking with something in hand), then the held item's use, which places a block item.
     */
    public InteractionResult useItemOn(InteractionHand hand, BlockPos pos, Direction face) {
        BlockState state = level.m_8055_(pos);
        boolean bypass = m_6144_() && !(m_21120_(InteractionHand.MAIN_HAND).m_41619_() && m_21120_(InteractionHand.OFF_HAND).m_41619_());
        if (!bypass) {
            InteractionResult result = state.m_60734_().m_6227_(state, level, pos, this, hand, new BlockHitResult(pos, face));
            if (result.consumesAction()) return result;
        }
        ItemStack stack = m_21120_(hand);
        if (stack.m_41619_()) return InteractionResult.PASS;
        return stack.m_41720_().useOn(new BlockPlaceContext(level, this, hand, stack, new BlockHitResult(pos, face)));
    }

    /** Breaks a block as a player: playerWillDestroy, removal, then drops in survival. */
    public boolean destroyBlock(BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        if (state.m_60795_()) return false;
        BlockEntity blockEntity = level.m_7702_(pos);
        Block block = state.m_60734_();
        block.m_5707_(level, pos, state, this);
        // The block always becomes air here, while the game leaves a waterlogged block's water
        // behind.
        boolean removed = level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
        // Drops need no correct tool here, while the game withholds them from blocks that require
        // one.
        if (removed && !m_7500_()) {
            block.m_6240_(level, this, pos, state, blockEntity, m_21205_().m_41777_());
        }
        return removed;
    }

    public boolean canEat(boolean alwaysEat) { return alwaysEat || m_7500_() || foodData.needsFood(); }

    /** Eats or drinks the held food: hunger and saturation, its effects by probability, one used. */
    public boolean eat(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        FoodProperties food = stack.m_41720_().getFoodProperties();
        if (food == null || !canEat(food.canAlwaysEat())) return false;
        foodData.eat(food.getNutrition(), food.getSaturationModifier());
        for (Pair<MobEffectInstance, Float> effect : food.getEffects()) {
            if (level.f_46441_.m_188501_() < effect.getSecond()) m_7292_(effect.getFirst());
        }
        if (!m_7500_()) stack.m_41774_(1);
        return true;
    }
}
