// Stand-in for Minecraft's DataProvider (host): one step of a data run, writing its files.
package net.minecraft.data;

public interface DataProvider {
    void run() throws java.io.IOException;
}
