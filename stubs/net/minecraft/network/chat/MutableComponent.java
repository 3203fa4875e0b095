// Stand-in for Minecraft's MutableComponent (host).
package net.minecraft.network.chat;

public class MutableComponent extends Component {
    MutableComponent(String text, boolean translatable) {
        super(text, translatable);
    }
}
