// Stand-in for Minecraft's Level (host): block states by position (air elsewhere), block
// entities created and dropped with their blocks, entities, game time and a tick that runs the
// tickers; sounds, level events and particles are kept in a list.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level implements LevelReader {
    public final RandomSource f_46441_;
    public final boolean f_46443_;
    private long gameTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final List<Object> events = new ArrayList<>();

    public Level(boolean clientSide, RandomSource random) {
        this.f_46443_ = clientSide;
        this.f_46441_ = random;
    }

    @Override
    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
    }

    @Override
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public long m_46467_() { return gameTime; }

    /** Sets a block; the old block's onRemove runs, and an entity block gets its block entity. */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        // The flags are ignored and the new block's onPlace never runs; in Minecraft, flags 1 and
        // 2 trigger neighbour updates and client sync.
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        old.m_60734_().m_6810_(old, this, pos, state, false);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.setBlockState(state);
        } else if (state.m_60734_() instanceof EntityBlock entityBlock) {
            setBlockEntity(entityBlock.m_142194_(pos, state));
        }
        return true;
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        if (blockEntity != null) {
            blockEntity.setLevel(this);
            blockEntities.put(blockEntity.m_58899_(), blockEntity);
        }
    }

    public void removeBlockEntity(BlockPos pos) { blockEntities.remove(pos); }

    /** Advances the game time by one and runs each block entity's ticker. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        // Only block entity tickers run here, with no random or scheduled ticks, so a crop never
        // grows from tick() alone.
        gameTime++;
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockPos pos = blockEntity.m_58899_();
            if (blockEntities.get(pos) != blockEntity) continue;
            BlockState state = m_8055_(pos);
            if (state.m_60734_() instanceof EntityBlock entityBlock) {
                BlockEntityTicker ticker = entityBlock.m_142354_(this, state, blockEntity.getType());
                if (ticker != null) ticker.m_155252_(this, pos, state, blockEntity);
            }
        }
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        events.add(new Sound(pos, sound, volume, pitch));
    }

    public void m_5898_(Player player, int eventId, BlockPos pos, int data) {
        events.add(new LevelEvent(eventId, pos, data));
    }

    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
        events.add(new Particles(particle, 1));
    }

    /** The stand-in has no network; a block update is kept as an event. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        events.add(new LevelEvent(-1, pos, flags));
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public List<Entity> getEntities() { return entities; }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        // Matches only on the entity's position inside the box, while Minecraft matches entities
        // whose bounding box intersects it.
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> box.contains(e.getX(), e.getY(), e.getZ())).toList();
    }

    public List<Object> getEvents() { return events; }

    public record Sound(BlockPos pos, SoundEvent sound, float volume, float pitch) {
    }

    public record LevelEvent(int id, BlockPos pos, int data) {
    }

    public record Particles(ParticleOptions type, int count) {
    }
}
