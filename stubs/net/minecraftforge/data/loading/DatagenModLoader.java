// Stand-in for Forge's DatagenModLoader: posts GatherDataEvent, runs the providers added and prints the files written.
package net.minecraftforge.data.loading;

import java.io.IOException;
import java.nio.file.Path;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;

public final class DatagenModLoader {
    public static void begin(IEventBus modEventBus, Path folder) throws IOException {
        DataGenerator generator = new DataGenerator(folder);
        modEventBus.post(new GatherDataEvent(generator));
        generator.run();
        generator.getPackOutput().written.forEach(file -> System.out.println("Wrote " + folder.relativize(file)));
    }
}
