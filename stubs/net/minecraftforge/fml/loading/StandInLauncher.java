// Stand-in for the Forge launcher (host): finds the mod as Forge does, constructs it, fires the
// registry events in vanilla order and prints what was registered. Modes: server, client, data.
package net.minecraftforge.fml.loading;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.loot.LootDataManager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.data.loading.DatagenModLoader;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;
import vectorwing.farmersdelight.FarmersDelight;

public final class StandInLauncher {
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");
    private static LoadedMod loaded;

    public record LoadedMod(String modId, Object instance, IEventBus modEventBus, Map<ResourceKey<?>, List<ResourceLocation>> registered) {
    }

    private StandInLauncher() {
    }

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "server";
        switch (mode) {
            case "server" -> print(load(Dist.DEDICATED_SERVER));
            case "client" -> StandInClient.print(StandInClient.start());
            case "data" -> DatagenModLoader.begin(load(Dist.DEDICATED_SERVER).modEventBus(), Paths.get(args[1]));
            default -> throw new IllegalArgumentException("Unknown mode " + mode + "; use server, client or data <folder>");
        }
    }

    /** Loads the mod once per run: the later calls answer the same mod. */
    public static synchronized LoadedMod load(Dist dist) throws Exception {
        if (loaded != null) return loaded;
        FMLEnvironment.dist = dist;
        Class.forName(Blocks.class.getName());
        Class.forName(Items.class.getName());
        String[] mod = findMod();
        IEventBus modEventBus = IEventBus.create();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modEventBus));
        Object instance = Class.forName(mod[1]).getConstructor().newInstance();
        Map<ResourceKey<?>, List<ResourceLocation>> registered = new LinkedHashMap<>();
        for (Map.Entry<ResourceKey<?>, Registry<?>> registry : BuiltInRegistries.REGISTRIES.entrySet()) {
            @SuppressWarnings("unchecked")
            ResourceKey<? extends Registry<?>> key = (ResourceKey<? extends Registry<?>>) registry.getKey();
            if (registry.getValue() == BuiltInRegistries.f_257033_) FarmersDelight.registerItems(BuiltInRegistries.f_257033_);
            RegisterEvent event = new RegisterEvent(key, registry.getValue());
            modEventBus.post(event);
            registered.put(key, event.getRegistered());
        }
        LootDataManager.INSTANCE.load();
        loaded = new LoadedMod(mod[0], instance, modEventBus, registered);
        return loaded;
    }

    /** A class path entry holding META-INF/mods.toml, and in the mods' entries the class annotated @Mod with its id. */
    private static String[] findMod() throws IOException {
        List<String> modIds = new ArrayList<>();
        for (URL toml : Collections.list(StandInLauncher.class.getClassLoader().getResources("META-INF/mods.toml"))) {
            // Only the first modId in each mods.toml counts here, while Forge reads every [[mods]]
            // entry of the file.
            Matcher matcher = MOD_ID.matcher(Files.readString(Paths.get(toml.getPath())));
            if (matcher.find()) modIds.add(matcher.group(1));
        }
        for (Class<?> type : annotated(Mod.class)) {
            String modId = type.getAnnotation(Mod.class).value();
            // Only the first matching @Mod class is constructed here, whereas Forge constructs one
            // instance for every mod it finds.
            if (modIds.contains(modId)) return new String[]{modId, type.getName()};
        }
        throw new IllegalStateException("No mod found: no class path entry with META-INF/mods.toml and an @Mod class");
    }

    /** The classes carrying the annotation in each class path entry that holds META-INF/mods.toml, as Forge scans mods. */
    public static List<Class<?>> annotated(Class<? extends Annotation> annotation) throws IOException {
        List<Class<?>> found = new ArrayList<>();
        ClassLoader loader = StandInLauncher.class.getClassLoader();
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            // Paths.get on the URL's path only reaches folders on disk, so a mod packed in a jar
            // is not found here as Forge would find it.
            Path root = Paths.get(toml.getPath()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(file).toString().replace('/', '.').replaceAll("\\.class$", "");
                    try {
                        // Each class is loaded here, though not initialized, to read its
                        // annotations; Forge reads annotations from the class files without
                        // loading them, so a class that fails to link is skipped here but still
                        // scanned there.
                        Class<?> type = Class.forName(name, false, loader);
                        if (type.isAnnotationPresent(annotation)) found.add(type);
                    } catch (LinkageError | ClassNotFoundException ignored) {
                        // a class that cannot load here carries no annotation the host looks for
                    }
                }
            }
        }
        return found;
    }

    public static void print(LoadedMod mod) {
        System.out.println("Loaded mod " + mod.modId() + " (" + mod.instance().getClass().getName() + ")");
        mod.registered().forEach((key, ids) -> System.out.println(key + " (" + ids.size() + "): "
                + ids.stream().map(ResourceLocation::toString).collect(Collectors.joining(", "))));
        for (CreativeModeTab tab : registered(mod, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            System.out.println("Creative tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": title \"" + tab.getDisplayName().getString()
                    + "\", icon " + tab.getIconItem().m_41720_() + ", items: "
                    + tab.getDisplayItems().stream().map(ItemStack::m_41720_).map(Item::toString).collect(Collectors.joining(", ")));
        }
    }

    public static <T> List<T> registered(LoadedMod mod, Registry<T> registry) {
        List<T> values = new ArrayList<>();
        for (ResourceLocation id : mod.registered().getOrDefault(registry.getRegistryKey(), List.of())) values.add(registry.getValue(id));
        return values;
    }
}
