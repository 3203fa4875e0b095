// Stand-in for Minecraft's PackOutput (host): the folder a data run writes JSON into, and the files written.
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path root;
    public final List<Path> written = new ArrayList<>();

    public PackOutput(Path root) { this.root = root; }

    /** Writes target/namespace/kind/path.json, target being data or assets. */
    public void writeJson(String target, String kind, ResourceLocation id, JsonElement json) throws IOException {
        Path file = root.resolve(target).resolve(id.m_135827_()).resolve(kind).resolve(id.m_135815_() + ".json");
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json));
        written.add(file);
    }
}
