// Stand-in for Forge's LanguageProvider: writes assets/<modid>/lang/<locale>.json, keys sorted; a key added
// twice is an error.
package net.minecraftforge.common.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new TreeMap<>();
    private final PackOutput output;
    private final String modid;
    private final String locale;

    public LanguageProvider(PackOutput output, String modid, String locale) {
        this.output = output;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    /**
     * Writes the file even when no translation was added, unlike Forge, which writes nothing for
     * an empty map; it also runs at once rather than returning a future.
     */
    @Override
    public void run() throws IOException {
        data.clear();
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        output.writeJson("assets", "lang", new ResourceLocation(modid, locale), json);
    }

    /** Under the item's description id: a block item's is its block's, unless it is named as an item. */
    public void add(Item item, String name) {
        if (item instanceof BlockItem blockItem && !(item instanceof ItemNameBlockItem)) add(blockItem.getBlock(), name);
        else add("item." + BuiltInRegistries.f_257033_.getKey(item).toString().replace(':', '.'), name);
    }

    public void add(Block block, String name) { add("block." + BuiltInRegistries.BLOCK.getKey(block).toString().replace(':', '.'), name); }

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }
}
