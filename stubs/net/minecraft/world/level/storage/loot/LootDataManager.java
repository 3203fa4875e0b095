// Stand-in for Minecraft's LootDataManager (host) with Forge's loot modifier manager: loads loot tables and global
// loot modifiers from the class path folders holding pack.mcmeta, and rolls them.
package net.minecraft.world.level.storage.loot;

import com.google.gson.*;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.io.*;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraftforge.common.loot.*;

public class LootDataManager {
    public static final LootDataManager INSTANCE = new LootDataManager();
    private final Map<ResourceLocation, JsonObject> tables = new HashMap<>();
    private final List<IGlobalLootModifier> modifiers = new ArrayList<>();

    static {
        LootItemCondition.TYPES.put("minecraft:random_chance", json -> new LootItemRandomChanceCondition(json.get("chance").getAsFloat()));
        LootItemCondition.TYPES.put("minecraft:survives_explosion", json -> new ExplosionCondition());
        LootItemCondition.TYPES.put("minecraft:block_state_property", LootItemBlockStatePropertyCondition::fromJson);
        LootItemCondition.TYPES.put("forge:loot_table_id", json -> new LootTableIdCondition(new ResourceLocation(json.get("loot_table_id").getAsString())));
    }

    /** Loads data/<namespace>/loot_tables/**.json, then in order the modifiers that forge's lists name. */
    public void load() throws Exception {
        ClassLoader loader = getClass().getClassLoader();
        for (URL pack : Collections.list(loader.getResources("pack.mcmeta"))) {
            Path data = Path.of(pack.toURI()).resolveSibling("data");
            try (Stream<Path> files = Files.exists(data) ? Files.walk(data) : Stream.empty()) {
                for (Path file : files.map(data::relativize).filter(f -> f.getNameCount() > 2 && f.getName(1).toString().equals("loot_tables") && f.toString().endsWith(".json")).toList()) {
                    String path = file.subpath(2, file.getNameCount()).toString().replace(".json", "");
                    tables.put(new ResourceLocation(file.getName(0) + ":" + path), read(data.resolve(file).toUri().toURL()));
                }
            }
        }
        for (URL list : Collections.list(loader.getResources("data/forge/loot_modifiers/global_loot_modifiers.json"))) {
            // The lists' "replace" flag is not read here: every list found on the class path adds
            // its entries, while Forge lets a list with replace set to true drop the entries of
            // lists loaded before it.
            for (JsonElement entry : read(list).getAsJsonArray("entries")) {
                ResourceLocation id = new ResourceLocation(entry.getAsString());
                URL file = loader.getResource("data/" + id.m_135827_() + "/loot_modifiers/" + id.m_135815_() + ".json");
                modifiers.add(decodeModifier(read(Objects.requireNonNull(file, "Missing global loot modifier " + id))));
            }
        }
    }

    private static JsonObject read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), "UTF-8")) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** A global loot modifier decoded by the codec registered under its "type". */
    public IGlobalLootModifier decodeModifier(JsonObject json) {
        String type = json.get("type").getAsString();
        Codec<?> codec = (Codec<?>) Objects.requireNonNull(BuiltInRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.getValue(new ResourceLocation(type)), "Unknown global loot modifier type: " + type);
        return (IGlobalLootModifier) codec.decode(json);
    }

    /** Rolls a table (one not loaded yields nothing), then every global loot modifier in order. */
    public List<ItemStack> roll(ResourceLocation tableId, LootContext context) {
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        JsonObject table = tables.getOrDefault(tableId, new JsonObject());
        for (JsonElement element : list(table, "pools")) {
            JsonObject pool = element.getAsJsonObject();
            // Pool conditions are tested again before each roll, while Minecraft tests them once
            // per pool; with the one roll LootPool's builder writes, the two agree.
            for (int roll = 0; roll < pool.get("rolls").getAsFloat() && test(pool, context); roll++) {
                List<JsonObject> candidates = new ArrayList<>();
                list(pool, "entries").forEach(entry -> expand(entry.getAsJsonObject(), context, candidates));
                if (candidates.isEmpty()) continue;
                // Candidates are drawn with equal odds here, so a "weight" field has no effect;
                // Minecraft draws by each entry's weight.
                JsonObject entry = candidates.get(context.m_230907_().m_188503_(candidates.size()));
                ItemStack stack = new ItemStack(BuiltInRegistries.f_257033_.getValue(new ResourceLocation(entry.get("name").getAsString())));
                for (JsonObject owner : List.of(entry, pool, table)) applyFunctions(owner, stack, context);
                // Stacks are not split at the item's maximum stack size here, as Minecraft does.
                if (!stack.m_41619_()) loot.add(stack);
            }
        }
        for (IGlobalLootModifier modifier : modifiers) loot = modifier.apply(loot, context);
        return loot;
    }

    /** Adds an item entry whose conditions pass; for alternatives, the first child that does. */
    private static boolean expand(JsonObject entry, LootContext context, List<JsonObject> candidates) {
        if (!test(entry, context)) return false;
        switch (entry.get("type").getAsString()) {
            case "minecraft:item": return candidates.add(entry);
            case "minecraft:alternatives": return list(entry, "children").asList().stream().anyMatch(child -> expand(child.getAsJsonObject(), context, candidates));
            default: throw new IllegalArgumentException("Unknown loot entry " + entry);
        }
    }

    private static boolean test(JsonObject json, LootContext context) {
        return list(json, "conditions").asList().stream().allMatch(condition -> LootItemCondition.fromJson(condition.getAsJsonObject()).test(context));
    }

    /** No tool is enchanted here (fortune level 0) and nothing explodes. */
    private static void applyFunctions(JsonObject json, ItemStack stack, LootContext context) {
        for (JsonElement element : list(json, "functions")) {
            JsonObject function = element.getAsJsonObject();
            if (function.get("function").getAsString().equals("minecraft:explosion_decay")) continue;
            if (!function.has("formula") || !function.get("formula").getAsString().equals("minecraft:binomial_with_bonus_count")) throw new IllegalArgumentException("Unknown loot function " + function);
            JsonObject parameters = function.getAsJsonObject("parameters");
            for (int i = 0; i < parameters.get("extra").getAsInt(); i++) if (context.m_230907_().m_188501_() < parameters.get("probability").getAsFloat()) stack.grow(1);
        }
    }

    private static JsonArray list(JsonObject json, String key) { return json.has(key) ? json.getAsJsonArray(key) : new JsonArray(); }
}
